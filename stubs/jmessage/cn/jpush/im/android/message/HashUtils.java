// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.message;

import java.util.Collection;

public class HashUtils {
    public static String buildWhere(String[] columns) {
        return null;
    }

    public static String joinSelection(String[] columns) {
        return null;
    }

    public static String buildInClause(String column, Collection<Long> values) {
        return null;
    }

    public static long toLong(String value) {
        return 0L;
    }
}
