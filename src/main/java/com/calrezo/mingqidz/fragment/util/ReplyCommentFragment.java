/*
 * Shows a form for writing a comment or a reply on an item and posts it to the server with the
 * user's phone and the ids from its arguments. The submit button checks that the text is not
 * empty, sends the request, shows the server's message, and on status 200 notifies the listener
 * and closes. commentType only selects the title and hint wording.
 */
package com.calrezo.mingqidz.fragment.util;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.CommonResponse;
import com.calrezo.mingqidz.http.post.ReplyCommentPost;
import com.calrezo.mingqidz.http.request.ReplyCommentRequest;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;

public class ReplyCommentFragment extends BaseFragment {
    /**
     * Called once the server accepts the comment, before the fragment closes.
     */
    public interface OnCommentListener{
        void onCommentSuccess();
    }
    private OnCommentListener onCommentListener;

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    @BindView(R.id.common_title)
    TextView common_title;
    @BindView(R.id.common_btn)
    TextView common_btn;
    @BindView(R.id.reply_comment_input)
    EditText reply_comment_input;
    /**
     * Copied from the arguments, with 0 when a key is missing, and sent unchanged in the request;
     * commentId is sent as the parent id.
     */
    private long type, houseId, carId, recruitId, commentId;
    /**
     * 0 selects the first title and hint pair in initView; any other value selects the second.
     */
    private int commentType = 0;
    private String comment;
    private MyProgressDialog progressDialog;
    Unbinder unbinder;
    /**
     * Packs every id and the comment type into the arguments so that onCreate can read them back.
     */
    public static ReplyCommentFragment getInstance(long type, long houseId, long carId, long recruitId, long commentId, int commentType){
        ReplyCommentFragment fragment = new ReplyCommentFragment();
        Bundle args = new Bundle();
        args.putLong("Type", type);
        args.putLong("HouseId", houseId);
        args.putLong("CarId", carId);
        args.putLong("RecruitId", recruitId);
        args.putLong("CommentId", commentId);
        args.putInt("CommentType", commentType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            type = getArguments().getLong("Type",0);
            houseId = getArguments().getLong("HouseId",0);
            carId = getArguments().getLong("CarId",0);
            recruitId = getArguments().getLong("RecruitId",0);
            commentId = getArguments().getLong("CommentId", 0);
            commentType = getArguments().getInt("CommentType", 0);
        }else {
            // Without arguments the fragment removes itself straight away.
            back();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reply_comment,container,false);
        // Binding must come before initView, which writes to the bound title, button and input.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.common_back, R.id.reply_comment_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                back();
                break;
            case R.id.reply_comment_submit:
                submitComment();
                break;
        }
    }

    private void submitComment(){
        progressDialog = MyProgressDialog.create(getActivity(), "", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // An empty input is rejected with a toast before any request is built; text made only of
        // spaces passes this check.
        comment = reply_comment_input.getText().toString();
        if(comment != null && !"".equals(comment)){
            ReplyCommentPost post = new ReplyCommentPost();
            // The phone is read from the application's stored user data at submit time.
            post.setPhone(MyApplication.getInstance().getUserData().getPhone());
            post.setType(type);
            post.setHouseId(houseId);
            post.setCarId(carId);
            post.setRecruitId(recruitId);
            post.setContent(comment);
            post.setParentId(commentId);
            RequestParams params = new RequestParams();
            params.addFormDataPart("data", Common.getGson().toJson(post));
            new ReplyCommentRequest(params, new StringHttpRequestCallback() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                protected void onSuccess(String responseInfo) {
                    super.onSuccess(responseInfo);
                    CommonResponse response = Common.getGson().fromJson(responseInfo, CommonResponse.class);
                    // On 200 the message is shown and the listener is told; on any other status
                    // the message is shown and the form stays open so the user can try again.
                    if(response.getStatusCode() == 200){
                        ToastControl.showShortToast(response.getMessage());
                        // The listener must be set before submitting, since it is called without a
                        // null check.
                        onCommentListener.onCommentSuccess();
                        // The user may have left the form before the reply came.
                        if(isAdded()){
                            back();
                        }
                    }else{
                        ToastControl.showShortToast(response.getMessage());
                    }
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    // On failure nothing is shown and the form stays as it was.
                    super.onFailure(errorCode, msg);
                }
            });
        }else{
            ToastControl.showShortToast("评论内容不可为空");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void back(){
        // Removes the fragment with the same animations as the other forms; it does not pop the
        // back stack.
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out).remove(this).commit();
    }

    private void initView() {
        // The shared title bar's extra button is hidden because the form has its own submit
        // button.
        common_btn.setVisibility(View.GONE);
        if(commentType == 0){
            common_title.setText("评论");
            reply_comment_input.setHint("再次评论");
        }else{
            common_title.setText("回复评论");
            reply_comment_input.setHint("回复该评论");
        }

    }
}
