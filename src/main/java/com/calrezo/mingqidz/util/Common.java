/*
 * Gathers static helpers used across the app: a shared Gson, comma splitting and
 * null-to-placeholder text, input and password checks, number and duration formatting, date
 * parsing and display, code-to-label lookups, dial and map intents, height fixes for list views
 * inside scroll views, and a copy from a house detail reply into the post object used to edit a
 * house. Every date display helper goes through parseDate. The String overloads of the code
 * lookups strip non-digits with getDigitalForString and pass 0 when parsing fails, which each
 * lookup's own fallback then handles.
 */
package com.calrezo.mingqidz.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.http.post.SavdHousePost;
import com.calrezo.mingqidz.model.GetHouseInfo;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公共方法
 */
public class Common {

    private static Gson gson;

    /**
     * Created on the first call and reused afterwards; the null check has no lock.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /*---------------------------------字符串----------------------------------*/

    /**
     * 按逗号拆分，去掉空项，例如 "a,b," 得到 [a, b]
     */
    public static List<String> subStr(String str) {
        List<String> list = new ArrayList<>();
        // A null input gives an empty list rather than null, so callers can iterate without a
        // check.
        if (str == null) {
            return list;
        }
        // split drops trailing empty parts but keeps leading and middle ones, so the trim check
        // removes those too. For example, " a, ,b" gives [a, b].
        for (String s : str.split(",")) {
            if (!s.trim().equals("")) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * 图片路径串（逗号分隔）拆成图片地址列表，每个路径前加上图片服务器
     */
    public static List<String> subPhotoStr(String str) {
        List<String> list = new ArrayList<>();
        for (String path : subStr(str)) {
            // Each path is appended to the fixed prefix with no separator added, so the path's own
            // leading character decides how the two join.
            list.add("http://media.example" + path);
        }
        return list;
    }

    /**
     * 只保留数字，例如 "/Date(1500000000000)/" 得到 "1500000000000"
     */
    public static String getDigitalForString(String str) {
        if (str == null) {
            return "";
        }
        // \D matches every non-digit, so signs and decimal points are dropped too: "-1.5" gives
        // "15".
        return str.replaceAll("\\D", "");
    }

    /**
     * Null, empty or whitespace-only input gives the placeholder. Any other string comes back
     * unchanged, without trimming.
     */
    public static String getIsNullStr(String str) {
        if (str == null || str.trim().equals("")) {
            return "暂无";
        }
        return str;
    }

    /**
     * Same placeholder rule; otherwise the square-metre sign is appended, so "80" gives "80㎡".
     */
    public static String getIsNullAcreage(String str) {
        if (str == null || str.trim().equals("")) {
            return "暂无";
        }
        return str + "㎡";
    }

    /**
     * 数字输入检查：1 未填写，2 为0，0 通过
     */
    public static int inputCheck(String str) {
        // A blank value gives 1. A number equal to zero in any written form, such as "0.00" or
        // "-0", gives 2, because compareTo ignores scale. Anything else, including text that is
        // not a number, gives 0.
        if (str == null || str.trim().equals("")) {
            return 1;
        }
        try {
            if (new BigDecimal(str.trim()).compareTo(BigDecimal.ZERO) == 0) {
                return 2;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return 0;
    }

    /**
     * 密码：6-12位数字和字母，不能为纯数字或纯字母
     */
    public static boolean checkPassword(String password) {
        // Two lookaheads reject all-digit and all-letter strings, then the body allows only 6 to
        // 12 ASCII letters or digits. "abc123" passes; "123456" and "abc12!" fail.
        return password != null && password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }

    /**
     * 总价去掉科学计数法和多余的0，例如 "1.0E7" 得到 "10000000"
     */
    public static String turnTotalPrice(String price) {
        try {
            // stripTrailingZeros followed by toPlainString avoids exponent form, so "1500.00"
            // gives "1500". Text that is not a number, or null, comes back as given.
            return new BigDecimal(price).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return price;
        }
    }

    /**
     * 视频时长（秒）转为 分:秒，例如 "90" 得到 "01:30"
     */
    public static String turnTime(String time) {
        try {
            // Digits are extracted first, so "90s" also works. Minutes are not capped at 59: 3700
            // gives 61 and 40, shown as "61:40". An input with no digits fails to parse and is
            // returned as it was.
            int seconds = Integer.parseInt(getDigitalForString(time));
            return String.format("%02d:%02d", seconds / 60, seconds % 60);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * 称呼：姓 + 先生/女士，例如 ("张三", 10066) 得到 "张先生"
     */
    public static String getHonorificAppellation(String name, long sex) {
        if (name == null || name.trim().equals("")) {
            return "";
        }
        // The first character of the trimmed name is taken as the surname, so a two-character
        // surname keeps only its first character. Any sex code other than the two checked returns
        // the full name unchanged.
        String surname = name.trim().substring(0, 1);
        if (sex == 10066) {
            return surname + "先生";
        } else if (sex == 10067) {
            return surname + "女士";
        }
        return name;
    }

    /**
     * The code is reduced to its digits; if that yields nothing parseable, 0 is used, which
     * returns the name as it is.
     */
    public static String getHonorificAppellation(String name, String sex) {
        try {
            return getHonorificAppellation(name, Long.parseLong(getDigitalForString(sex)));
        } catch (NumberFormatException e) {
            return getHonorificAppellation(name, 0);
        }
    }

    /*---------------------------------时间----------------------------------*/

    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((-?\\d+)");

    /**
     * Tried in order. DateFormat.parse may stop before the end of the text, so a shorter pattern
     * placed earlier would accept a longer string and drop its time; the longer forms therefore
     * come first.
     */
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd", "yyyy/MM/dd", "yyyy-MM", "yyyy/MM"};

    /**
     * 时间串转为 Date："/Date(毫秒)/"、毫秒数字或常见日期格式，无法识别时为null
     */
    private static Date parseDate(String str) {
        if (str == null || str.trim().equals("")) {
            return null;
        }
        // find searches anywhere in the string, so any suffix after the digits, such as a zone
        // offset, is ignored. A leading minus is kept for times before 1970.
        Matcher matcher = JSON_DATE.matcher(str);
        if (matcher.find()) {
            return new Date(Long.parseLong(matcher.group(1)));
        }
        // A bare run of ten or more digits is read as epoch milliseconds. Shorter digit strings
        // fall through to the patterns.
        if (str.matches("\\d{10,}")) {
            return new Date(Long.parseLong(str));
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                // A new formatter per pattern keeps no state between attempts. setLenient(false)
                // rejects out-of-range fields such as month 13 instead of rolling them into the
                // next year.
                return format.parse(str.trim());
            } catch (ParseException e) {
                //try next pattern
            }
        }
        return null;
    }

    /**
     * 按格式显示时间，无法识别时原样返回
     */
    public static String getStrDateForPattern(String date, String pattern) {
        Date d = parseDate(date);
        if (d == null) {
            // Unrecognised input comes back unchanged and null becomes "", so the caller always
            // gets a string.
            return date == null ? "" : date;
        }
        return new SimpleDateFormat(pattern).format(d);
    }

    /**
     * 按格式显示时间，没有时间（空或0001年）时为“暂无”
     */
    public static String getStrDateForPatternIsNull(String date, String pattern) {
        Date d = parseDate(date);
        if (d == null) {
            return "暂无";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // Any year up to 1900 is treated as absent, so a minimum placeholder date in year 1 shows
        // "暂无" rather than a date.
        if (calendar.get(Calendar.YEAR) <= 1900) {
            return "暂无";
        }
        return new SimpleDateFormat(pattern).format(d);
    }

    public static String getIsNullTime(String time) {
        // Date-only display with the same rule: a blank or unrecognised value, or a year up to
        // 1900, gives the placeholder.
        return getStrDateForPatternIsNull(time, "yyyy-MM-dd");
    }

    /**
     * 毫秒数转为 yyyy-MM-dd HH:mm
     */
    public static String getStrDate(String time) {
        // Takes any form parseDate accepts, not only milliseconds; unrecognised text is returned
        // unchanged.
        return getStrDateForPattern(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒数所在的日（1-31）
     */
    public static String getStrDay(String time) {
        // Pattern d gives the day without padding, so the fifth of a month shows as "5".
        return getStrDateForPattern(time, "d");
    }

    /**
     * 今天是几号
     */
    public static String getDayBegin() {
        // Uses the device clock and the default time zone.
        return new SimpleDateFormat("d").format(new Date());
    }

    /**
     * 本月是几月
     */
    public static String getMonthBegin() {
        // Pattern M gives the month number without padding, so March shows as "3".
        return new SimpleDateFormat("M").format(new Date());
    }

    /**
     * 视频时长，单位秒
     */
    public static int checkVideoTime(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration comes back in milliseconds and whole seconds are truncated, so 2999 ms
            // gives 2. A missing value, a failed setDataSource or a non-numeric value all give 0.
            return duration == null ? 0 : (int) (Long.parseLong(duration) / 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // release runs on every path, and a failure there is printed rather than thrown,
                // so the result already chosen stands.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*---------------------------------字典----------------------------------*/

    public static String getSex(long sex) {
        // Any code other than the two listed, including 0 from the String overload, gives the
        // unknown label.
        if (sex == 10066) {
            return "男";
        } else if (sex == 10067) {
            return "女";
        }
        return "未知";
    }

    public static String getSex(String sex) {
        try {
            return getSex(Long.parseLong(getDigitalForString(sex)));
        } catch (NumberFormatException e) {
            return getSex(0);
        }
    }

    /**
     * 学历（字典10242）
     */
    public static String getEducation(long education) {
        // The code is cast to int for the switch. Any code not listed, including 0 from the String
        // overload, shows the same label as 10243.
        switch ((int) education) {
            case 10243:
                return "不限";
            case 10244:
                return "初中及以下";
            case 10245:
                return "高中";
            case 10246:
                return "中专";
            case 10247:
                return "大专";
            case 10248:
                return "本科";
            case 10249:
                return "硕士";
            case 10250:
                return "博士";
            default:
                return "不限";
        }
    }

    public static String getEducation(String education) {
        try {
            return getEducation(Long.parseLong(getDigitalForString(education)));
        } catch (NumberFormatException e) {
            return getEducation(0);
        }
    }

    /**
     * 结算方式（字典10260）
     */
    public static String getSettlement(long settlement) {
        // Unknown codes, including 0 from a failed String parse, give the unknown label.
        switch ((int) settlement) {
            case 10261:
                return "日结";
            case 10262:
                return "周结";
            case 10263:
                return "月结";
            case 10264:
                return "完工结";
            default:
                return "未知";
        }
    }

    public static String getSettlement(String settlement) {
        try {
            return getSettlement(Long.parseLong(getDigitalForString(settlement)));
        } catch (NumberFormatException e) {
            return getSettlement(0);
        }
    }

    /**
     * 支付方式：20481支付宝 20482微信 20483积分
     */
    public static String getPayType(long payType) {
        // Unknown codes give an empty string rather than a placeholder.
        switch ((int) payType) {
            case 20481:
                return "支付宝";
            case 20482:
                return "微信";
            case 20483:
                return "积分";
            default:
                return "";
        }
    }

    public static String getPayType(String payType) {
        try {
            return getPayType(Long.parseLong(getDigitalForString(payType)));
        } catch (NumberFormatException e) {
            return getPayType(0);
        }
    }

    /**
     * 订单状态
     */
    public static String getOrderState(long state) {
        // Only the five listed codes have labels; any other code gives an empty string.
        switch ((int) state) {
            case 20487:
                return "待付款";
            case 20488:
                return "待发货";
            case 20489:
                return "待收货";
            case 20490:
                return "已取消";
            case 20491:
                return "已完成";
            default:
                return "";
        }
    }

    /**
     * 奖品发货状态（20421 已发货由列表显示单号）
     */
    public static String getGoodsState(long state) {
        // The default matches 20420, so an unknown state shows the same label as that code.
        switch ((int) state) {
            case 20420:
                return "待发货";
            case 20421:
                return "已发货";
            case 20422:
                return "已收货";
            default:
                return "待发货";
        }
    }

    /**
     * 快递公司编码转为名称，未知编码原样显示
     */
    public static String getExpressType(Context context, String expressType) {
        // This null check must stay first, because switching on a null String throws
        // NullPointerException.
        if (expressType == null) {
            return "";
        }
        switch (expressType) {
            case "SF":
                return "顺丰";
            case "EMS":
                return "EMS";
            case "YZPY":
                return "邮政";
            case "YTO":
                return "圆通";
            case "ZTO":
                return "中通";
            case "STO":
                return "申通";
            case "YD":
                return "韵达";
            case "HTKY":
                return "百世";
            case "JD":
                return "京东";
            // An unknown courier code is shown as the code itself rather than left blank.
            default:
                return expressType;
        }
    }

    /**
     * 奖品等级（1起）转为转盘上的位置（0起）
     */
    public static int getPrizeType(long type) {
        // Level 1 maps to slot 0 and level 3 to slot 2; zero or negative levels are clamped to
        // slot 0.
        return type > 0 ? (int) type - 1 : 0;
    }

    /**
     * 积分商城产品类型
     */
    public static String getIntegral(long type) {
        // Eight codes have labels; every other code gets the catch-all label.
        switch ((int) type) {
            case 20455:
                return "家纺家饰";
            case 20456:
                return "家居个户";
            case 20457:
                return "餐具厨具";
            case 20458:
                return "风尚单品";
            case 20459:
                return "数码生活";
            case 20460:
                return "母婴卡通";
            case 20461:
                return "商旅办公";
            case 20462:
                return "优惠票券";
            default:
                return "其他";
        }
    }

    /**
     * 房源类型
     */
    public static String getHouseTitle(long type) {
        // Codes 10178 to 10184 map to rental labels and 10185 to 10190 to sale labels; anything
        // else gets the generic label.
        switch ((int) type) {
            case 10178:
                return "整租";
            case 10179:
                return "合租";
            case 10180:
                return "短租";
            case 10181:
                return "出租写字楼";
            case 10182:
                return "出租厂房";
            case 10183:
                return "出租土地";
            case 10184:
                return "出租商铺";
            case 10185:
                return "新房";
            case 10186:
                return "二手房";
            case 10187:
                return "出售写字楼";
            case 10188:
                return "出售厂房";
            case 10189:
                return "出售土地";
            case 10190:
                return "出售商铺";
            default:
                return "房源";
        }
    }

    /*---------------------------------界面----------------------------------*/

    public static int dip2px(float dp) {
        float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, plus 0.5 gives 28 px.
        return (int) (dp * scale + 0.5f);
    }

    public static int getColor(int colorId) {
        // Resolves through the application context, so it works without an activity at hand.
        return ContextCompat.getColor(MyApplication.getInstance(), colorId);
    }

    /**
     * 拨打电话（打开拨号界面）
     */
    public static void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. FLAG_ACTIVITY_NEW_TASK is
        // needed because the start comes from the application context, not from an activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * 打开百度地图显示位置，没有安装时提示
     */
    public static void turnBaiduMap(Activity activity, double latitude, double longitude, String title, String content) {
        // Title and content are URI-encoded so that spaces or & in them cannot break the query;
        // src carries the app's package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/marker?location=" + latitude + "," + longitude
                + "&title=" + Uri.encode(title) + "&content=" + Uri.encode(content) + "&src=" + activity.getPackageName()));
        // resolveActivity returns null when no installed app handles the baidumap scheme. Checking
        // first avoids ActivityNotFoundException and shows a toast instead.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastControl.showShortToast("请先安装百度地图");
        }
    }

    /**
     * GridView 按行数撑开高度（放在ScrollView中时）
     */
    public static void setGridViewHeight(GridView gridView) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) {
            return;
        }
        // At least 1, so the loop step is never zero or negative when the grid reports no fixed
        // column count.
        int numColumns = Math.max(gridView.getNumColumns(), 1);
        int totalHeight = 0;
        // Steps one row at a time and measures only the first item of each row, adding the
        // vertical spacing once per row. For example, 7 items in 3 columns measure items 0, 3 and
        // 6.
        for (int i = 0; i < adapter.getCount(); i += numColumns) {
            View item = adapter.getView(i, null, gridView);
            // measure(0, 0) passes UNSPECIFIED in both directions, so each item reports its
            // natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight() + gridView.getVerticalSpacing();
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * ListView 按前 count 项撑开高度
     */
    public static void setListViewHeightByChildren(ListView listView, int count) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // Clamped to the adapter size, so a count larger than the data does not index past it.
        int size = Math.min(count, adapter.getCount());
        for (int i = 0; i < size; i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between items, so size items add size-1 divider heights. Three items
        // of 100 px with 2 px dividers give 304 px, and an empty list gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(size - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * ListView 按全部项撑开高度
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView.getAdapter() == null) {
            return;
        }
        // Delegates with the adapter's full count; the null check above keeps getCount from being
        // called on a missing adapter.
        setListViewHeightByChildren(listView, listView.getAdapter().getCount());
    }

    /*---------------------------------房源----------------------------------*/

    /**
     * 房源详情转为发布房源的数据，用于修改房源
     */
    public static SavdHousePost getHouseInfoTurnSavdHousePost(GetHouseInfo.Attr attr) {
        // Builds a new post object field by field from the detail reply; attr must not be null.
        // Ids, the contact sex and the prices are turned into text by concatenating with "", which
        // uses each value's default string form.
        SavdHousePost savdHousePost = new SavdHousePost();
        savdHousePost.setPhone(attr.getPhone());
        savdHousePost.setTitle(attr.getTitle());
        savdHousePost.setId(attr.getId() + "");
        savdHousePost.setType(attr.getType());
        savdHousePost.setCommunity(attr.getCommunity());
        savdHousePost.setNumber(attr.getNumber());
        savdHousePost.setAcreage(attr.getAcreage());
        savdHousePost.setRoom(attr.getRoom());
        savdHousePost.setAddress(attr.getAddress());
        savdHousePost.setOrientation(attr.getOrientation());
        savdHousePost.setFloor(attr.getFloor());
        savdHousePost.setResidenceType(attr.getResidenceType());
        savdHousePost.setRenovationType(attr.getRenovationType());
        savdHousePost.setRent(attr.getRent());
        savdHousePost.setRentIncludeCost(attr.getRentIncludeCost());
        savdHousePost.setPaymentMethod(attr.getPaymentMethod());
        savdHousePost.setContactsName(attr.getContactsName());
        savdHousePost.setContactsSex(attr.getContactsSex() + "");
        savdHousePost.setContactsPhone(attr.getContactsPhone());
        savdHousePost.setHighlights(attr.getHighlights());
        savdHousePost.setRequirement(attr.getRequirement());
        savdHousePost.setSupplement(attr.getSupplement());
        savdHousePost.setHousingAllocation(attr.getHousingAllocation());
        savdHousePost.setPrice(attr.getPrice() + "");
        savdHousePost.setCirculationMode(attr.getCirculationMode());
        savdHousePost.setWarrant(attr.getWarrant());
        savdHousePost.setServiceableLife(attr.getServiceableLife());
        savdHousePost.setHouseImg(attr.getHouseImg());
        savdHousePost.setDescription(attr.getDescription());
        savdHousePost.setPeripheryAllocation(attr.getPeripheryAllocation());
        savdHousePost.setOpenTime(attr.getOpenTime());
        savdHousePost.setRoomTime(attr.getRoomTime());
        savdHousePost.setDistrictMatching(attr.getDistrictMatching());
        savdHousePost.setCoreSellingPoint(attr.getCoreSellingPoint());
        savdHousePost.setServiceIntroduction(attr.getServiceIntroduction());
        savdHousePost.setReferenceArea(attr.getReferenceArea());
        savdHousePost.setInnerArea(attr.getInnerArea());
        savdHousePost.setPublicArea(attr.getPublicArea());
        savdHousePost.setYearsOfPropertyRights(attr.getYearsOfPropertyRights());
        savdHousePost.setAveragePrice(attr.getAveragePrice() + "");
        savdHousePost.setWide(attr.getWide());
        savdHousePost.setDepth(attr.getDepth());
        savdHousePost.setPropertyFee(attr.getPropertyFee());
        savdHousePost.setFireProtection(attr.getFireProtection());
        savdHousePost.setNewAndOldDegree(attr.getNewAndOldDegree());
        savdHousePost.setWorkshopArea(attr.getWorkshopArea());
        savdHousePost.setGreenArea(attr.getGreenArea());
        savdHousePost.setSupportingFacilities(attr.getSupportingFacilities());
        savdHousePost.setProvinceID(attr.getProvinceID() + "");
        savdHousePost.setCityID(attr.getCityID() + "");
        savdHousePost.setDistrictID(attr.getDistrictID() + "");
        savdHousePost.setServiceLife(attr.getServiceLife());
        savdHousePost.setLayerHeight(attr.getLayerHeight());
        savdHousePost.setCompanyId(attr.getCompanyId());
        savdHousePost.setWorkPlace(attr.getWorkPlace());
        savdHousePost.setVideo(attr.getVideo());
        savdHousePost.setVideoImg(attr.getVideoImg());
        savdHousePost.setSquareMetrePrice(attr.getSquareMetrePrice());
        // Layouts are copied only when present; otherwise the post keeps whatever house layout a
        // new object starts with.
        if (attr.getHouseLayoutList() != null) {
            List<SavdHousePost.HouseLayoutModel> houseLayout = new ArrayList<>();
            // Each layout becomes a new HouseLayoutModel in the same order, with its average price
            // turned to text in the same way as the top-level one.
            for (GetHouseInfo.HouseLayoutList layout : attr.getHouseLayoutList()) {
                SavdHousePost.HouseLayoutModel model = new SavdHousePost.HouseLayoutModel();
                model.setReferenceArea(layout.getReferenceArea());
                model.setInnerArea(layout.getInnerArea());
                model.setPublicArea(layout.getPublicArea());
                model.setYearsOfPropertyRights(layout.getYearsOfPropertyRights());
                model.setAveragePrice(layout.getAveragePrice() + "");
                model.setRoom(layout.getRoom());
                model.setOrientation(layout.getOrientation());
                model.setDescription(layout.getDescription());
                model.setHouseLayoutImg(layout.getHouseLayoutImg());
                model.setFloor(layout.getFloor());
                model.setTotalFloor(layout.getTotalFloor());
                houseLayout.add(model);
            }
            savdHousePost.setHouseLayout(houseLayout);
        }
        return savdHousePost;
    }
}
