// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.message;

import com.google.gson.Gson;
import com.google.gson.jpush.reflect.TypeToken;

public class JsonUtils {
    public static Object fromJson(String json, TypeToken<?> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }

    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
