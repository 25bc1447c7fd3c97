// Stand-in for the Gson copy inside the JMessage IM SDK (com.google.gson.jpush.reflect), which no registry serves:
// written from the calls of this app and of the JMessage SDK sources it carries.
package com.google.gson.jpush.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    private final Type type;

    // Made as an anonymous subclass: the type argument given there is the type.
    protected TypeToken() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
