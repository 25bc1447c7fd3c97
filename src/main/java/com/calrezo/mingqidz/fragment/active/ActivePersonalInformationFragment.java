/*
 * Shows one contestant's profile from the MUserInfo passed in through getInstance, and lets the
 * user vote, read the activity rules, view photos, comment and share. onCreate reads the
 * arguments, then onCreateView binds the views and calls initView, which fills the text, avatar,
 * up to two videos and up to six photo thumbnails, and starts a view-count refresh that repeats
 * every second. getRule, voting and comment each post a JSON payload and share the single
 * progressDialog field. The photoList built in initView feeds the thumbnails, the photo viewer,
 * the Qzone share and the luck-draw screen. Share results come back through the UMShareListener
 * and IUiListener methods at the end.
 */
package com.calrezo.mingqidz.fragment.active;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.okhttpfinal.StringHttpRequestCallback;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.dialog.ActiveCommentDialog;
import com.calrezo.mingqidz.dialog.ActiveRuleDialog;
import com.calrezo.mingqidz.dialog.MyProgressDialog;
import com.calrezo.mingqidz.dialog.PhotoDialog;
import com.calrezo.mingqidz.fragment.BaseFragment;
import com.calrezo.mingqidz.http.post.GetActivityInfoPost;
import com.calrezo.mingqidz.http.post.VCommentPost;
import com.calrezo.mingqidz.http.post.VotingPost;
import com.calrezo.mingqidz.http.request.ActivityBrowsingRequest;
import com.calrezo.mingqidz.http.request.GetActivityInfoRequest;
import com.calrezo.mingqidz.http.request.VCommentRequest;
import com.calrezo.mingqidz.http.request.VotingRequest;
import com.calrezo.mingqidz.model.ActivityBrowsing;
import com.calrezo.mingqidz.model.GetActivityInfo;
import com.calrezo.mingqidz.model.MUserInfo;
import com.calrezo.mingqidz.model.Voting;
import com.calrezo.mingqidz.util.Common;
import com.calrezo.mingqidz.util.ToastControl;
import com.calrezo.mingqidz.util.UMShareUtil;
import com.calrezo.mingqidz.view.CustomRoundAngleImageView;
import com.calrezo.mingqidz.view.JZVideoPlayer;
import com.calrezo.mingqidz.view.RoundImageView;
import com.squareup.picasso.Picasso;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

/**
 * 活动-个人信息
 */
public class ActivePersonalInformationFragment extends BaseFragment implements ActiveCommentDialog.OnCommentClickListener, UMShareListener, IUiListener {

    /**
     * Thumbnail slots one to six; slot n shows photoList entry n-1 and opens the photo viewer at
     * that index.
     */
    @BindView(R.id.active_personal_information_img1)
    CustomRoundAngleImageView active_personal_information_img1;
    @BindView(R.id.active_personal_information_img2)
    CustomRoundAngleImageView active_personal_information_img2;
    @BindView(R.id.active_personal_information_img3)
    CustomRoundAngleImageView active_personal_information_img3;
    @BindView(R.id.active_personal_information_img4)
    CustomRoundAngleImageView active_personal_information_img4;
    @BindView(R.id.active_personal_information_img5)
    CustomRoundAngleImageView active_personal_information_img5;
    @BindView(R.id.active_personal_information_img6)
    CustomRoundAngleImageView active_personal_information_img6;
    /**
     * Avatar loaded from the contestant's user image, with the head drawable as placeholder and
     * error image.
     */
    @BindView(R.id.active_personal_information_head)
    RoundImageView active_personal_information_head;
    @BindView(R.id.active_personal_information_name)
    TextView active_personal_information_name;
    /**
     * Vote total, written once in initView from the ticket count.
     */
    @BindView(R.id.active_personal_information_num)
    TextView active_personal_information_num;
    /**
     * Cumulative view count, rewritten by every successful initBrowsing response; it also acts as
     * the signal that stops that refresh once the views are unbound.
     */
    @BindView(R.id.active_personal_information_num2)
    TextView active_personal_information_num2;
    @BindView(R.id.active_personal_information_numbers)
    TextView active_personal_information_numbers;
    @BindView(R.id.active_personal_information_self)
    TextView active_personal_information_self;
    @BindView(R.id.active_personal_information_introduce)
    TextView active_personal_information_introduce;
    /**
     * Player for the contestant's own video; hidden when no video path is set.
     */
    @BindView(R.id.active_personal_information_video1)
    JZVideoPlayer active_personal_information_video1;
    /**
     * Player for the enterprise video; hidden when no such path is set.
     */
    @BindView(R.id.active_personal_information_video2)
    JZVideoPlayer active_personal_information_video2;
    /**
     * Share button; besides its click it anchors the share popup, which is centred under it.
     */
    @BindView(R.id.active_personal_information_share)
    TextView active_personal_information_share;

    /**
     * Set in onCreateView and released in onDestroyView; it nulls the bound view fields.
     */
    Unbinder unbinder;

    /**
     * Every display, share and vote method reads getAttr() from this, so it must be set before
     * initView runs.
     */
    private MUserInfo mUserInfo;//选手信息

    private boolean isShowComment = false;//是否显示评论

    /**
     * The argument keys used here must match the ones read in onCreate, or the fields keep their
     * defaults.
     */
    public static ActivePersonalInformationFragment getInstance(MUserInfo mUserInfo,boolean isShowComment) {
        ActivePersonalInformationFragment fragment = new ActivePersonalInformationFragment();

        Bundle args = new Bundle();
        args.putParcelable("MUserInfo",mUserInfo);
        args.putBoolean("IsShowComment",isShowComment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Instances built through getInstance always have arguments; otherwise mUserInfo stays
        // null and isShowComment stays false.
        if (getArguments() != null) {
            mUserInfo = getArguments().getParcelable("MUserInfo");
            isShowComment = getArguments().getBoolean("IsShowComment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_personal_information, container, false);

        // Binding must come before initView, which writes to the bound views.
        unbinder = ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @OnClick({R.id.active_personal_information_back,R.id.active_personal_information_img1,R.id.active_personal_information_img2,
            R.id.active_personal_information_img3,R.id.active_personal_information_img4,R.id.active_personal_information_img5,
            R.id.active_personal_information_img6,R.id.active_personal_information_click,R.id.active_personal_information_share,
            R.id.active_personal_information_introduce2})
    public void onViewClicked(View view) {
        // Each thumbnail opens the PhotoDialog only when photoList has an entry at its index. For
        // example, tapping img4 with three photos (size 3, not above 3) does nothing.
        switch (view.getId()) {
            case R.id.active_personal_information_back:
                back();
                break;
            case R.id.active_personal_information_click:
                voting();
                break;
            case R.id.active_personal_information_introduce2:
                getRule();
                break;
            case R.id.active_personal_information_img1:
                if (photoList!=null&&photoList.size()>0) {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(photoList,0);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
                break;
            case R.id.active_personal_information_img2:
                if (photoList!=null&&photoList.size()>1) {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(photoList,1);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
                break;
            case R.id.active_personal_information_img3:
                if (photoList!=null&&photoList.size()>2) {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(photoList,2);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
                break;
            case R.id.active_personal_information_img4:
                if (photoList!=null&&photoList.size()>3) {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(photoList,3);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
                break;
            case R.id.active_personal_information_img5:
                if (photoList!=null&&photoList.size()>4) {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(photoList,4);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
                break;
            case R.id.active_personal_information_img6:
                if (photoList!=null&&photoList.size()>5) {
                    PhotoDialog photoDialog = PhotoDialog.getInstance();
                    photoDialog.setImageURL(photoList,5);
                    photoDialog.show(getFragmentManager(), "PhotoDialog");
                }
                break;
            case R.id.active_personal_information_share:
                showSharePop();
                break;
        }
    }

    /**
     * Built anew on each successful rule request; kept only as the latest instance.
     */
    private ActiveRuleDialog activeRuleDialog;//规则

    /**
     * Shared by getRule, voting and comment; each creates a new dialog and overwrites this field,
     * and the request callbacks show and dismiss whatever the field holds when they run.
     */
    private MyProgressDialog progressDialog;//加载框

    /**
     * Requests activity info of type 20400 and, on status 200, shows the rule text from
     * attr.rule.introduce in an ActiveRuleDialog; any other status shows the server message as a
     * toast.
     */
    private void getRule() {
        progressDialog = MyProgressDialog.create(getActivity(), "获取规则中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        GetActivityInfoPost getActivityInfoPost = new GetActivityInfoPost();
        // The phone is added only when user data exists, so a logged-out user still sends the
        // request without it.
        if (MyApplication.getInstance().getUserData()!=null) {
            getActivityInfoPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        }
        getActivityInfoPost.setType("20400");

        RequestParams requestParams = new RequestParams();

        // The post object is serialized with the shared Gson and sent as the single form field
        // "data", the same wrapping used by voting and comment.
        requestParams.addFormDataPart("data", Common.getGson().toJson(getActivityInfoPost));

        new GetActivityInfoRequest(requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                // onStart may run while the spinner is already up, so it is shown only if hidden.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                // Dismissed before parsing so the spinner closes on both the 200 and error
                // branches.
                progressDialog.dismiss();
                GetActivityInfo getActivityInfo = Common.getGson().fromJson(data, GetActivityInfo.class);

                if (getActivityInfo.getStatusCode() == 200) {
                    activeRuleDialog = ActiveRuleDialog.getInstance();
                    activeRuleDialog.setRuleText(getActivityInfo.getAttr().getRule().getIntroduce());
                    // Added through a transaction with commitAllowingStateLoss so a response
                    // arriving after the state is saved does not throw, as a plain commit would.
                    getFragmentManager().beginTransaction().add(activeRuleDialog, "ActiveRuleDialog").commitAllowingStateLoss();
                } else {
                    ToastControl.showShortToast(getActivityInfo.getMessage());
                }
            }


            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failed request only closes the spinner; no message is shown.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Created on the first share tap and reused afterwards, together with its five option views.
     */
    PopupWindow share_PopupWindow;
    private TextView pop_share_txt1,pop_share_txt2,pop_share_txt3,pop_share_txt4,pop_share_txt5;

    private void showSharePop() {
        // Inflating and looking up views happen only once; later calls go straight to setting
        // listeners and showing.
        if (share_PopupWindow == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.pop_share, null, false);
            // The last argument makes the popup focusable, so it takes key events such as back
            // while open.
            share_PopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            pop_share_txt1 = (TextView) view.findViewById(R.id.pop_share_txt1);
            pop_share_txt2 = (TextView) view.findViewById(R.id.pop_share_txt2);
            pop_share_txt3 = (TextView) view.findViewById(R.id.pop_share_txt3);
            pop_share_txt4 = (TextView) view.findViewById(R.id.pop_share_txt4);
            pop_share_txt5 = (TextView) view.findViewById(R.id.pop_share_txt5);

            // A background drawable together with outside-touchable lets a touch outside the popup
            // dismiss it.
            share_PopupWindow.setBackgroundDrawable(new BitmapDrawable());
            share_PopupWindow.setOutsideTouchable(true);
            share_PopupWindow.setAnimationStyle(R.style.style_alpha_inout);

        }

        // Listeners are set again on every show; each assignment replaces the previous one, so
        // behaviour does not change between taps.
        pop_share_txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        pop_share_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.WEIXIN);
            }
        });

        pop_share_txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqShare();
            }
        });

        pop_share_txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qqQzoneShare();
            }
        });

        pop_share_txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareAction(SHARE_MEDIA.SINA);
            }
        });

        // measure(0, 0) passes UNSPECIFIED specs, so the width is the popup content's natural
        // width and does not depend on its current layout.
        share_PopupWindow.getContentView().measure(0, 0);
        int width = share_PopupWindow.getContentView().getMeasuredWidth();
        // The vertical offset uses the share view's measured height, so the popup's top edge lines
        // up with the view's bottom.
        int height = active_personal_information_share.getMeasuredHeight();


        int[] location = new int[2];
        active_personal_information_share.getLocationOnScreen(location);
        // The popup is placed relative to the share view: x is its left edge plus half its
        // laid-out width minus half the popup's width, and y is its top plus its measured height.
        // For example, left 600, width 120 and a popup 100 wide give x = 610. A top of 300 with height
        // 40 gives y = 340, just under the view.
        share_PopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0]+active_personal_information_share.getWidth() / 2 - width/2, location[1] + height);

    }

    /**
     * Shares the contestant's personal page through the Tencent client: title is the name, summary
     * the introduction, target page keyed by contestant id, and the image is the user image path
     * with the image host prefixed. The result arrives in onComplete, onError or onCancel on this
     * fragment.
     */
    public void qqShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", mUserInfo.getAttr().getName());
        params.putString("summary", mUserInfo.getAttr().getIntroduce());
        params.putString("targetUrl", "http://www.host.example/mobile/activity/html/personal.html?id="+mUserInfo.getAttr().getId());
        params.putString("imageUrl", "http://manager.host.example" + mUserInfo.getAttr().getUserImg());
        params.putString("appName", "示例应用");

        MyApplication.getInstance().getMTencent().shareToQQ(getActivity(), params, this);
    }

    /**
     * Qzone share with the same title, summary and target page, but sends the whole photoList as
     * the image list, so it depends on initView having built that list (empty when the contestant
     * has no product images).
     */
    public void qqQzoneShare() {
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", mUserInfo.getAttr().getName());
        params.putString("summary", mUserInfo.getAttr().getIntroduce());
        params.putString("targetUrl", "http://www.host.example/mobile/activity/html/personal.html?id="+mUserInfo.getAttr().getId());
        params.putStringArrayList("imageUrl", photoList);

        MyApplication.getInstance().getMTencent().shareToQzone(getActivity(), params, this);
    }

    /**
     * Builds the web item for the contestant's page through UMShareUtil and shares it to the given
     * platform; results arrive in onResult, onError or onCancel.
     */
    private void shareAction(SHARE_MEDIA share_media) {
        UMWeb umWeb = UMShareUtil.getUMWebToHomePage(getActivity(),"http://www.host.example/mobile/activity/html/personal.html?id="+mUserInfo.getAttr().getId(),mUserInfo.getAttr().getName(),mUserInfo.getAttr().getIntroduce());
        new ShareAction(getActivity()).setPlatform(share_media)
                .withText("示例应用").withMedia(umWeb).setCallback(this).share();

    }

    /**
     * Casts a vote from the current user's phone for the contestant's phone. The server message is
     * always toasted; on status 200 a luck-draw screen is added over the activity content and this
     * fragment then closes.
     */
    private void voting() {
        progressDialog = MyProgressDialog.create(getActivity(), "投票中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        VotingPost votingPost = new VotingPost();
        votingPost.setForPhone(mUserInfo.getAttr().getPhone());
        // The current user's phone is read without a null check on the user data, unlike getRule.
        votingPost.setFromPhone(MyApplication.getInstance().getUserData().getPhone());

        RequestParams requestParams = new RequestParams();
        requestParams.addFormDataPart("data", Common.getGson().toJson(votingPost));


        new VotingRequest(requestParams, new StringHttpRequestCallback() {

            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                Voting voting = Common.getGson().fromJson(data, Voting.class);
                ToastControl.showShortToast(voting.getMessage());

                // The luck-draw fragment receives the contestant id and vote count as strings, the
                // isLuckDraw flag from the response, and the shared photoList.
                if (voting.getStatusCode() == 200) {
                    getFragmentManager().beginTransaction().
                            setCustomAnimations(R.anim.activity_fade_in, R.anim.hold)
                            .add(android.R.id.content,ActiveLuckDrawFragment.getInstance(mUserInfo.getAttr().getId()+"",mUserInfo.getAttr().getName(),voting.getAttr().getIsLuckDraw(),voting.getAttr().getNum()+"",mUserInfo.getAttr().getIntroduce(),mUserInfo.getAttr().getUserImg(),photoList)
                                    ,"ActiveLuckDrawFragment").commitAllowingStateLoss();
                    // Runs after the luck-draw fragment is added; back() removes this fragment
                    // only when neither video player handles the back press.
                    back();
                }
            }


            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // Like getRule, a failed vote only closes the spinner.
                progressDialog.dismiss();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which ends the initBrowsing loop at its
        // next response.
        unbinder.unbind();
    }

    /**
     * Releasing both players here stops playback whenever the fragment pauses, before the
     * superclass pause runs.
     */
    @Override
    public void onPause() {
        active_personal_information_video1.releaseAllVideos();
        active_personal_information_video2.releaseAllVideos();

        super.onPause();
    }

    /**
     * The players get the back press first, video1 then video2; if either backPress returns true
     * the call ends there and the fragment stays. Otherwise the fragment is removed with the
     * slide-out animation.
     */
    @Override
    public void back() {
        if (active_personal_information_video1.backPress()) {
            return;
        }

        if (active_personal_information_video2.backPress()) {
            return;
        }

        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.hold, R.anim.activity_sliding_right_out)
                .remove(this).commitAllowingStateLoss();
    }

    /**
     * Flat list of full photo URLs from all product images, rebuilt on each initView.
     */
    ArrayList<String> photoList;

    private void initView() {
        // Started first so the view-count refresh begins as soon as the view is created.
        initBrowsing();
        Glide.with(getActivity()).load("http://manager.host.example" + mUserInfo.getAttr().getUserImg()).dontAnimate().placeholder(R.drawable.head).error(R.drawable.head).into(active_personal_information_head);

        // With the flag set, the comment dialog opens right away and reports its send button to
        // onCommentClick.
        if (isShowComment) {
            activeCommentDialog = ActiveCommentDialog.getInstance();
            activeCommentDialog.setOnSendClickListener(this);
            activeCommentDialog.show(getFragmentManager(),"ActiveCommentDialog");
        }

        // The sex code is turned into display text by Common.getSex.
        active_personal_information_name.setText("姓名:" + mUserInfo.getAttr().getName() + "     性别:" + Common.getSex(mUserInfo.getAttr().getSex()));
        active_personal_information_numbers.setText("编号：" + mUserInfo.getAttr().getCode());
        active_personal_information_num.setText(mUserInfo.getAttr().getTicket() + "票");
        active_personal_information_self.setText(mUserInfo.getAttr().getBrief());
        active_personal_information_introduce.setText(mUserInfo.getAttr().getSelfEvaluation());

        // The enterprise player is shown only for a non-null, non-empty video path; its thumbnail
        // is loaded from the separate enterprise video image path.
        if (mUserInfo.getAttr().getEnterpriseVideo() != null && !mUserInfo.getAttr().getEnterpriseVideo().equals("")) {
            active_personal_information_video2.setVisibility(View.VISIBLE);
            active_personal_information_video2.setUp("http://manager.host.example" + mUserInfo.getAttr().getEnterpriseVideo(), 0, "");
            Picasso.with(getActivity()).load("http://manager.host.example" + mUserInfo.getAttr().getEnterpriseVideoImg()).into(active_personal_information_video2.thumbImageView);
        } else {
            active_personal_information_video2.setVisibility(View.GONE);
        }

        // Same rule as above for the personal video and its thumbnail.
        if (mUserInfo.getAttr().getVideo() != null && !mUserInfo.getAttr().getVideo().equals("")) {
            active_personal_information_video1.setVisibility(View.VISIBLE);
            active_personal_information_video1.setUp("http://manager.host.example" + mUserInfo.getAttr().getVideo(), 0, "");
            Picasso.with(getActivity()).load("http://manager.host.example" + mUserInfo.getAttr().getVideoImg()).into(active_personal_information_video1.thumbImageView);
        } else {
            active_personal_information_video1.setVisibility(View.GONE);
        }

        // Each product image string is split by Common.subPhotoStr into one or more URLs, and all
        // are appended in order. For example, two products that split into 2 and 3 URLs give five
        // entries, and img6 gets no photo.
        photoList = new ArrayList<>();
        if (mUserInfo.getAttr().getProductImages()!=null) {
            for (int i = 0; i < mUserInfo.getAttr().getProductImages().size(); i++) {
                // subPhotoStr is called again for every index, so it has to return the same list
                // each time for the same input.
                for (int y = 0; y < Common.subPhotoStr(mUserInfo.getAttr().getProductImages().get(i).getImage()).size(); y++) {
                    photoList.add(Common.subPhotoStr(mUserInfo.getAttr().getProductImages().get(i).getImage()).get(y));
                }
            }
        }

        // Each thumbnail is loaded only when the list reaches its index, so extra image views keep
        // their layout default. List entries already carry the image host (Common.subPhotoStr).
        if (photoList.size()>0) {
            Glide.with(getActivity()).load(photoList.get(0)).dontAnimate().placeholder(R.drawable.integral01).error(R.drawable.integral01).into(active_personal_information_img1);
        }

        if (photoList.size()>1) {
            Glide.with(getActivity()).load(photoList.get(1)).dontAnimate().placeholder(R.drawable.integral01).error(R.drawable.integral01).into(active_personal_information_img2);
        }

        if (photoList.size()>2) {
            Glide.with(getActivity()).load(photoList.get(2)).dontAnimate().placeholder(R.drawable.integral01).error(R.drawable.integral01).into(active_personal_information_img3);
        }

        if (photoList.size()>3) {
            Glide.with(getActivity()).load(photoList.get(3)).dontAnimate().placeholder(R.drawable.integral01).error(R.drawable.integral01).into(active_personal_information_img4);
        }

        if (photoList.size()>4) {
            Glide.with(getActivity()).load(photoList.get(4)).dontAnimate().placeholder(R.drawable.integral01).error(R.drawable.integral01).into(active_personal_information_img5);
        }

        if (photoList.size()>5) {
            Glide.with(getActivity()).load(photoList.get(5)).dontAnimate().placeholder(R.drawable.integral01).error(R.drawable.integral01).into(active_personal_information_img6);
        }
    }

    /**
     * Fetches the total view count with empty parameters. Each successful status-200 response
     * writes the count and schedules the next request 1000 ms later, so the refresh repeats while
     * the view exists.
     */
    private void initBrowsing() {
        RequestParams requestParams = new RequestParams();

        new ActivityBrowsingRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                ActivityBrowsing activityBrowsing = Common.getGson().fromJson(data,ActivityBrowsing.class);

                if (activityBrowsing.getStatusCode()==200){
                    // Once the views are unbound this field is null, so no further request is
                    // scheduled and the loop ends.
                    if (active_personal_information_num2!=null) {
                        active_personal_information_num2.setText("累计浏览量:" + activityBrowsing.getAttr().getPvIndex());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initBrowsing();
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // There is no retry, so one failed request or non-200 status stops the count
                // updates for the rest of the view's life.
                super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Set only when isShowComment is true, so it is null for fragments opened without comments.
     */
    private ActiveCommentDialog activeCommentDialog;//评论

    /**
     * Called by the comment dialog with the typed text and passed straight on to comment.
     */
    @Override
    public void onCommentClick(String content) {
        comment(content);
    }

    /**
     * Posts the current user's phone and the comment text. Any success response closes both the
     * spinner and the comment dialog, whatever status code the body holds; a failure closes only
     * the spinner, so the dialog stays open for another try.
     */
    private void comment(String content) {
        progressDialog = MyProgressDialog.create(getActivity(), "提交评论中", false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });

        VCommentPost vCommentPost = new VCommentPost();
        vCommentPost.setPhone(MyApplication.getInstance().getUserData().getPhone());
        vCommentPost.setContent(content);

        RequestParams requestParams = new RequestParams();

        requestParams.addFormDataPart("data", Common.getGson().toJson(vCommentPost));

        new VCommentRequest(requestParams, new StringHttpRequestCallback() {
            @Override
            public void onStart() {
                super.onStart();
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            protected void onSuccess(String data) {
                super.onSuccess(data);
                progressDialog.dismiss();
                activeCommentDialog.dismiss();
            }


            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastControl.showLongToast( "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastControl.showLongToast( "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastControl.showLongToast( "取消分享");
    }

    @Override
    public void onComplete(Object o) {
        ToastControl.showShortToast("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastControl.showShortToast("分享失败");
    }

    @Override
    public void onCancel() {
        ToastControl.showShortToast("取消分享");
    }
}
