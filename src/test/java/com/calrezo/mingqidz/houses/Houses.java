package com.calrezo.mingqidz.houses;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.model.LoginInfo;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

/** For the house tests: the located city's id, users and houses put into the backend stand-in as its other parts keep them. */
final class Houses {

    private Houses() {
    }

    /** The id of the app's located city (昆明市 on a start with no fix) in the seeded regions. */
    static int city() {
        String name = MyApplication.getInstance().getLocation().getCity();
        return Store.table("City").where(c -> c.get("CityName").getAsString().equals(name)).get(0).get("ID").getAsInt();
    }

    /** A registered user (type 36 is a person); approved real name when verified. */
    static JsonObject user(String phone, String name, boolean verified) {
        JsonObject user = new JsonObject();
        user.addProperty("Phone", phone);
        user.addProperty("UserName", name);
        user.addProperty("UserImg", "");
        user.addProperty("Type", 36);
        Store.table("User").insert(user);
        if (verified) {
            JsonObject realName = new JsonObject();
            realName.addProperty("Phone", phone);
            realName.addProperty("AuditingState", 61);
            Store.table("RealName").insert(realName);
        }
        return user;
    }

    /** Logs the user in on the app's side. */
    static void login(JsonObject user) {
        LoginInfo.Attr attr = new LoginInfo().new Attr();
        attr.setId(user.get("Id").getAsInt());
        attr.setPhone(user.get("Phone").getAsString());
        attr.setUserName(user.get("UserName").getAsString());
        attr.setType(user.get("Type").getAsInt());
        MyApplication.getInstance().setUserInfo(attr, null);
        MyApplication.getInstance().setCompany(new GetCompanyAuditingList.Attr());
    }

    /** A house as SavdHouse keeps it (the fields of SavdHousePost as strings, the owner's phone, a time). */
    static JsonObject publish(String phone, long type, int cityId, String title, String rent, String acreage, long time) {
        JsonObject h = new JsonObject();
        h.addProperty("Phone", phone);
        h.addProperty("Type", type);
        h.addProperty("Title", title);
        h.addProperty("Community", "翠湖小区");
        h.addProperty("Room", "2室1厅");
        h.addProperty("Acreage", acreage);
        h.addProperty("Rent", rent);
        h.addProperty("Price", "0");
        h.addProperty("Address", "翠湖路1号");
        h.addProperty("WorkPlace", "云南省昆明市五华区");
        h.addProperty("PaymentMethod", "月付");
        h.addProperty("ContactsName", "张");
        h.addProperty("ContactsSex", "10066");
        h.addProperty("Highlights", "近地铁,拎包入住");
        h.addProperty("HouseImg", "");
        for (String key : new String[]{"Wide", "Depth", "LayerHeight", "Floor", "WorkshopArea", "ServiceLife", "PropertyFee"}) {
            h.addProperty(key, "5");
        }
        h.addProperty("ProvinceID", "1");
        h.addProperty("CityID", "" + cityId);
        h.addProperty("DistrictID", "2");
        h.addProperty("CompanyId", "0");
        h.addProperty("CreateTime", "/Date(" + time + ")/");
        return Store.table("House").insert(h);
    }
}
