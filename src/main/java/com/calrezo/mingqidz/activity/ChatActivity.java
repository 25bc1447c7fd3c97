/*
 * Runs a one-to-one chat over JMessageClient. onCreate reads the peer and the phrase type from the
 * Intent and builds the emoticon keyboard. If no IM session exists it logs in with the current
 * user's phone, and then initConversation loads the history and registers for incoming events.
 * Typed text, picked phrases and camera photos all go through sendMessage, which appends to the
 * shared mMsgList that MsgListAdapter draws; onEventMainThread appends received messages to the
 * same list. Common phrases are loaded from the server into the keyboard's list, and saving or
 * deleting one reloads them. A logged-in user must be set in MyApplication, because several calls
 * read its phone without a null check.
 */
package com.calrezo.mingqidz.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.CommonLanguageAdapter;
import com.calrezo.mingqidz.adapter.TextEmoticonsAdapter;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.CommonLanguageListPost;
import com.calrezo.mingqidz.http.post.DeleteCommonLanguagePost;
import com.calrezo.mingqidz.http.post.SavdCommonLanguagePost;
import com.calrezo.mingqidz.http.request.CommonLanguageListRequest;
import com.calrezo.mingqidz.http.request.DeleteCommonLanguageRequest;
import com.calrezo.mingqidz.http.request.SavdCommonLanguageRequest;
import com.calrezo.mingqidz.model.CommonLanguageList;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.keyboard.XhsEmoticonsKeyBoard;
import com.calrezo.mingqidz.util.keyboard.data.EmoticonEntity;
import com.calrezo.mingqidz.util.keyboard.data.EmoticonPageEntity;
import com.calrezo.mingqidz.util.keyboard.interfaces.EmoticonClickListener;
import com.calrezo.mingqidz.view.DropDownListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * A single chat over the IM: opened with the other side's phone (targetId), the title to show
 * (conv_title) and the type of the common phrases offered (CommonLanguageType).
 */
@RuntimePermissions
public class ChatActivity extends BaseActivity implements CommonLanguageAdapter.OnCommonLanguageAdapterListener, EmoticonClickListener<EmoticonEntity> {

    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;

    /**
     * Request code that ties the camera result in onActivityResult back to takePhoto.
     */
    private static final int PHOTO_CAMERA_WITH_DATA = 102;

    /**
     * The peer's IM user name. It is compared with sender and target names to tell mine from
     * theirs and to filter incoming events.
     */
    private String targetId;
    private String targetAppKey;
    private String commonLanguageType;
    /**
     * Null until initConversation succeeds; sending, receiving and photo results all check it
     * first.
     */
    private Conversation mConv;
    /**
     * Replaced by the conversation's full history in initConversation, then appended to by both
     * sends and receives. MsgListAdapter reads it directly.
     */
    private List<Message> mMsgList = new ArrayList<>();
    private MsgListAdapter msgListAdapter;
    private CommonLanguageAdapter commonLanguageAdapter;
    /**
     * The photo file handed to the camera app. It is kept across recreation through
     * onSaveInstanceState, because the activity may be rebuilt while the camera is open.
     */
    private File localTempImgFileName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        targetId = getIntent().getStringExtra(ChatListActivity.TARGET_ID);
        targetAppKey = getIntent().getStringExtra(ChatListActivity.TARGET_APP_KEY);
        commonLanguageType = getIntent().getStringExtra("CommonLanguageType");
        common_title.setText(getIntent().getStringExtra("conv_title"));
        common_btn.setVisibility(View.GONE);
        // Restores the pending photo path so that a camera result arriving after recreation can
        // still be sent.
        if (savedInstanceState != null && savedInstanceState.getString("localTempImgFileName") != null) {
            localTempImgFileName = new File(savedInstanceState.getString("localTempImgFileName"));
        }
        initKeyBoard();
        // With no IM session, logs in first and builds the conversation only on success. A failed
        // login leaves mConv null, so sending and receiving stay off while phrases still load.
        if (JMessageClient.getMyInfo() == null) {
            JMessageClient.login(MyApplication.getInstance().getUserData().getPhone(), "123456", new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String desc) {
                    // The callback can arrive after the screen has closed; isFinish makes it do
                    // nothing then.
                    if (isFinish) {
                        return;
                    }
                    if (responseCode == 0) {
                        initConversation();
                    } else {
                        ToastControl.showShortToast(desc);
                    }
                }
            });
        } else {
            initConversation();
        }
        // Phrases are fetched at the same time as the IM login and do not wait for its result.
        getCommonLanguageList();
    }

    private void initKeyBoard() {
        // Each string in chat_emoticons becomes one emoticon with no icon. Tapping it inserts the
        // string at the cursor through onEmoticonClick.
        List<EmoticonEntity> emoticons = new ArrayList<>();
        for (String emoticon : getResources().getStringArray(R.array.chat_emoticons)) {
            emoticons.add(new EmoticonEntity(null, emoticon));
        }
        EmoticonPageEntity<EmoticonEntity> page = new EmoticonPageEntity<>(emoticons, 3, 7, true);
        ekBar.setEmoticonsAdapter(new TextEmoticonsAdapter(this, page, this), page.getRow());
        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = ekBar.getEtChat().getText().toString();
                // Whitespace-only input is ignored, but non-blank text is sent untrimmed, spaces
                // included.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                sendText(text);
                // The field is cleared as soon as the message is queued, not after the server
                // confirms it.
                ekBar.getEtChat().setText("");
            }
        });
        ekBar.getBtnPhoto().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The generated dispatcher calls takePhoto only once camera and storage
                // permissions are granted. This needs onRequestPermissionsResult to forward the
                // results.
                ChatActivityPermissionsDispatcher.takePhotoWithCheck(ChatActivity.this);
            }
        });
    }

    private void initConversation() {
        // Reuses a stored conversation with the peer if there is one, otherwise creates it. A null
        // from both means the peer cannot be chatted with.
        mConv = JMessageClient.getSingleConversation(targetId, targetAppKey);
        if (mConv == null) {
            mConv = Conversation.createSingleConversation(targetId, targetAppKey);
        }
        if (mConv == null) {
            ToastControl.showShortToast("对方还未开通聊天");
            return;
        }
        // Opening the chat marks its messages as read.
        mConv.resetUnreadCount();
        mMsgList = mConv.getAllMessage();
        msgListAdapter = new MsgListAdapter();
        lvChat.setAdapter(msgListAdapter);
        lvChat.setSelection(mMsgList.size() - 1);
        // Registered only after the adapter exists, because onEventMainThread notifies it.
        JMessageClient.registerEventReceiver(this);
    }

    private void sendText(String text) {
        if (mConv == null) {
            return;
        }
        // Drops the text silently when no conversation was set up.
        sendMessage(mConv.createSendMessage(new TextContent(text)));
    }

    private void sendMessage(Message message) {
        // The callback fires later. A non-zero code shows the server's description, and the list
        // is redrawn either way.
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String desc) {
                if (responseCode != 0) {
                    ToastControl.showShortToast(desc);
                }
                msgListAdapter.notifyDataSetChanged();
            }
        });
        // The message is added and shown at once, before the send completes.
        JMessageClient.sendMessage(message);
        mMsgList.add(message);
        msgListAdapter.notifyDataSetChanged();
        lvChat.setSelection(mMsgList.size() - 1);
    }

    /**
     * Called on the main thread by the IM event bus for each received message. Only messages whose
     * target user name equals targetId join this list; the cast assumes a single-chat target.
     */
    public void onEventMainThread(MessageEvent event) {
        Message message = event.getMessage();
        if (mConv != null && targetId.equals(((UserInfo) message.getTargetInfo()).getUserName())) {
            // The chat is on screen, so a new message counts as read at once.
            mConv.resetUnreadCount();
            mMsgList.add(message);
            msgListAdapter.notifyDataSetChanged();
            lvChat.setSelection(mMsgList.size() - 1);
        }
    }

    @Override
    public void onEmoticonClick(EmoticonEntity o, int actionType, boolean isDelBtn) {
        // A delete tap sends a DEL key press, so the EditText removes the character before the
        // cursor as the normal key would. Any other tap inserts the emoticon's text at the cursor.
        EditText et = ekBar.getEtChat();
        if (isDelBtn) {
            et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (o != null) {
            et.getText().insert(et.getSelectionStart(), o.getContent());
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhoto() {
        // Without external storage no photo file can be created, so the camera is not opened.
        if (FileUtil.getSDPath() == null) {
            ToastControl.showShortToast("没有可用存储卡");
            return;
        }
        // The file is created before launching so that its path can be saved, restored and checked
        // when the result arrives.
        localTempImgFileName = FileUtil.newPhotographFile();
        startActivityForResult(FileUtil.cameraIntent(this, localTempImgFileName), PHOTO_CAMERA_WITH_DATA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Must be forwarded so the dispatcher can run takePhoto after the user grants the
        // permissions.
        ChatActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends only when the camera reported success, the conversation exists and the file holds
        // data; an empty file means no image was written.
        if (requestCode == PHOTO_CAMERA_WITH_DATA && resultCode == RESULT_OK && mConv != null
                && localTempImgFileName != null && localTempImgFileName.length() > 0) {
            sendMessage(mConv.createSendImageMessage(localTempImgFileName));
        }
    }

    private void getCommonLanguageList() {
        // The request body is the Gson JSON of the post in a single form part named data. Save and
        // delete use the same shape.
        CommonLanguageListPost post = new CommonLanguageListPost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        post.setType(commonLanguageType);
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new CommonLanguageListRequest(params, new StringHttpRequestCallback() {
            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                CommonLanguageList commonLanguageList = Common.getGson().fromJson(s, CommonLanguageList.class);
                List<CommonLanguageList.Attr> list = new ArrayList<>();
                // A non-200 status or a missing list leaves only the add item, so the user can
                // still add a phrase.
                if (commonLanguageList.getStatusCode() == 200 && commonLanguageList.getAttr() != null) {
                    list.addAll(commonLanguageList.getAttr());
                }
                // The adapter shows its last item as the add button.
                list.add(new CommonLanguageList.Attr());
                // The adapter is created once and then refilled, so the keyboard's list keeps the
                // same adapter after every save or delete.
                if (commonLanguageAdapter == null) {
                    commonLanguageAdapter = new CommonLanguageAdapter(ChatActivity.this, list, ChatActivity.this);
                    ekBar.getLvCommonLanguage().setAdapter(commonLanguageAdapter);
                } else {
                    commonLanguageAdapter.LoadData(list);
                    commonLanguageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onSendCommonLanguage(String content) {
        // After the keyboard bar is reset, the phrase is sent as ordinary text through sendText,
        // so nothing goes out when there is no conversation.
        ekBar.reset();
        sendText(content);
    }

    @Override
    public void onDeleteCommonLanguage(int id) {
        DeleteCommonLanguagePost post = new DeleteCommonLanguagePost();
        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
        // The server id is sent as its decimal string; for example, 12 becomes "12".
        post.setId(id + "");
        RequestParams params = new RequestParams();
        params.addFormDataPart("data", Common.getGson().toJson(post));
        new DeleteCommonLanguageRequest(params, commonLanguageCallback);
    }

    @Override
    public void onAddCommonLanguage() {
        // The dialog is built on the spot. Its text is sent untrimmed and saved under the same
        // phrase type that this chat lists.
        final EditText editText = new EditText(this);
        editText.setHint(R.string.chat_common_language_hint);
        new AlertDialog.Builder(this)
                .setTitle(R.string.chat_common_language_add)
                .setView(editText)
                .setNegativeButton(R.string.chat_cancel, null)
                .setPositiveButton(R.string.chat_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SavdCommonLanguagePost post = new SavdCommonLanguagePost();
                        post.setPhone(MyApplication.getInstance().getUserData().getPhone());
                        post.setType(commonLanguageType);
                        post.setContent(editText.getText().toString());
                        RequestParams params = new RequestParams();
                        params.addFormDataPart("data", Common.getGson().toJson(post));
                        new SavdCommonLanguageRequest(params, commonLanguageCallback);
                    }
                })
                .show();
    }

    // After a phrase is saved or deleted: the list again, or what the server says.
    private final StringHttpRequestCallback commonLanguageCallback = new StringHttpRequestCallback() {
        @Override
        protected void onSuccess(String s) {
            super.onSuccess(s);
            CommonResponse response = Common.getGson().fromJson(s, CommonResponse.class);
            // Status 200 reloads the whole phrase list from the server instead of editing the
            // adapter locally.
            if (response.getStatusCode() == 200) {
                getCommonLanguageList();
            } else {
                ToastControl.showShortToast(response.getMessage());
            }
        }
    };

    @OnClick(R.id.common_back)
    public void OnViewClicked(View view) {
        // Only the back control is bound here, so the switch just closes the screen.
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen the same way as the title back button.
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is set only by takePhoto, so a screen that never took a photo saves nothing.
        if (localTempImgFileName != null) {
            outState.putString("localTempImgFileName", localTempImgFileName.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery before the views go away, so onEventMainThread cannot touch a
        // destroyed list.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }

    /**
     * Draws mMsgList with one reused row layout. Each bind resets alignment, avatar visibility,
     * bubble colour and which of text and image shows, so a recycled row keeps nothing of its
     * previous message.
     */
    private class MsgListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMsgList.size();
        }

        @Override
        public Object getItem(int position) {
            return mMsgList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_msg, parent, false);
            }
            Message message = mMsgList.get(position);
            // A message counts as mine when its sender is anyone but the peer. Mine rows align to
            // the end and hide the avatar.
            boolean mine = !targetId.equals(message.getFromUser().getUserName());
            ImageView head = (ImageView) convertView.findViewById(R.id.item_chat_msg_head);
            TextView text = (TextView) convertView.findViewById(R.id.item_chat_msg_text);
            ImageView img = (ImageView) convertView.findViewById(R.id.item_chat_msg_img);
            ((LinearLayout) convertView).setGravity(mine ? Gravity.END : Gravity.START);
            head.setVisibility(mine ? View.GONE : View.VISIBLE);
            if (!mine) {
                // The peer's avatar path comes from MyApplication.getChatImgUrl. Glide shows the
                // default head while loading and on error.
                Glide.with(ChatActivity.this).load("http://files.example" + MyApplication.getInstance().getChatImgUrl())
                        .dontAnimate()
                        .placeholder(R.drawable.head)
                        .error(R.drawable.head)
                        .into(head);
            }
            text.setBackgroundResource(mine ? R.color.chat_msg_mine : R.color.chat_msg_other);
            switch (message.getContentType()) {
                case text:
                    text.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    text.setText(((TextContent) message.getContent()).getText());
                    break;
                case image:
                    text.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                    // Image rows are decoded from the content's local file at full size on every
                    // bind.
                    img.setImageBitmap(BitmapFactory.decodeFile(((ImageContent) message.getContent()).getLocalPath()));
                    break;
                // Any other content type shows the type_custom string in the text bubble.
                default:
                    text.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    text.setText(R.string.type_custom);
            }
            return convertView;
        }
    }
}
