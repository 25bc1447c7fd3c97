// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.content;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.im.android.api.enums.ContentType;

public class CustomContent extends MessageContent {
    private final Map<String, Object> values = new HashMap<String, Object>();

    public void setStringValue(String key, String value) {
        values.put(key, value);
    }

    public String getStringValue(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public void setBooleanValue(String key, Boolean value) {
        values.put(key, value);
    }

    public Boolean getBooleanValue(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public void setAllValues(Map<? extends String, ? extends String> all) {
        values.putAll(all);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.custom;
    }
}
