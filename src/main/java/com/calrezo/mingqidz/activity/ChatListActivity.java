/*
 * Shows the signed-in user's one-to-one chat list. After logging into JMessage with the user's
 * phone, it reads the local conversation list and asks the server for profiles of the other
 * parties. Each profile is filled with the time and a preview text of that conversation's latest
 * message, then handed to ChatListAdapter. queryUser is the list that the adapter, the delete
 * dialog, the row click and the incoming-message handler all read and reorder, and it is only set
 * by a successful server reply. Tapping a row fetches chat info from the server and starts
 * ChatActivity with extras chosen from that reply.
 */
package com.calrezo.mingqidz.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.ChatListAdapter;
import com.calrezo.mingqidz.adapter.ConversationListAdapter;
import com.calrezo.mingqidz.dialog.ChatListDeleteDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.http.post.ChatInfoPost;
import com.calrezo.mingqidz.http.post.QueryUserPost;
import com.calrezo.mingqidz.http.request.ChatInfoRequest;
import com.calrezo.mingqidz.http.request.QueryUserRequest;
import com.calrezo.mingqidz.model.ChatInfo;
import com.calrezo.mingqidz.model.QueryUser;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.SharePreferenceManager;
import com.calrezo.mingqidz.util.ThreadUtil;
import com.calrezo.mingqidz.util.TimeFormat;
import com.calrezo.mingqidz.util.ToastControl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the adapter's row callbacks: onClick opens a chat and onDelete asks before removing a
 * conversation.
 */
public class ChatListActivity extends BaseActivity implements ChatListAdapter.OnChatListClickListener {
    @BindView(R.id.conv_list_view)
    ListView mConvListView;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.common_layout)
    RelativeLayout common_layout;
    @BindView(R.id.common_title)
    TextView common_title;
    private Context mContext;
    private LinearLayout mHeader;
    private LinearLayout mSearchHead;
    private LinearLayout mSearch;
    private RelativeLayout mLoadingHeader;
    private ImageView mLoadingIv;
    private LinearLayout mLoadingTv;


    private ConversationListAdapter mListAdapter;
    /**
     * Start of the current double-tap window in milliseconds; it is 0 at first, so the first tap
     * on the title bar never scrolls.
     */
    private long mClickTime;
    UserInfo mMyInfo;
    List<Conversation> topConv = new ArrayList<>();
    List<Conversation> delFeedBack = new ArrayList<>();
    List<Conversation> forCurrent = new ArrayList<>();


    private ChatListDeleteDialog chatListDeleteDialog;
    private ChatListAdapter chatListAdapter;
    /**
     * Profiles shown as rows. onClick and onDelete treat their index as a position in this list,
     * and incoming messages reorder it.
     */
    private List<QueryUser.AttrModel> queryUser;
    private MyProgressDialog progressDialog;

    /**
     * Intent extra keys read by ChatActivity; the app key is always sent as an empty string here.
     */
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";


    /**
     * Replaced by the JMessage conversation list on each reload; when that is null, no profile
     * request is made.
     */
    private List<Conversation> mDatas = new ArrayList<Conversation>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        ButterKnife.bind(this);

        // Registers this activity for the onEvent and onEventMainThread handlers below; onDestroy
        // unregisters it.
        JMessageClient.registerEventReceiver(this);
        loginJpush();

    }


    private void loginJpush() {
        //登录极光IM

        JMessageClient.login(MyApplication.getInstance().getUserData().getPhone(), "123456", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String LoginDesc) {
                if (responseCode == 0) {
                    // On response code 0, caches the password and the avatar path (null when there
                    // is no avatar file), then pushes the nickname from the app's user data; the
                    // update result is ignored.
                    SharePreferenceManager.setCachedPsw("123456");
                    UserInfo myUserInfo = JMessageClient.getMyInfo();
                    File avatar = myUserInfo.getAvatarFile();
                    if (avatar != null) {
                        SharePreferenceManager.setCachedAvatarPath(avatar.getAbsolutePath());
                    } else {
                        SharePreferenceManager.setCachedAvatarPath(null);
                    }
                    myUserInfo.getUserName();
                    myUserInfo.getAppKey();

                    mMyInfo = JMessageClient.getMyInfo();
                    mMyInfo.setNickname(MyApplication.getInstance().getUserData().getUserName());
                    JMessageClient.updateMyInfo(UserInfo.Field.nickname, mMyInfo, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {

                        }
                    });
                    // initView runs only after a successful login; on failure a toast reports that
                    // chat login failed and the list stays empty.
                    initView();
                } else {
                    ToastControl.showShortToast("登录聊天失败");
                }
            }

        });
    }

    /**
     * Sets the title, hides the right-hand button, starts loading the list, and inflates header
     * views with attachToRoot false so they are not added to the list view yet.
     */
    private void initView() {
        common_title.setText("消息");
        common_btn.setVisibility(View.GONE);

        initConvListAdapter();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mHeader = (LinearLayout) inflater.inflate(R.layout.conv_list_head_view, mConvListView, false);
        mSearchHead = (LinearLayout) inflater.inflate(R.layout.conversation_head_view, mConvListView, false);
        mLoadingHeader = (RelativeLayout) inflater.inflate(R.layout.jmui_drop_down_list_header, mConvListView, false);
        mLoadingIv = (ImageView) mLoadingHeader.findViewById(R.id.jmui_loading_img);
        mLoadingTv = (LinearLayout) mLoadingHeader.findViewById(R.id.loading_view);
        mSearch = (LinearLayout) mSearchHead.findViewById(R.id.search_title);
        // 连续两次点击标题栏时滚动到列表顶部
        common_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: taps at 5000 ms and 5600 ms. The first opens a window, because 5000
                // minus 0 exceeds 1000; the second sees 600, which is at most 1000, and scrolls to
                // row 0. mClickTime is not reset, so a third tap at 5800 scrolls too.
                if ((System.currentTimeMillis() - mClickTime) > 1000) {
                    mClickTime = System.currentTimeMillis();
                } else {
                    mConvListView.smoothScrollToPosition(0);
                }
            }
        });
    }

    /**
     * Gathers the target id of every local conversation except one whose id equals the user's own
     * phone, then requests those profiles. A repeated target id would be requested twice.
     */
    private void initConvListAdapter() {
        forCurrent.clear();
        topConv.clear();
        delFeedBack.clear();

        mDatas = JMessageClient.getConversationList();

        String  myPhone = MyApplication.getInstance().getUserData().getPhone();
        if (mDatas != null) {
            List<String> targetIds = new ArrayList<>();

            for (int i = 0; i < mDatas.size(); i++) {
                if (!myPhone.equals(mDatas.get(i).getTargetId())) {

                    targetIds.add(mDatas.get(i).getTargetId());

                }
            }
            getQueryUser(targetIds);
        }
    }

    /**
     * Posts the ids as JSON in the form field "data". The progress dialog is shown in onStart and
     * dismissed on either success or failure.
     */
    private void getQueryUser(List<String> targetIds) {

        progressDialog = MyProgressDialog.create(this, "获取聊天列表中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });


        QueryUserPost queryUserPost = new QueryUserPost();
        queryUserPost.setData(targetIds);
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(queryUserPost));
        new QueryUserRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }

            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);
                progressDialog.dismiss();

                QueryUser queryUser1 = Common.getGson().fromJson(s, QueryUser.class);
                // Any status other than 200 keeps the previous queryUser and adapter and shows a
                // "no chat records yet" toast.
                if (queryUser1.getStatusCode() == 200) {
                    //填数据
                    queryUser = queryUser1.getAttr();
                    // Matches every conversation against every profile by target id equal to
                    // phone. Profiles with no matching conversation, or whose conversation has no
                    // latest message, keep their time and last message unchanged.
                    for (int i = 0; i < mDatas.size(); i++) {
                        for (int j = 0; j < queryUser.size(); j++) {
                            if (queryUser.get(j).getPhone().equals(mDatas.get(i).getTargetId())) {

                                Message message = mDatas.get(i).getLatestMessage();

                                if (message != null) {
                                    TimeFormat timeFormat = new TimeFormat(ChatListActivity.this, message.getCreateTime());
                                    queryUser.get(j).setTime(timeFormat.getTime());

                                    String text;


                                    // Each non-text type maps to a fixed label. A file with a
                                    // non-empty "video" extra counts as a short video, and a
                                    // custom message whose blackList flag is true shows the
                                    // blacklist string. Any type not listed is cast to
                                    // TextContent.
                                    switch (message.getContentType()) {
                                        case image:
                                            text = getString(R.string.type_picture);
                                            break;
                                        case voice:
                                            text = getString(R.string.type_voice);
                                            break;
                                        case location:
                                            text = getString(R.string.type_location);
                                            break;
                                        case file:
                                            if (!TextUtils.isEmpty(message.getContent().getStringExtra("video"))) {
                                                text = getString(R.string.type_smallvideo);
                                            } else {
                                                text = getString(R.string.type_file);
                                            }
                                            break;
                                        case custom:
                                            CustomContent customContent = (CustomContent) message.getContent();
                                            Boolean isBlackListHint = customContent.getBooleanValue("blackList");
                                            if (isBlackListHint != null && isBlackListHint) {
                                                text = getString(R.string.jmui_server_803008);
                                            } else {
                                                text = getString(R.string.type_custom);
                                            }
                                            break;
                                        case video:
                                            text = getString(R.string.type_video);
                                            break;
                                        case eventNotification:
                                            text = getString(R.string.group_notification);
                                            break;
                                        case prompt:
                                            PromptContent promptContent = (PromptContent) message.getContent();
                                            text = promptContent.getPromptText();
                                            break;
                                        default:
                                            TextContent textContent = (TextContent) message.getContent();
                                            text = textContent.getText();
                                    }
                                    // A resume notice shrinks to the label "简历". The
                                    // accept-invitation text is switched to first person when the
                                    // user's type is 36. The </br> check runs last, so any text
                                    // containing it becomes "面试邀请".
                                    if (text.indexOf("有新的简历,点击可查看;") != -1) {
                                        text = "简历";
                                    }


                                    if (text.equals("对方接受了您的面试邀请") && MyApplication.getInstance().getUserData().getType() == 36) {
                                        text = "您接受了对方的面试邀请";
                                    }

                                    if (text.indexOf("</br>") != -1) {
                                        text = "面试邀请";
                                    }


                                    queryUser.get(j).setLastMsg(text);

                                }
                            }
                        }
                    }

                    // The adapter is created on the first successful reply and reused after that,
                    // so later reloads only swap its data.
                    if (chatListAdapter == null) {

                        chatListAdapter = new ChatListAdapter(ChatListActivity.this, queryUser, ChatListActivity.this);
                        mConvListView.setAdapter(chatListAdapter);
                    } else {
                        chatListAdapter.LoadData(queryUser);
                        chatListAdapter.notifyDataSetChanged();
                    }

                } else {
                    ToastControl.showShortToast("暂无聊天记录");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Only user_logout is handled: it shows a forced-offline toast, logs out of JMessage and
     * closes the screen. Other reasons are ignored.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        LoginStateChangeEvent.Reason reason = event.getReason();
        if (reason == LoginStateChangeEvent.Reason.user_logout) {
            ToastControl.showShortToast("该微聊账号在其他设备登录,被强制下线");
            JMessageClient.logout();
            finish();
        }

    }


    /**
     * Sends the user's phone and the row's phone. On any successful reply it stores the row's
     * avatar URL and whether this is a job chat in MyApplication, then opens ChatActivity with the
     * row's phone and name.
     */
    private void getChatInfo(final int i) {
        progressDialog = MyProgressDialog.create(this, "获取聊天信息中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });


        ChatInfoPost chatInfoPost = new ChatInfoPost();
        chatInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        chatInfoPost.setPhoneT(queryUser.get(i).getPhone());
        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(chatInfoPost));
        new ChatInfoRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String s) {
                super.onSuccess(s);

                ChatInfo chatInfo = Common.getGson().fromJson(s, ChatInfo.class);
                Intent intent = new Intent(ChatListActivity.this, ChatActivity.class);
                MyApplication.getInstance().setChatImgUrl(queryUser.get(i).getUserImg());
                intent.putExtra(TARGET_ID, queryUser.get(i).getPhone());
                intent.putExtra(TARGET_APP_KEY, "");


                // With status 200, a source equal to one of the four listed values marks a job
                // chat and passes the address and position name. CommonLanguageType then depends
                // on whether the user's type is 37. A reply other than 200 opens a non-job chat
                // with no CommonLanguageType extra.
                if (chatInfo.getStatusCode() == 200) {
                    if (chatInfo.getAttr().getSource() == 10194 || chatInfo.getAttr().getSource() == 10266 || chatInfo.getAttr().getSource() == 10267 || chatInfo.getAttr().getSource() == 10268) {
                        MyApplication.getInstance().setIsJobChat(true);
                        intent.putExtra("address", chatInfo.getAttr().getAddress());
                        intent.putExtra("invitationDialogPositionName", chatInfo.getAttr().getPositionName());
                        if (MyApplication.getInstance().getUserData() != null && MyApplication.getInstance().getUserData().getType()==37) {
                            intent.putExtra("CommonLanguageType", "20369");
                        } else {
                            intent.putExtra("CommonLanguageType", "20368");
                        }


                    } else {
                        MyApplication.getInstance().setIsJobChat(false);

                        // Appending an empty string turns the initiator id into text, so it can be
                        // compared with the phone. The chosen value differs depending on whether
                        // this user started the chat.
                        if (MyApplication.getInstance().getUserData().getPhone().equals(chatInfo.getAttr().getInitiatorId() + "")) {
                            intent.putExtra("CommonLanguageType", "20371");
                        } else {
                            intent.putExtra("CommonLanguageType", "20370");
                        }
                    }
                } else {
                    MyApplication.getInstance().setIsJobChat(false);
                }


                // startActivity comes after every extra and the MyApplication flags are set, so
                // ChatActivity sees them when it starts.
                intent.putExtra("conv_title", queryUser.get(i).getUserName());
                startActivity(intent);
                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            }

            // On failure a toast says fetching chat info failed, and no activity is started.
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ToastControl.showShortToast("获取聊天信息失败");
            }
        });
    }

    @OnClick(R.id.common_back)
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;

        }
    }

    private void back() {
        finish();

    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no JMessage event reaches the activity once it is
        // destroyed.
        JMessageClient.unRegisterEventReceiver(this);

        super.onDestroy();
    }


    public void setUnReadMsg(final int unreadMsgCnt) {
        ThreadUtil.runInUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    public void setNullConversation(boolean isNull) {
    }

    @Override
    public void onDelete(final int i) {
        // Holds the profile object rather than its index, so removal hits the right row even if an
        // incoming message reorders queryUser while the dialog is open.
        final QueryUser.AttrModel deleteUser = queryUser.get(i);
        chatListDeleteDialog = ChatListDeleteDialog.getInstance();
        chatListDeleteDialog.setOnDeleteClickListener(new ChatListDeleteDialog.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {


                // Looks up the JMessage user by phone to get the username and app key that the
                // delete call needs. On a non-zero result nothing is removed and the dialog stays
                // open.
                JMessageClient.getUserInfo(deleteUser.getPhone(), new GetUserInfoCallback() {
                    @Override
                    public void gotResult(int i1, String s, UserInfo userInfo) {
                        if (i1 == 0) {
                            JMessageClient.deleteSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                            queryUser.remove(deleteUser);

                            chatListAdapter.LoadData(queryUser);
                            chatListAdapter.notifyDataSetChanged();

                            chatListDeleteDialog.dismiss();
                        }

                    }
                });
            }
        });
        chatListDeleteDialog.setOnCancelClickListener(new ChatListDeleteDialog.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                chatListDeleteDialog.dismiss();
            }
        });
        chatListDeleteDialog.show(ChatListActivity.this.getSupportFragmentManager(), "ChatListDeleteDialog");
    }

    @Override
    public void onClick(int i) {
        getChatInfo(i);
    }

    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
    }

    /**
     * Updates the sender's row with the message time and preview, moves that row to the top and
     * refreshes the adapter. If no row matches, it reloads the whole list. The target info is cast
     * to UserInfo, and its username is compared with row phones.
     */
    public void onEventMainThread(MessageEvent event) {
        Message message = event.getMessage();
        String targetID = ((UserInfo) message.getTargetInfo()).getUserName();
        // Counts rows whose phone differs from the sender. If it ends equal to the list size, no
        // row matched.
        int unmatchedCount = 0;
        if (queryUser == null) {
            return;
        }
        for (int i = 0; i < queryUser.size(); i++) {
            if (targetID.equals(queryUser.get(i).getPhone())) {
                if (message != null) {
                    TimeFormat timeFormat = new TimeFormat(ChatListActivity.this, message.getCreateTime());
                    queryUser.get(i).setTime(timeFormat.getTime());
                    String text;

                    switch (message.getContentType()) {
                        case image:
                            //这里是根据消息类型来展示相应的会话内容，如图片消息会展示[图片]字样
                            text = getString(R.string.type_picture);
                            break;
                        case voice:
                            text = getString(R.string.type_voice);
                            break;
                        case location:
                            text = getString(R.string.type_location);
                            break;
                        case file:
                            if (!TextUtils.isEmpty(message.getContent().getStringExtra("video"))) {
                                text = getString(R.string.type_smallvideo);
                            } else {
                                text = getString(R.string.type_file);
                            }
                            break;
                        case custom:
                            CustomContent customContent = (CustomContent) message.getContent();
                            Boolean isBlackListHint = customContent.getBooleanValue("blackList");
                            if (isBlackListHint != null && isBlackListHint) {
                                text = getString(R.string.jmui_server_803008);
                            } else {
                                text = getString(R.string.type_custom);
                            }
                            break;
                        case video:
                            text = getString(R.string.type_video);
                            break;
                        case eventNotification:
                            text = getString(R.string.group_notification);
                            break;
                        case prompt:
                            PromptContent promptContent = (PromptContent) message.getContent();
                            text = promptContent.getPromptText();
                            break;
                        default:
                            TextContent textContent = (TextContent) message.getContent();
                            text = textContent.getText();
                    }
                    if (text.indexOf("有新的简历,点击可查看;") != -1) {
                        text = "简历";
                    }
                    // Mirrors the rewrite in getQueryUser in the opposite direction: here a user
                    // of type 37 sees the text as "对方接受了您的面试邀请".
                    if (text.equals("您接受了对方的面试邀请") && MyApplication.getInstance().getUserData().getType() == 37) {
                        text = "对方接受了您的面试邀请";
                    }
                    if (text.indexOf("</br>") != -1) {
                        text = "面试邀请";
                    }
                    queryUser.get(i).setLastMsg(text);

                    // Moving the matched row to index 0 keeps the newest conversation first.
                    // Example: rows A, B, C with a message from C at index 2 become C, A, B, and
                    // the loop ends with unmatchedCount 2, so no reload happens.
                    if (i != 0) {
                        QueryUser.AttrModel model = queryUser.get(i);
                        queryUser.remove(i);
                        queryUser.add(0, model);
                    }
                }

            } else {
                unmatchedCount++;
            }

        }
        if (chatListAdapter == null) {
            chatListAdapter = new ChatListAdapter(ChatListActivity.this, queryUser, ChatListActivity.this);
            mConvListView.setAdapter(chatListAdapter);
        } else {
            chatListAdapter.LoadData(queryUser);
            chatListAdapter.notifyDataSetChanged();
        }
        // Scrolls to position 1 after every handled message.
        mConvListView.smoothScrollToPosition(1);


        // Replaces the item click listener on every message, passing the clicked position straight
        // to getChatInfo as a queryUser index.
        mConvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                getChatInfo(i);

            }
        });
        // 消息来自列表中没有的会话时重新加载列表
        if (unmatchedCount == queryUser.size())
            initConvListAdapter();

    }

    public void onEvent(OfflineMessageEvent event) {
        Conversation conv = event.getConversation();
        // Offline messages from the feedback_Android conversation return early; other
        // conversations get no handling either.
        if (conv.getTargetId().equals("feedback_Android")) {
            return;
        }
    }

    public void onEvent(MessageRetractEvent event) {
        Conversation conv = event.getConversation();
    }

    public void onEvent(ConversationRefreshEvent event) {
        Conversation conv = event.getConversation();
        if (conv.getTargetId().equals("feedback_Android")) {
            return;
        }
    }

}
