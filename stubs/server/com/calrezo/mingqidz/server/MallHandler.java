/** Stand-in for the app's backend, which can't be had: the endpoints of the part "points mall". */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Tables: PointsMall (the goods, with the fields of the app's mall models), PointsMallType (Id = type code, Name,
 * Data3, Data = image path), PointsMallBanner, MallCollection, MallFootprint, ShoppingCart, MallAddress, MallOrder
 * (OrderId, State, items in OrderQuantityList), ExpressTrace (Num, time, context).
 * The user's points are where the account part keeps them: the rows of table "Integral" with the user's Phone
 * (Amount; Payments 10096 income, 10097 expense). A points payment writes an expense row; the vault lists these rows.
 * Order states: 20487 unpaid, 20488 paid (to ship), 20489 shipped, 20491 done; payment 20481 Alipay, 20482 WeChat, 20483 points.
 */
public final class MallHandler {

    static final int UNPAID = 20487, TO_SHIP = 20488, SHIPPED = 20489, DONE = 20491;
    static final int POINTS = 20483;
    /** The merchant's key that signs the Alipay order strings. */
    private static final KeyPair MERCHANT_KEY = rsaKey();

    static void register() {
        seed();
        BackendServer.on("/S_PointsMall/Home", req -> {
            JsonObject attr = new JsonObject();
            attr.add("FeaturedRecommend", array(Store.table("PointsMallType").all()));
            List<JsonObject> goods = Store.table("PointsMall").all();
            goods.sort(Comparator.comparingInt((JsonObject r) -> intOf(r, "MonthlySales")).reversed());
            attr.add("RecommendExchange", array(goods.subList(0, Math.min(4, goods.size()))));
            attr.add("banner", array(Store.table("PointsMallBanner").all()));
            return Reply.ok(attr);
        });
        BackendServer.on("/S_PointsMall/GetTypeList", req -> Reply.ok(Store.table("PointsMallType").all()));
        BackendServer.on("/S_PointsMall/PointsMallList", req -> {
            int type = req.integer("Type");
            String keywords = req.str("Keywords") == null ? "" : req.str("Keywords").trim();
            List<JsonObject> rows = Store.table("PointsMall").where(r -> (type == 0 || intOf(r, "Type") == type)
                    && (keywords.isEmpty() || str(r, "Title").contains(keywords)));
            if (req.integer("Select") == 2) {
                Comparator<JsonObject> byPrice = Comparator.comparingDouble((JsonObject r) -> r.get("Price").getAsDouble())
                        .thenComparingInt(r -> intOf(r, "Integral"));
                rows.sort("desc".equals(req.str("OrderDirection")) ? byPrice.reversed() : byPrice);
            }
            return Reply.ok(page(rows, req));
        });
        BackendServer.on("/S_PointsMall/GetById", req -> {
            JsonObject goods = Store.table("PointsMall").get(req.integer("Id"));
            JsonObject user = user(req.str("Phone"));
            if (goods == null) {
                return Reply.fail(300, "商品不存在");
            }
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            goods.addProperty("Browsing", intOf(goods, "Browsing") + 1);
            for (JsonObject old : Store.table("MallFootprint").where(r -> mine(r, req.str("Phone")) && intOf(r, "PointsMallId") == goods.get("Id").getAsInt())) {
                Store.table("MallFootprint").remove(old.get("Id").getAsInt());
            }
            JsonObject footprint = new JsonObject();
            footprint.addProperty("Phone", req.str("Phone"));
            footprint.addProperty("PointsMallId", goods.get("Id").getAsInt());
            footprint.addProperty("Type", intOf(goods, "Type"));
            footprint.addProperty("CreateTime", now());
            Store.table("MallFootprint").insert(footprint);
            JsonObject attr = goods.deepCopy();
            attr.addProperty("IsCollection", collection(req.str("Phone"), goods.get("Id").getAsInt()) != null);
            attr.addProperty("IntegralCount", points(req.str("Phone")));
            return Reply.ok(attr);
        });
        BackendServer.on("/S_PointsMall/SaveCollection", req -> {
            int id = req.integer("PointMallId");
            if (Store.table("PointsMall").get(id) == null) {
                return Reply.fail(300, "商品不存在");
            }
            JsonObject old = collection(req.str("Phone"), id);
            if (old != null) {
                Store.table("MallCollection").remove(old.get("Id").getAsInt());
                return reply(200, "已取消收藏", false);
            }
            collect(req.str("Phone"), id);
            return reply(200, "收藏成功", true);
        });
        BackendServer.on("/S_PointsMall/CollectionList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newestFirst(Store.table("MallCollection").where(r -> mine(r, req.str("Phone"))))) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", r.get("Id").getAsInt());
                row.add("PointMall", Store.table("PointsMall").get(intOf(r, "PointsMallId")));
                rows.add(row);
            }
            return Reply.ok(page(rows, req));
        });
        BackendServer.on("/S_PointsMall/DeleteCollection", req -> Reply.ok(removeMine("MallCollection", req)));
        BackendServer.on("/S_PointsMall/MyFootprintList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newestFirst(Store.table("MallFootprint").where(r -> mine(r, req.str("Phone"))))) {
                JsonObject row = new JsonObject();
                row.addProperty("Id", r.get("Id").getAsInt());
                row.addProperty("Type", intOf(r, "Type"));
                row.add("PointsMall", Store.table("PointsMall").get(intOf(r, "PointsMallId")));
                rows.add(row);
            }
            return Reply.ok(page(rows, req));
        });
        BackendServer.on("/S_PointsMall/DeleteMyFootprint", req -> Reply.ok(removeMine("MallFootprint", req)));
        BackendServer.on("/S_PointsMall/AddToShoppingCart", req -> {
            JsonObject goods = Store.table("PointsMall").get(req.integer("PointsMallId"));
            if (goods == null || user(req.str("Phone")) == null) {
                return Reply.fail(300, goods == null ? "商品不存在" : "用户不存在");
            }
            JsonObject line = cartLine(req.str("Phone"), goods.get("Id").getAsInt());
            int quantity = req.integer("Quantity") + (line == null ? 0 : intOf(line, "Quantity"));
            if (req.integer("Quantity") < 1 || quantity > intOf(goods, "Stock")) {
                return Reply.fail(300, req.integer("Quantity") < 1 ? "商品数量不能小于1" : "商品数量不能超过库存数量");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("Phone", req.str("Phone"));
                line.addProperty("PointsMallId", goods.get("Id").getAsInt());
                line.addProperty("CreateTime", now());
                Store.table("ShoppingCart").insert(line);
            }
            line.addProperty("Quantity", quantity);
            return reply(200, "加入购物车成功", null);
        });
        BackendServer.on("/S_PointsMall/ShoppingCartList", req -> {
            JsonObject user = user(req.str("Phone"));
            if (user == null) {
                return Reply.fail(300, "用户不存在");
            }
            JsonArray lines = new JsonArray();
            for (JsonObject r : Store.table("ShoppingCart").where(r -> mine(r, req.str("Phone")))) {
                JsonObject line = new JsonObject();
                line.addProperty("Id", r.get("Id").getAsInt());
                line.add("PointsMall", Store.table("PointsMall").get(intOf(r, "PointsMallId")));
                line.addProperty("Quantity", intOf(r, "Quantity"));
                line.addProperty("IsCheck", false);
                lines.add(line);
            }
            JsonObject attr = new JsonObject();
            attr.addProperty("IntegralCount", points(req.str("Phone")));
            attr.add("PointsMallList", lines);
            return Reply.ok(attr);
        });
        BackendServer.on("/S_PointsMall/UpdateQuantity", req -> {
            JsonObject line = cartLine(req.str("Phone"), req.integer("PointsMallId"));
            if (line == null) {
                return Reply.fail(300, "购物车中没有该商品");
            }
            int quantity = req.integer("Quantity");
            if (quantity < 1 || quantity > intOf(Store.table("PointsMall").get(req.integer("PointsMallId")), "Stock")) {
                return Reply.fail(300, quantity < 1 ? "商品数量不能小于1" : "商品数量不能超过库存数量");
            }
            line.addProperty("Quantity", quantity);
            return Reply.ok(null);
        });
        BackendServer.on("/S_PointsMall/DeleteShoppingCartItem", req -> Reply.ok(removeMine("ShoppingCart", req)));
        BackendServer.on("/S_PointsMall/MoveToFavorites", req -> {
            List<Integer> moved = new ArrayList<>();
            for (int goodsId : ids(req)) {
                JsonObject line = cartLine(req.str("Phone"), goodsId);
                if (line != null) {
                    if (collection(req.str("Phone"), goodsId) == null) {
                        collect(req.str("Phone"), goodsId);
                    }
                    Store.table("ShoppingCart").remove(line.get("Id").getAsInt());
                    moved.add(line.get("Id").getAsInt());
                }
            }
            return reply(200, "已移入收藏", moved);
        });
        BackendServer.on("/S_PointsMall/QueryAddressList", req ->
                Reply.ok(Store.table("MallAddress").where(r -> Objects.equals(str(r, "UserPhone"), req.str("UserPhone")))));
        BackendServer.on("/S_PointsMall/AddOrEditAddress", req -> {
            String phone = req.str("UserPhone");
            if (user(phone) == null) {
                return Reply.fail(300, "用户不存在");
            }
            JsonObject row;
            if (req.integer("Id") == 0) {
                row = Store.table("MallAddress").insert(new JsonObject());
            } else {
                row = Store.table("MallAddress").get(req.integer("Id"));
                if (row == null || !Objects.equals(str(row, "UserPhone"), phone)) {
                    return Reply.fail(300, "地址不存在");
                }
            }
            for (String key : new String[]{"UserPhone", "Address", "Phone", "Contacts", "ProvinceID", "CityID", "DistrictID",
                    "ProvinceName", "CityName", "DistrictName", "IsDefault"}) {
                row.add(key, req.data().get(key));
            }
            if (row.get("IsDefault").getAsBoolean()) {
                makeDefault(row);
            }
            return reply(200, "保存成功", null);
        });
        BackendServer.on("/S_PointsMall/ChangeDefaultAddress", req -> {
            JsonObject row = Store.table("MallAddress").get(req.integer("Id"));
            if (row == null) {
                return Reply.fail(300, "地址不存在");
            }
            makeDefault(row);
            return reply(200, "已设为默认地址", null);
        });
        BackendServer.on("/S_PointsMall/DeleteAddress", req -> {
            for (int id : ids(req)) {
                JsonObject row = Store.table("MallAddress").get(id);
                if (row != null && Objects.equals(str(row, "UserPhone"), req.str("Phone"))) {
                    Store.table("MallAddress").remove(id);
                }
            }
            return reply(200, "删除成功", null);
        });
        BackendServer.on("/S_PointsMall/CreateOrder", req -> {
            String phone = req.str("Phone");
            JsonObject user = user(phone);
            JsonObject address = Store.table("MallAddress").get(req.integer("AddressId"));
            JsonArray lines = req.data().has("OrderQuantityList") && req.data().get("OrderQuantityList").isJsonArray()
                    ? req.data().getAsJsonArray("OrderQuantityList") : new JsonArray();
            if (user == null || address == null || !Objects.equals(str(address, "UserPhone"), phone)) {
                return Reply.fail(300, user == null ? "用户不存在" : "请选择收货地址");
            }
            if (lines.size() == 0) {
                return Reply.fail(300, "请选择商品");
            }
            double amount = 0, integral = 0, expressFee = 0;
            JsonArray items = new JsonArray();
            for (JsonElement e : lines) {
                int goodsId = intOf(e.getAsJsonObject(), "PointsMallId");
                int quantity = intOf(e.getAsJsonObject(), "Quantity");
                JsonObject goods = Store.table("PointsMall").get(goodsId);
                if (goods == null || quantity < 1 || quantity > intOf(goods, "Stock")) {
                    return Reply.fail(300, goods == null ? "商品不存在" : "商品数量不能超过库存数量");
                }
                amount += quantity * goods.get("Price").getAsDouble();
                integral += quantity * intOf(goods, "Integral");
                expressFee += goods.get("ExpressFee").getAsDouble();
                JsonObject item = new JsonObject();
                item.addProperty("PointsMallId", goodsId);
                item.addProperty("Quantity", quantity);
                items.add(item);
            }
            JsonObject order = new JsonObject();
            order.addProperty("Phone", phone);
            order.addProperty("UserId", user.get("Id").getAsInt());
            order.addProperty("CreateTime", now());
            order.addProperty("AddressId", address.get("Id").getAsInt());
            order.addProperty("PaymentMethod", req.integer("PaymentMethod"));
            // Money is kept to the cent, as the backend's money column keeps it.
            order.addProperty("Amount", Math.round(amount * 100) / 100.0);
            order.addProperty("Integral", integral);
            order.addProperty("ExpressFee", String.valueOf(expressFee));
            order.addProperty("State", UNPAID);
            order.add("OrderQuantityList", items);
            Store.table("MallOrder").insert(order);
            order.addProperty("OrderId", String.format("%d%06d", System.currentTimeMillis(), order.get("Id").getAsInt()));
            for (JsonElement e : items) {
                JsonObject line = cartLine(phone, intOf(e.getAsJsonObject(), "PointsMallId"));
                if (line != null) {
                    Store.table("ShoppingCart").remove(line.get("Id").getAsInt());
                }
            }
            return Reply.ok(orderRef(order));
        });
        BackendServer.on("/S_PointsMall/OrderDetail", req -> {
            JsonObject order = order(req.str("OrderId"));
            if (order == null || !mine(order, req.str("Phone"))) {
                return Reply.fail(300, "订单不存在");
            }
            JsonObject attr = order.deepCopy();
            attr.add("Address", Store.table("MallAddress").get(intOf(order, "AddressId")));
            JsonArray items = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("OrderQuantityList")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("OrderId", str(order, "OrderId"));
                item.add("PointsMall", Store.table("PointsMall").get(intOf(item, "PointsMallId")));
                items.add(item);
            }
            attr.add("OrderQuantityList", items);
            return Reply.ok(attr);
        });
        BackendServer.on("/S_PointsMall/QueryOrderList", req -> {
            int state = req.integer("State");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : newestFirst(Store.table("MallOrder").where(r -> mine(r, req.str("Phone"))
                    && (state == 0 || intOf(r, "State") == state)))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"OrderId", "State", "ExpressType", "ExpressId"}) {
                    row.add(key, order.get(key));
                }
                JsonArray items = new JsonArray();
                for (JsonElement e : order.getAsJsonArray("OrderQuantityList")) {
                    JsonObject item = new JsonObject();
                    item.add("PointsMall", Store.table("PointsMall").get(intOf(e.getAsJsonObject(), "PointsMallId")));
                    item.add("Quantity", e.getAsJsonObject().get("Quantity"));
                    items.add(item);
                }
                row.add("OrderQuantityList", items);
                rows.add(row);
            }
            return Reply.ok(page(rows, req));
        });
        BackendServer.on("/S_PointsMall/UpdateOrder", req -> {
            JsonObject order = order(req.str("OrderId"));
            JsonObject address = Store.table("MallAddress").get(req.integer("AddressId"));
            if (order == null || intOf(order, "State") != UNPAID) {
                return Reply.fail(300, order == null ? "订单不存在" : "订单已支付");
            }
            if (address == null || !Objects.equals(str(address, "UserPhone"), str(order, "Phone"))) {
                return Reply.fail(300, "请选择收货地址");
            }
            order.addProperty("AddressId", address.get("Id").getAsInt());
            order.addProperty("PaymentMethod", req.integer("PaymentMethod"));
            return Reply.ok(orderRef(order));
        });
        BackendServer.on("/S_PointsMall/PointPay", req -> {
            JsonObject order = order(req.str("OrderId"));
            JsonObject user = user(req.str("Phone"));
            if (order == null || user == null || !mine(order, req.str("Phone"))) {
                return Reply.fail(300, "订单不存在");
            }
            if (intOf(order, "State") != UNPAID) {
                return Reply.fail(300, "订单已支付");
            }
            double price = order.get("Integral").getAsDouble();
            if (points(req.str("Phone")) < price) {
                return Reply.fail(300, "积分不足");
            }
            order.addProperty("State", TO_SHIP);
            order.addProperty("PaymentMethod", POINTS);
            order.addProperty("PaymentTime", now());
            order.addProperty("TransactionTime", now());
            JsonObject flow = new JsonObject();
            flow.addProperty("CreateTime", now());
            flow.addProperty("UserId", user.get("Id").getAsInt());
            flow.addProperty("Phone", req.str("Phone"));
            flow.addProperty("Content", "积分商城兑换（订单" + str(order, "OrderId") + "）");
            flow.addProperty("Amount", price);
            flow.addProperty("PaymentMethod", POINTS);
            flow.addProperty("Payments", 10097);
            Store.table("Integral").insert(flow);
            return reply(200, "支付成功", null);
        });
        // App payment (the pay service's https hosts): hands out the parameters for the payment SDKs, built from the
        // order; the order stays unpaid until the payment service reports it paid, which no stand-in does.
        BackendServer.on("/WxPay/AppPay", req -> {
            JsonObject order = order(req.str("out_trade_no"));
            JsonObject refused = refused(order);
            if (refused != null) {
                return refused;
            }
            Map<String, String> attr = new TreeMap<>();
            // The appid, partnerid and signing key in this stub are fixed values, whereas WeChat
            // Pay's APP payment uses the ones issued to the merchant's app and account. The
            // prepayid is also made locally from the order id, not obtained from WeChat Pay's
            // unified order API, which is where the real prepay_id comes from.
            attr.put("appid", "YOUR_WECHAT_APP_ID");
            attr.put("partnerid", "1900000109");
            attr.put("prepayid", "wx" + str(order, "OrderId"));
            attr.put("package", "Sign=WXPay");
            attr.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            attr.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat's signature: MD5 of the sorted fields and the merchant's key, upper case.
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : attr.entrySet()) {
                signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            attr.put("sign", md5(signed.append("key=stand-in-merchant-key").toString()).toUpperCase(Locale.ROOT));
            return Reply.ok(attr);
        });
        BackendServer.on("/Alipay/AppPay", req -> {
            JsonObject order = order(req.str("OutTradeNo"));
            JsonObject refused = refused(order);
            if (refused != null) {
                return refused;
            }
            // Alipay's order string of alipay.trade.app.pay: url-encoded fields, then the RSA2 signature over them.
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", str(order, "OrderId"));
            biz.addProperty("total_amount", String.format(Locale.ROOT, "%.2f", order.get("Amount").getAsDouble()));
            biz.addProperty("subject", "积分商城订单" + str(order, "OrderId"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            Map<String, String> fields = new TreeMap<>();
            // The app_id is a fixed value in this stub, unlike Alipay, where it is the id Alipay
            // issued to the merchant's app.
            fields.put("app_id", "2021000000000000");
            fields.put("biz_content", biz.toString());
            fields.put("charset", "utf-8");
            fields.put("method", "alipay.trade.app.pay");
            fields.put("sign_type", "RSA2");
            fields.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
            fields.put("version", "1.0");
            StringBuilder orderString = new StringBuilder();
            for (Map.Entry<String, String> e : fields.entrySet()) {
                orderString.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            }
            Signature rsa2 = Signature.getInstance("SHA256withRSA");
            rsa2.initSign(MERCHANT_KEY.getPrivate());
            rsa2.update(orderString.substring(0, orderString.length() - 1).getBytes(StandardCharsets.UTF_8));
            String sign = Base64.getEncoder().encodeToString(rsa2.sign());
            return Reply.ok(orderString.append("sign=").append(URLEncoder.encode(sign, "UTF-8")).toString());
        });
        BackendServer.on("/S_PointsMall/RemindShipment", req -> {
            JsonObject order = order(req.str("OrderId"));
            if (order == null || !mine(order, req.str("Phone")) || intOf(order, "State") != TO_SHIP) {
                return Reply.fail(300, order == null ? "订单不存在" : "该订单不是待发货订单");
            }
            if (order.has("Reminded")) {
                return Reply.fail(300, "已经提醒过卖家发货了，请耐心等待");
            }
            order.addProperty("Reminded", now());
            return reply(200, "已提醒卖家发货", null);
        });
        BackendServer.on("/S_PointsMall/ConfirmReceipt", req -> {
            JsonObject order = order(req.str("OrderId"));
            if (order == null || !mine(order, req.str("Phone")) || intOf(order, "State") != SHIPPED) {
                return Reply.fail(300, order == null ? "订单不存在" : "该订单不是待收货订单");
            }
            order.addProperty("State", DONE);
            return reply(200, "已确认收货", null);
        });
        BackendServer.on("/S_PointsMall/DeleteOrder", req -> {
            JsonObject order = order(req.str("OrderId"));
            if (order == null || !mine(order, req.str("Phone"))) {
                return Reply.fail(300, "订单不存在");
            }
            if (intOf(order, "State") != UNPAID && intOf(order, "State") != DONE) {
                return Reply.fail(300, "该订单不能删除");
            }
            Store.table("MallOrder").remove(order.get("Id").getAsInt());
            return reply(200, "删除成功", null);
        });
        BackendServer.on("/S_PointsMall/QueryExpress", req -> {
            List<JsonObject> traces = newestFirst(Store.table("ExpressTrace").where(r -> req.str("num") != null && req.str("num").equals(str(r, "Num"))));
            if (traces.isEmpty()) {
                JsonObject reply = Reply.fail(300, "暂无物流信息");
                reply.addProperty("Data", "暂无物流信息");
                return reply;
            }
            JsonObject attr = new JsonObject();
            attr.add("data", array(traces));
            return Reply.ok(attr);
        });
        BackendServer.on("/S_PointsMall/CapitalFlow", req -> {
            int payments = req.integer("Payments");
            return Reply.ok(page(newestFirst(Store.table("Integral").where(r -> mine(r, req.str("Phone"))
                    && (payments == 0 || intOf(r, "Payments") == payments))), req));
        });
    }

    /** The mall's catalogue: the goods types and a few goods. */
    private static void seed() {
        String[] types = {"家纺家饰", "家居个户", "餐具厨具", "风尚单品", "数码生活", "母婴卡通", "商旅办公", "优惠票券"};
        for (int i = 0; i < types.length; i++) {
            JsonObject type = new JsonObject();
            type.addProperty("Name", types[i]);
            type.addProperty("Data3", types[i]);
            type.addProperty("Data", "/Upload/type" + (20455 + i) + ".png");
            Store.place(type.get("Data").getAsString(), Store.png(new java.awt.Color(0x8BC34A)));
            Store.table("PointsMallType").insert(type).addProperty("Id", 20455 + i);
        }
        JsonObject banner = new JsonObject();
        banner.addProperty("Title", "积分兑好礼");
        banner.addProperty("Brief", "积分可兑换商品");
        banner.addProperty("Img", "/Upload/mall_banner.png");
        Store.place("/Upload/mall_banner.png", Store.png(new java.awt.Color(0xE53935)));
        banner.addProperty("Link", "");
        Store.table("PointsMallBanner").insert(banner);
        goods("纯棉四件套", 20455, 0, 800, 10, 12);
        goods("不锈钢保温杯", 20457, 39.9, 0, 30, 40);
        goods("蓝牙耳机", 20459, 99, 500, 5, 25);
        goods("电影兑换券", 20462, 0, 200, 100, 60);
    }

    private static void goods(String title, int type, double price, int integral, int stock, int sales) {
        JsonObject g = new JsonObject();
        g.addProperty("CreateTime", now());
        g.addProperty("IsDeleted", false);
        g.addProperty("Title", title);
        g.addProperty("Description", title);
        g.addProperty("Image", "/Upload/goods/" + sales + "a.png,/Upload/goods/" + sales + "b.png");
        g.addProperty("Cover", "/Upload/goods/" + sales + "a.png");
        Store.place("/Upload/goods/" + sales + "a.png", Store.png(new java.awt.Color(0xFFB300)));
        Store.place("/Upload/goods/" + sales + "b.png", Store.png(new java.awt.Color(0xFFCA28)));
        g.addProperty("Price", price);
        g.addProperty("Integral", integral);
        g.addProperty("ExpressFee", 0);
        g.addProperty("MonthlySales", sales);
        g.addProperty("Brand", "示例品牌");
        g.addProperty("Attributes", "常规");
        g.addProperty("Specification", "标准");
        g.addProperty("Type", type);
        g.addProperty("Detail", "<p>" + title + "</p>");
        g.addProperty("State", true);
        g.addProperty("Stock", stock);
        g.addProperty("Browsing", 0);
        Store.table("PointsMall").insert(g);
    }

    /** Why an order can't be paid through an app (unknown, of no user, or not unpaid), or null. */
    private static JsonObject refused(JsonObject order) {
        if (order == null || user(str(order, "Phone")) == null) {
            return Reply.fail(300, "订单不存在");
        }
        return intOf(order, "State") != UNPAID ? Reply.fail(300, "订单已支付") : null;
    }

    /**
     * This stub generates a new key pair each time the class loads, so the public key was never
     * registered with Alipay. Alipay checks an RSA2 order string against the public key the
     * merchant uploaded.
     */
    private static KeyPair rsaKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private static JsonObject orderRef(JsonObject order) {
        JsonObject attr = new JsonObject();
        attr.addProperty("OrderId", str(order, "OrderId"));
        attr.addProperty("PaymentMethod", intOf(order, "PaymentMethod"));
        return attr;
    }

    private static JsonObject order(String orderId) {
        List<JsonObject> rows = Store.table("MallOrder").where(r -> orderId != null && orderId.equals(str(r, "OrderId")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static void makeDefault(JsonObject row) {
        for (JsonObject r : Store.table("MallAddress").where(r -> Objects.equals(str(r, "UserPhone"), str(row, "UserPhone")))) {
            r.addProperty("IsDefault", r == row);
        }
    }

    private static JsonObject cartLine(String phone, int goodsId) {
        List<JsonObject> rows = Store.table("ShoppingCart").where(r -> mine(r, phone) && intOf(r, "PointsMallId") == goodsId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JsonObject collection(String phone, int goodsId) {
        List<JsonObject> rows = Store.table("MallCollection").where(r -> mine(r, phone) && intOf(r, "PointsMallId") == goodsId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static void collect(String phone, int goodsId) {
        JsonObject row = new JsonObject();
        row.addProperty("Phone", phone);
        row.addProperty("PointsMallId", goodsId);
        row.addProperty("CreateTime", now());
        Store.table("MallCollection").insert(row);
    }

    /** Removes the rows of the posted "Id" list that belong to the posted "Phone"; returns the ids removed. */
    private static List<Integer> removeMine(String table, Request req) {
        List<Integer> removed = new ArrayList<>();
        for (int id : ids(req)) {
            JsonObject row = Store.table(table).get(id);
            if (row != null && mine(row, req.str("Phone"))) {
                Store.table(table).remove(id);
                removed.add(id);
            }
        }
        return removed;
    }

    private static List<Integer> ids(Request req) {
        List<Integer> ids = new ArrayList<>();
        if (req.data().has("Id") && req.data().get("Id").isJsonArray()) {
            for (JsonElement e : req.data().getAsJsonArray("Id")) {
                ids.add(e.getAsInt());
            }
        }
        return ids;
    }

    private static JsonObject reply(int code, String message, Object attr) {
        JsonObject reply = Reply.ok(attr);
        reply.addProperty("StatusCode", code);
        reply.addProperty("Message", message);
        return reply;
    }

    static JsonObject user(String phone) {
        List<JsonObject> rows = Store.table("User").where(r -> phone != null && phone.equals(str(r, "Phone")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The user's points: income less expense over the user's rows of table "Integral". */
    private static double points(String phone) {
        double sum = 0;
        for (JsonObject r : Store.table("Integral").where(r -> mine(r, phone))) {
            sum += intOf(r, "Payments") == 10097 ? -r.get("Amount").getAsDouble() : r.get("Amount").getAsDouble();
        }
        return sum;
    }

    private static boolean mine(JsonObject row, String phone) {
        return phone != null && phone.equals(str(row, "Phone"));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject r : rows) {
            array.add(r);
        }
        return array;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("Id").getAsInt()).reversed());
        return rows;
    }

    private static List<JsonObject> page(List<JsonObject> rows, Request req) {
        int size = req.integer("PageSize") > 0 ? req.integer("PageSize") : 10;
        int from = (Math.max(1, req.integer("PageIndex")) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intOf(JsonObject row, String key) {
        String s = str(row, key);
        return s == null || s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static String now() {
        return "/Date(" + System.currentTimeMillis() + ")/";
    }
}
