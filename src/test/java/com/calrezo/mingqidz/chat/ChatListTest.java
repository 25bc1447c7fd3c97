/*
 * Robolectric tests of the conversation list screen, run against the in-process test backend and
 * IM client. Each test first builds IM users and conversations, logging the IM client in as each
 * sender in turn and ending logged in as me. It then opens ChatListActivity and waits on its views
 * until the asynchronous loads have landed. The first test checks row order, names and last
 * messages, the extras passed to ChatActivity, and deletion from both the list and the IM client.
 * The second checks the toast shown when no conversation is left.
 */
package com.calrezo.mingqidz.chat;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ChatActivity;
import com.calrezo.mingqidz.activity.ChatListActivity;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calrezo.mingqidz.chat.ChatTest.NONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatListTest extends AppTest {

    /**
     * Gives a backend user a name and a head image path, so list rows can show the name;
     * ChatTest.users also uses it for me.
     */
    static void user(String phone, String name) {
        TestBackend.user(phone, name).addProperty("UserImg", "/Upload/head.png");
    }

    /**
     * Reads from the i-th laid-out child, not the i-th adapter item, so callers first wait until
     * the rows are on screen.
     */
    private static String row(ListView list, int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void listOpensAndDeletesConversations() throws Exception {
        // 138 plus the last eight digits of nanoTime gives an 11-digit number that differs from
        // run to run, e.g. remainder 4567 gives "13800004567"; zhang and li each append one more
        // digit.
        String me = String.format("138%08d", System.nanoTime() % 100000000);
        String zhang = me + "1";
        String li = me + "2";
        // Leaves me with a greeting from zhang; li's message, sent afterwards, makes li's
        // conversation the newer one.
        ChatTest.users(me, zhang);
        JMessageClient.register(li, "123456", NONE);
        Thread.sleep(5);
        JMessageClient.login(li, "123456", NONE);
        JMessageClient.sendMessage(Conversation.createSingleConversation(me).createSendTextMessage("厂房还租吗"));
        // Sending as li left the IM client logged in as li, so it logs back in as me before the
        // screen reads my conversations.
        JMessageClient.login(me, "123456", NONE);
        user(zhang, "张三");
        user(li, "李四");
        // Li asked about a house of mine (as SaveChatInfo records it).
        JsonObject chat = new JsonObject();
        chat.addProperty("Phone", li);
        chat.addProperty("PhoneT", me);
        chat.addProperty("InitiatorId", li);
        chat.addProperty("Source", 10192);
        // This record is what the click on the first row is expected to turn into the phrases type
        // checked below.
        Store.table("ChatInfo").insert(chat);

        ChatListActivity activity = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.conv_list_view);
        // Rows come from asynchronous loads, so the test waits up to 10 seconds for both to be
        // laid out before reading them.
        TestBackend.idleUntil(() -> list.getChildCount() == 2, 10000);
        // Newest first, with the other side's name and the last message.
        assertEquals("李四", row(list, 0, R.id.adapter_chat_list_name));
        assertEquals("厂房还租吗", row(list, 0, R.id.adapter_chat_list_last_msg));
        assertEquals("张三", row(list, 1, R.id.adapter_chat_list_name));
        assertEquals("您好，房子还在吗", row(list, 1, R.id.adapter_chat_list_last_msg));

        list.getChildAt(0).performClick();
        // Peeking first means the test does not depend on the click starting ChatActivity
        // synchronously; only once an intent exists is it taken off the queue.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(li, intent.getStringExtra("targetId"));
        assertEquals("李四", intent.getStringExtra("conv_title"));
        assertEquals("20370", intent.getStringExtra("CommonLanguageType"));

        // Zhang's chat was never recorded: no phrases type.
        list.getChildAt(1).performClick();
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        assertNull(shadowOf(activity).getNextStartedActivity().getStringExtra("CommonLanguageType"));

        // A long press on the zhang row opens the delete dialog; its delete button must remove
        // that conversation from the adapter and from JMessageClient, leaving only li's.
        list.getChildAt(1).performLongClick();
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ChatListDeleteDialog") != null, 2000);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ChatListDeleteDialog");
        dialog.getView().findViewById(R.id.chat_list_delete).performClick();
        TestBackend.idleUntil(() -> list.getAdapter().getCount() == 1, 2000);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, JMessageClient.getConversationList().size());
        assertEquals(li, JMessageClient.getConversationList().get(0).getTargetId());
    }

    @Test
    public void noConversationsSaysSo() throws Exception {
        // The 137 prefix keeps this number apart from the 138 numbers built by the other test.
        String me = String.format("137%08d", System.nanoTime() % 100000000);
        ChatTest.users(me, me + "1");
        // Deleting the only conversation, the greeting's, leaves me with none, so the screen shows
        // the toast instead of rows.
        JMessageClient.deleteSingleConversation(me + "1", "");
        Robolectric.buildActivity(ChatListActivity.class).setup();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("暂无聊天记录", ShadowToast.getTextOfLatestToast());
    }
}
