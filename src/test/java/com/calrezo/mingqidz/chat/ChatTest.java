/*
 * Robolectric tests of the one-to-one chat screen: sending text, refusing blank text, the emoticon
 * grid, saved common phrases, photos from the camera, a chat recorded from a house page appearing
 * in the list, and who can be written to. setUp gives each test fresh phone numbers, a greeting
 * from the other side and an open ChatActivity aimed at that side, so every test starts with one
 * message on screen. The IM client is driven directly through JMessageClient with an ignoring
 * callback, and backend rows are read or written through Store. Results are therefore checked both
 * on the screen and in the data behind it. Asynchronous steps are awaited with
 * TestBackend.idleUntil, whose boolean result some tests assert.
 */
package com.calrezo.mingqidz.chat;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ChatActivity;
import com.calrezo.mingqidz.activity.ChatListActivity;
import com.calrezo.mingqidz.http.post.RegisterGetCodePost;
import com.calrezo.mingqidz.http.post.RegisterPost;
import com.calrezo.mingqidz.http.post.SaveChatInfoPost;
import com.calrezo.mingqidz.http.request.RegisterGetCodeRequest;
import com.calrezo.mingqidz.http.request.RegisterRequest;
import com.calrezo.mingqidz.http.request.SaveChatInfoRequest;
import com.calrezo.mingqidz.server.Store;
import com.calrezo.mingqidz.util.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTest {

    /**
     * Ignores the result code, so IM register, login and send calls fire without the test checking
     * them; later state such as conversations and latest messages is checked instead.
     */
    static final BasicCallback NONE = new BasicCallback() {
        @Override
        public void gotResult(int responseCode, String desc) {
        }
    };
    /**
     * Static, and reassigned in setUp before every test, so these starting numbers only stand if
     * setUp has not run; lambdas over Store rows read the current value.
     */
    static String me = "13900000001";
    static String other = "13900000002";
    private ChatActivity activity;
    private ListView messages;
    private TextView input;

    /** Two IM users; the other side has already written to me, and I log in through the login screen. */
    static void users(String mine, String theirs) throws Exception {
        // Order matters: both IM accounts must exist before theirs logs in and writes to mine, and
        // the app login as mine comes last, so the screen opens as me with the greeting waiting.
        TestBackend.start();
        ChatListTest.user(mine, "我");
        JMessageClient.register(mine, "123456", NONE);
        JMessageClient.register(theirs, "123456", NONE);
        JMessageClient.login(theirs, "123456", NONE);
        Conversation conv = Conversation.createSingleConversation(mine);
        JMessageClient.sendMessage(conv.createSendTextMessage("您好，房子还在吗"));
        TestBackend.logIn(mine, "abc123");
    }

    @Before
    public void setUp() throws Exception {
        // A 139 prefix plus eight digits of nanoTime gives a fresh 11-digit number for each test;
        // other appends "2" and so has 12 digits.
        me = String.format("139%08d", System.nanoTime() % 100000000);
        other = me + "2";
        users(me, other);
        // As a house page opens it, after SaveChatInfo.
        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class)
                .putExtra("targetId", other).putExtra("targetAppKey", "")
                .putExtra("CommonLanguageType", "20371").putExtra("conv_title", "王先生");
        // targetId picks the conversation, conv_title fills the header checked in chatting, and
        // CommonLanguageType is the type that phrases are saved under, found later as 20371 in the
        // CommonLanguage table.
        activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        messages = activity.findViewById(R.id.lv_chat);
        input = activity.findViewById(R.id.et_chat);
    }

    private String latestText() {
        // Reads the latest message from the IM client rather than the screen; the cast throws
        // ClassCastException if that message is not text, so callers only use this after text
        // sends.
        Message latest = JMessageClient.getSingleConversation(other).getLatestMessage();
        return ((TextContent) latest.getContent()).getText();
    }

    @Test
    public void chatting() throws Exception {
        assertEquals("王先生", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        assertEquals(1, messages.getAdapter().getCount());

        input.setText("在的，欢迎看房");
        activity.findViewById(R.id.btn_send).performClick();
        // The send goes through the IM client, so the test waits for the adapter to grow from the
        // greeting to two messages before checking that the input was cleared.
        assertTrue(TestBackend.idleUntil(() -> messages.getAdapter().getCount() == 2, 10000));
        assertEquals("", input.getText().toString());
        assertEquals("在的，欢迎看房", latestText());
        // The other side has it too.
        JMessageClient.login(other, "123456", NONE);
        // Logging in as other switched the IM session, so this reads the conversation from the
        // other side, where the new message is the only unread one.
        assertEquals("在的，欢迎看房", ((TextContent) JMessageClient.getSingleConversation(me).getLatestMessage().getContent()).getText());
        assertEquals(1, JMessageClient.getSingleConversation(me).getUnReadMsgCnt());
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        // Both whitespace-only and empty text must be refused; afterwards the count is still the
        // greeting alone and the greeting is still the latest message.
        input.setText("   ");
        activity.findViewById(R.id.btn_send).performClick();
        input.setText("");
        activity.findViewById(R.id.btn_send).performClick();
        TestBackend.replies();
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("您好，房子还在吗", latestText());
    }

    @Test
    public void emoticonsArePickedAndDeleted() throws Exception {
        activity.findViewById(R.id.btn_face).performClick();
        GridView grid = activity.findViewById(R.id.gv_emoticon);
        // The grid is filled after the face button is pressed, so the test waits for its first
        // cell before clicking.
        TestBackend.idleUntil(() -> grid.getChildCount() > 0, 2000);
        grid.getChildAt(0).performClick();
        grid.getChildAt(7).performClick();
        assertEquals("😀👍", input.getText().toString());
        // The last cell deletes; each emoticon here is two UTF-16 chars (a surrogate pair), so
        // removing "👍" whole leaves "😀" rather than half a character.
        grid.getChildAt(grid.getAdapter().getCount() - 1).performClick();
        assertEquals("😀", input.getText().toString());
    }

    @Test
    public void commonPhrasesAreAddedSentAndDeleted() throws Exception {
        activity.findViewById(R.id.btn_common_language).performClick();
        ListView phrases = activity.findViewById(R.id.lv_common_language);
        // Phrases load from the backend for the type given in the intent; one row is shown before
        // any phrase exists, and its edit button opens the input dialog.
        TestBackend.idleUntil(() -> phrases.getAdapter() != null && phrases.getChildCount() > 0, 10000);
        assertEquals(1, phrases.getAdapter().getCount());

        // An empty phrase is refused by the server.
        phrases.getChildAt(0).findViewById(R.id.adapter_common_language_edit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with nothing typed submits an empty phrase, and the refusal comes back as a
        // toast that the test waits for.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idleUntil(() -> "常用语不能为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertEquals("常用语不能为空", ShadowToast.getTextOfLatestToast());

        phrases.getChildAt(0).findViewById(R.id.adapter_common_language_edit).performClick();
        // The latest dialog's view is the text field itself, so it is cast and filled directly
        // before confirming.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) shadowOf(dialog).getView()).setText("房子可以随时看");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving adds the phrase as a second row; the test waits for both adapter and layout, then
        // expects exactly one stored CommonLanguage row for me with type 20371 and this content.
        TestBackend.idleUntil(() -> phrases.getAdapter().getCount() == 2 && phrases.getChildCount() == 2, 10000);
        assertEquals(1, Store.table("CommonLanguage").where(r -> r.get("Phone").getAsString().equals(me)
                && r.get("Type").getAsInt() == 20371 && r.get("Content").getAsString().equals("房子可以随时看")).size());

        TextView phrase = phrases.getChildAt(0).findViewById(R.id.adapter_common_language_txt);
        assertEquals("房子可以随时看", phrase.getText().toString());
        // Clicking a phrase's text sends it as a chat message, so the message list grows to two
        // and the phrase becomes the latest text.
        phrase.performClick();
        assertTrue(TestBackend.idleUntil(() -> messages.getAdapter().getCount() == 2, 10000));
        assertEquals("房子可以随时看", latestText());

        // Deleting removes the phrase from the screen and the store, leaving the single row seen
        // at the start and no rows for me.
        phrases.getChildAt(0).findViewById(R.id.adapter_common_language_delete).performClick();
        TestBackend.idleUntil(() -> phrases.getAdapter().getCount() == 1, 10000);
        assertEquals(0, Store.table("CommonLanguage").where(r -> r.get("Phone").getAsString().equals(me)).size());
    }

    @Test
    public void aPhotoIsTakenAndSent() throws Exception {
        // Camera and storage permissions are granted and the card is mounted before the photo
        // button is pressed, since the camera intent is read right after the click.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mountStorageCard();
        activity.findViewById(R.id.btn_photo).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's path begins with "/external/" and the rest is taken as relative to
        // external storage, e.g. "/external/a.jpg" maps to a.jpg in that directory; writing three
        // bytes there gives the screen a photo file to send.
        File photo = new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length()));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // RESULT_OK comes with no data intent, so the photo can only come from the output file; an
        // image message then tops the conversation, and the file is left in place.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(TestBackend.idleUntil(() -> messages.getAdapter().getCount() == 2, 10000));
        assertEquals(ContentType.image, JMessageClient.getSingleConversation(other).getLatestMessage().getContentType());
        assertTrue(photo.exists());
    }
    @Test
    public void aChatOpenedFromAHouseShowsInTheList() throws Exception {
        // Gives the other side a backend name, which the list is expected to pass on as
        // conv_title.
        ChatListTest.user(other, "王先生");
        // As the house page records it before opening the chat.
        SaveChatInfoPost post = new SaveChatInfoPost();
        post.setPhone(me);
        post.setPhoneT(other);
        post.setSource("10192");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        // A one-element array lets the anonymous callback store the reply where the idleUntil
        // lambda can read it; constructing the request is what sends it, as nothing else starts
        // it.
        final String[] reply = new String[1];
        new SaveChatInfoRequest(params, new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String s) {
                reply[0] = s;
            }
        });
        TestBackend.idleUntil(() -> reply[0] != null, 10000);
        input.setText("我想看看房子");
        activity.findViewById(R.id.btn_send).performClick();

        // Here the record names me as Phone and other as PhoneT, the reverse of ChatListTest's
        // record, and the list is expected to pass 20371 rather than 20370.
        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        ListView conversations = list.findViewById(R.id.conv_list_view);
        // Only the conversation with other exists for this fresh me, so one row is awaited, and
        // its last message is the text just sent.
        TestBackend.idleUntil(() -> conversations.getChildCount() == 1, 10000);
        assertEquals("我想看看房子", ((TextView) conversations.getChildAt(0).findViewById(R.id.adapter_chat_list_last_msg)).getText().toString());
        conversations.getChildAt(0).performClick();
        TestBackend.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("王先生", intent.getStringExtra("conv_title"));
        assertEquals("20371", intent.getStringExtra("CommonLanguageType"));
    }
    @Test
    public void aUserWhoOnlySignedUpCanBeWrittenToAndANameNoUserHasCannot() throws Exception {
        // A new user signs up, as the register screen asks, and has not opened the app since.
        String phone = String.format("137%08d", System.nanoTime() % 100000000);
        // Store.code then returns the code the backend issued for this phone, which RegisterPost
        // must carry for the sign-up to succeed.
        RegisterGetCodePost code = new RegisterGetCodePost();
        code.setTelephone(phone);
        code.setIsCheck("1");
        send(p -> new RegisterGetCodeRequest(p, done()), code);
        RegisterPost register = new RegisterPost();
        register.setUserID(phone);
        register.setCode(Store.code(phone));
        register.setPWD("abc123");
        register.setPWDA("abc123");
        register.setUserType("36");
        send(p -> new RegisterRequest(p, done()), register);

        // The new user has never logged into IM, yet the chat opens with a message list, so
        // signing up alone must make the user reachable.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(MyApplication.getInstance(), ChatActivity.class)
                .putExtra("targetId", phone).putExtra("targetAppKey", "")).setup().get();
        assertTrue(((ListView) chat.findViewById(R.id.lv_chat)).getAdapter() != null);
        // No test here builds a 136 number, so this target has no account, and the screen must
        // show the toast checked below.
        Robolectric.buildActivity(ChatActivity.class, new Intent(MyApplication.getInstance(), ChatActivity.class)
                .putExtra("targetId", "13699999999").putExtra("targetAppKey", "")).setup();
        assertEquals("对方还未开通聊天", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reply body of the last request made through send; it is null until that reply arrives.
     */
    private String replied;

    /**
     * Clears replied and returns a callback that fills it; done() runs inside the lambda given to
     * send, just before the request is built, so a reply to an earlier request cannot satisfy the
     * wait.
     */
    private StringHttpRequestCallback done() {
        replied = null;
        return new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String s) {
                replied = s;
            }
        };
    }

    /**
     * Wraps the post as JSON in a "data" form part and runs the request factory. It then waits up
     * to 10 seconds for the reply and requires it to contain "StatusCode":200, reporting the reply
     * itself when it does not.
     */
    private void send(java.util.function.Consumer<RequestParams> request, Object post) throws Exception {
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        request.accept(params);
        assertTrue(TestBackend.idleUntil(() -> replied != null, 10000));
        assertTrue(replied, replied.contains("\"StatusCode\":200"));
    }
}
