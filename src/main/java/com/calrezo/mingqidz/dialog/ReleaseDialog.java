/*
 * Bottom-anchored dialog with shortcut views and a four-button footer. The creator passes a
 * listener and the footer button to show as checked; onCreateView binds the views and restores
 * index after recreation. initView then greys out shortcuts by the user's type, checks the footer
 * button, and only then attaches the check listener. Tapping a footer button both reports its
 * position through OnMyCheckedChangedListener and, via onViewClicked, closes the dialog; the house
 * shortcut opens ReleaseHouseActivity.
 */
package com.calrezo.mingqidz.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.activity.ReleaseHouseActivity;

/**
 * Lint flags fragments with non-default constructors because the system rebuilds fragments with
 * the no-argument one; a rebuilt dialog has no listener and takes index from saved state.
 */
@SuppressLint("ValidFragment")
public class ReleaseDialog extends DialogFragment {

    public ReleaseDialog() {
    }

    /**
     * index picks the checked footer button: 0 index, 1 groom, 2 news, 3 my.
     */
    @SuppressLint("ValidFragment")
    public ReleaseDialog(OnMyCheckedChangedListener onMyCheckedChangedListener,int index){
        this.onMyCheckedChangedListener=onMyCheckedChangedListener;
        this.index=index;
    }

    @BindView(R.id.release_position)
    TextView release_position;
    @BindView(R.id.release_life)
    TextView release_life;
    @BindView(R.id.release_feature)
    TextView release_feature;

    @OnClick({R.id.release_house,R.id.release_car,R.id.release_plus,R.id.release_position,R.id.release_life,R.id.release_feature,
            R.id.release_footer_index,R.id.release_footer_news,R.id.release_footer_groom,R.id.release_footer_my})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.release_footer_groom:
                dismiss();
                break;
            case R.id.release_footer_my:
                dismiss();
                break;
            case R.id.release_footer_news:
                dismiss();
                break;
            case R.id.release_footer_index:
                dismiss();
                break;
            case R.id.release_house:
                //跳转至发布房间页面
                startActivity(new Intent(getActivity(),ReleaseHouseActivity.class));//跳转至添加房间界面
                getActivity().overridePendingTransition(R.anim.activity_sliding_right_in,R.anim.hold);
                dismiss();
                break;
            // The car, position, life and feature views do nothing when tapped.
            case R.id.release_car:
                break;
            case R.id.release_position:
                break;
            case R.id.release_life:
                break;
            case R.id.release_feature:
                break;
            // The plus view only closes the dialog.
            case R.id.release_plus:
                dismiss();
                break;
        }
    }

    @BindView(R.id.release_footer)
    RadioGroup release_footer;
    @BindView(R.id.release_footer_index)
    RadioButton release_footer_index;
    @BindView(R.id.release_footer_groom)
    RadioButton release_footer_groom;
    @BindView(R.id.release_footer_news)
    RadioButton release_footer_news;
    @BindView(R.id.release_footer_my)
    RadioButton release_footer_my;

    private OnMyCheckedChangedListener onMyCheckedChangedListener;

    /**
     * Receives 0 to 3 in the same order initView uses for index, so the two mappings must change
     * together.
     */
    public interface OnMyCheckedChangedListener{
        void onCheckedIndex(int index);
    }

    Unbinder unbinder;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (dialog.getWindow() != null) {
                // Full width and content height; with the BOTTOM gravity set in onCreateView, the
                // dialog sits along the bottom edge.
                dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dialog_release,container);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//此处隐藏标题栏
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        if(getDialog().getWindow()!=null)
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        unbinder=ButterKnife.bind(this,view);
        // Restores the index after the system rebuilt the fragment, because the no-argument
        // constructor leaves it at 0.
        if (savedInstanceState != null)
            index = savedInstanceState.getInt("index");
        initView();
        return view;
    }

    /**
     * Written only by the constructor and the restore step, so it stays the button the dialog
     * opened with even after another is picked.
     */
    private int index;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "index" must match the one read in onCreateView.
        outState.putInt("index", index);
    }

    private void initView(){
        // Type 37 enables only the position shortcut, 36 greys out all three, and any other type
        // keeps the layout's icons and clickability. setClickable(false) holds because this runs
        // after binding, whose setOnClickListener made the views clickable.
        if(MyApplication.getInstance().getUserData().getType()==37){
            Drawable positionIcon=getResources().getDrawable(R.drawable.collect_position);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; without this the icon has zero size.
            positionIcon.setBounds(0,0,positionIcon.getMinimumWidth(),positionIcon.getMinimumHeight());
            release_position.setCompoundDrawables(null,positionIcon,null,null);
            release_position.setClickable(true);
            Drawable lifeIcon=getResources().getDrawable(R.drawable.collect_life_gray);
            lifeIcon.setBounds(0,0,lifeIcon.getMinimumWidth(),lifeIcon.getMinimumHeight());
            release_life.setCompoundDrawables(null,lifeIcon,null,null);
            release_life.setClickable(false);
            Drawable local=getResources().getDrawable(R.drawable.collect_local_gray);
            local.setBounds(0,0,local.getMinimumWidth(),local.getMinimumHeight());
            release_feature.setCompoundDrawables(null,local,null,null);
            release_feature.setClickable(false);
        }else if(MyApplication.getInstance().getUserData().getType()==36){
            Drawable positionIcon=getResources().getDrawable(R.drawable.collect_position_gray);
            positionIcon.setBounds(0,0,positionIcon.getMinimumWidth(),positionIcon.getMinimumHeight());
            release_position.setCompoundDrawables(null,positionIcon,null,null);
            release_position.setClickable(false);
            Drawable lifeIcon=getResources().getDrawable(R.drawable.collect_life_gray);
            lifeIcon.setBounds(0,0,lifeIcon.getMinimumWidth(),lifeIcon.getMinimumHeight());
            release_life.setCompoundDrawables(null,lifeIcon,null,null);
            release_life.setClickable(false);
            Drawable local=getResources().getDrawable(R.drawable.collect_local_gray);
            local.setBounds(0,0,local.getMinimumWidth(),local.getMinimumHeight());
            release_feature.setCompoundDrawables(null,local,null,null);
            release_feature.setClickable(false);
        }
        // A value outside 0 to 3 leaves the footer as the layout defines it.
        switch (index){
            case 0:
                release_footer_index.setChecked(true);
                break;
            case 1:
                release_footer_groom.setChecked(true);
                break;
            case 2:
                release_footer_news.setChecked(true);
                break;
            case 3:
                release_footer_my.setChecked(true);
                break;
        }
        // Attached after the initial setChecked so that opening the dialog doesn't report back:
        // index 2 checks the news button without calling onCheckedIndex(2).
        release_footer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A dialog that the system has made again, as after a rotation, has no listener; the tap only closes it.
                if (onMyCheckedChangedListener == null) {
                    return;
                }
                switch (checkedId){
                    case R.id.release_footer_index:
                        onMyCheckedChangedListener.onCheckedIndex(0);
                        break;
                    case R.id.release_footer_groom:
                        onMyCheckedChangedListener.onCheckedIndex(1);
                        break;
                    case R.id.release_footer_news:
                        onMyCheckedChangedListener.onCheckedIndex(2);
                        break;
                    case R.id.release_footer_my:
                        onMyCheckedChangedListener.onCheckedIndex(3);
                        break;
                }
            }
        });
    }

}
