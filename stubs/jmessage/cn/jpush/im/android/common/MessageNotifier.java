// Stand-in for an internal type of the JMessage IM SDK, which no registry serves: written from the calls of the first commit's SDK files.
package cn.jpush.im.android.common;

import cn.jpush.im.android.api.model.Message;

public class MessageNotifier {
    private static final MessageNotifier instance = new MessageNotifier();

    public static MessageNotifier getInstance() {
        return instance;
    }

    public static void postMessageEvent(int responseCode, String responseMessage, Message message) {
    }

    public void cancelNotification(String targetId, String targetAppKey) {
    }

    public void notifyMessage(Message message) {
    }
}
