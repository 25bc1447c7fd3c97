// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android;

import android.content.Context;

public class UnreadCounter {
    public static Context instance;

    public static void refresh() {
    }

    public static void reset() {
    }

    public static void add(int count) {
    }
}
