// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.message;

import cn.jpush.im.android.api.enums.ConversationType;

public class ConversationFiles {
    public static void delete(ConversationType type, String targetId, String targetAppKey) {
    }
}
