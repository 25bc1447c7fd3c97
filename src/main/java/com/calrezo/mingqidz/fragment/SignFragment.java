/*
 * Shows the current month as a grid of sign-in days and lets the user sign in for today. Earlier
 * sign-in records arrive through getInstance's arguments, and onCreate reads them into
 * signAttrList. initCalendar then turns them into week rows for SignListAdapter. The sign button
 * posts a sign request; on success getSignList fetches the records again, drops same-day
 * duplicates and rebuilds the grid. isSign, set by initCalendar when today has a record, stops the
 * button from sending another request.
 */
package com.calrezo.mingqidz.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.SignListAdapter;
import com.calrezo.mingqidz.adapter.model.SignList;
import com.calrezo.mingqidz.http.post.GetSignListPost;
import com.calrezo.mingqidz.http.post.SignPost;
import com.calrezo.mingqidz.http.request.GetSignListRequest;
import com.calrezo.mingqidz.http.request.SignRequest;
import com.calrezo.mingqidz.model.GetSignList;
import com.calrezo.mingqidz.model.Sign;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.view.NoneScrollListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SignFragment extends BaseFragment {
    @BindView(R.id.sign_month)
    TextView sign_month;
    @BindView(R.id.sing_date)
    NoneScrollListView sing_date;
    @BindView(R.id.sign_sign)
    TextView sign_sign;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    Unbinder unbinder;

    /**
     * One SignList per week row. It is cleared and refilled on every initCalendar run, and this
     * same list object is what the adapter shows.
     */
    private List<SignList> signLists = new ArrayList<>();

    private SignListAdapter signListAdapter;

    /**
     * Sign-in records used to mark days. It stays null if the fragment was created without
     * arguments, and it is replaced with a fresh list after each successful fetch.
     */
    ArrayList<GetSignList.Attr> signAttrList;

    /**
     * Set to true only when initCalendar finds a record for today's day number. Nothing resets it,
     * so it survives later rebuilds.
     */
    private boolean isSign = false;

    /**
     * Stores the records under the key "signList", which onCreate reads back. Passing them as
     * arguments lets them be restored with the fragment.
     */
    public static SignFragment getInstance(ArrayList <GetSignList.Attr> list) {
        SignFragment signFragment = new SignFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("signList", list);
        signFragment.setArguments(args);
        return signFragment;
    }

    /**
     * Keeps only the first record for each day-of-month number, changing the given list in place
     * and returning it. j runs down from the end, so removing index j never shifts an element that
     * is still to be checked. Example: days [5,7,5,5] lose index 3, then index 2, and leave [5,7].
     * An empty or one-element list skips the loop.
     */
    public static ArrayList<GetSignList.Attr> removeDuplicate(ArrayList<GetSignList.Attr> list){
        for(int i=0;i<list.size()-1;i++){
            for(int j=list.size()-1;j>i;j--){
                if(Integer.parseInt(Common.getStrDay(Common.getDigitalForString(list.get(j).getCreateTime()))) == Integer.parseInt(Common.getStrDay(Common.getDigitalForString(list.get(i).getCreateTime())))){
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            signAttrList = getArguments().getParcelableArrayList("signList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Once today is marked as signed, the sign button does nothing, so each view shows at most one
     * sign request per day.
     */
    @OnClick({R.id.common_back, R.id.sign_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.sign_sign:
                if (!isSign) {
                    gotoSign();
                }
                break;
        }
    }

    /**
     * Sends the user's phone as JSON in the "data" form field. Only a status of 200 triggers a
     * reload of the records, which is what marks today and sets isSign. Other codes show the
     * server's message, and a failure only runs the default callback.
     */
    private void gotoSign(){
        SignPost post = new SignPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new SignRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                Sign sign = Common.getGson().fromJson(content, Sign.class);
                if (sign.getStatusCode() == 200) {
                    getSignList();
                    ToastControl.showShortToast("恭喜您签到成功！");
                } else {
                    ToastControl.showShortToast(sign.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views. getSignList's callback tests sign_sign for null so that
        // a late reply does not draw into a destroyed view.
        unbinder.unbind();
    }

    @Override
    public void back() {
        // Removes only this fragment, with a slide-out animation, and adds nothing to the back
        // stack.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this)
                .commit();
    }

    private void initView() {
        common_title.setText("签到");
        common_btn.setVisibility(View.GONE);
        sign_month.setText(Common.getMonthBegin() + "月");
        initCalendar();
    }

    /**
     * Builds the grid for the current month in China locale. Each cell is a Day with a label and a
     * type: 4 is a blank before day 1, 0 is today when signed, 1 is another signed day, and 3 is
     * an unsigned day. Cells are grouped in rows of seven, with the last row possibly shorter.
     */
    private void initCalendar(){
        signLists.clear();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Day count of the current month, from 28 to 31. Moving the calendar to day 1 then gives
        // the weekday the grid starts on.
        int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The "E" pattern in China locale yields the short weekday name that the blank-cell
        // branches below compare against.
        String week = new SimpleDateFormat("E", Locale.CHINA).format(calendar.getTime());

        List<SignList.Day> days = new ArrayList<>();
        for (int i = 0; i < maxDate; i++) {
            SignList signList = new SignList();
            // A full row was already stored on the previous pass, so a new list starts the next
            // week instead of growing the stored one.
            if(days.size() == 7){
                days = new ArrayList<>();
            }

            //月初之前的空白格子
            if(i == 0 ){
                // Rows start on Sunday, so day 1 is preceded by one blank cell per weekday after
                // Sunday: none for Sunday up to six for Saturday. Example: a 31-day month that
                // starts on Wednesday gets 3 blanks plus 31 days, or 34 cells, which make rows of
                // 7, 7, 7, 7 and 6.
                if(!week.equals("周日")){
                    if (week.equals("周一")) {
                        days.add(new SignList.Day("", 4));
                    }
                    if (week.equals("周二")) {
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                    }
                    if (week.equals("周三")) {
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                    }
                    if (week.equals("周四")) {
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                    }
                    if (week.equals("周五")) {
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                    }
                    if (week.equals("周六")) {
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                        days.add(new SignList.Day("", 4));
                    }
                }
            }

            // n counts the records whose day number differs from this day. Matching uses the
            // day-of-month number alone, as extracted by the Common helpers.
            int n = 0;
            for (int j = 0; j < signAttrList.size(); j++) {
                if((i+1) == Integer.parseInt(Common.getStrDay(Common.getDigitalForString(signAttrList.get(j).getCreateTime())))){
                    // Today's signed cell also updates the sign button and sets isSign, so
                    // redrawing the grid is what switches the button to its signed look.
                    if ((i+1) == Integer.parseInt(Common.getDayBegin())){
                        days.add(new SignList.Day((i + 1) + "", 0));
                        isSign = true;
                        sign_sign.setBackgroundResource(R.drawable.sign_sign_already);
                        sign_sign.setText("已签到");
                        sign_sign.setTextColor(Color.rgb(157, 157, 153));
                    }else{
                        days.add(new SignList.Day((i+1) + "", 1));
                    }
                }else{
                    n ++;
                }
            }
            // If no record matched, the day is unsigned. With no records at all, n and the size
            // are both 0, so every day gets type 3.
            if(n == signAttrList.size()){
                days.add(new SignList.Day((i+1) + "", 3));
            }

            // A row is stored when it reaches seven cells or when the month ends, so a short final
            // week is still kept.
            if(days.size() == 7 || i == maxDate -1){
                signList.setDayList(days);
                signLists.add(signList);
            }
        }

        // The adapter is created on the first run only. Later runs reload it with the refilled
        // list and notify it so the rows redraw.
        if (signListAdapter == null) {
            signListAdapter = new SignListAdapter(getActivity(), signLists);
            sing_date.setAdapter(signListAdapter);
        } else {
            signListAdapter.LoadData(signLists);
            signListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the user's sign-in records with the same phone-in-"data" request format as gotoSign
     * and rebuilds the grid from the deduplicated result.
     */
    private void getSignList() {
        GetSignListPost post = new GetSignListPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new GetSignListRequest(params, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String content) {
                super.onSuccess(content);
                GetSignList getSignList = Common.getGson().fromJson(content, GetSignList.class);
                if (getSignList.getStatusCode() == 200) {
                    // Deduplicating keeps initCalendar from adding two cells for one day when the
                    // server returns several records with the same day number.
                    ArrayList<GetSignList.Attr> attrArrayList = removeDuplicate(getSignList.getAttr());
                    signAttrList = new ArrayList<>();
                    signAttrList.addAll(attrArrayList);
                    // sign_sign is null once the view has been unbound, and initCalendar writes to
                    // it, so the rebuild is skipped when the view is gone.
                    if (sign_sign != null) {
                        initCalendar();
                    }
                } else {
                    ToastControl.showShortToast(getSignList.getMessage());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }
}
