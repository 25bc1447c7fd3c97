/*
 * Shows one or more remote images in a dialog and can save the visible one as a PNG. A caller
 * creates it with getInstance, sets the list and start page with setImageURL and the save option
 * with setIsDownload, then shows it. onCreateView binds the views, and initData then picks either
 * the pager over prebuilt PhotoView pages or the single photo_img. The download button finds the
 * URL of the page on screen, loads it through Picasso into a Target, and writes the bitmap to a
 * timestamped file returned by FileUtil.getDCIMFile.
 */
package com.calrezo.mingqidz.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.util.FileUtil;
import com.calrezo.mingqidz.util.ToastControl;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoDialog extends DialogFragment{

    private String imageURL;
    private int index;
    private List<String> imageURLList;
    /**
     * Pages built by initViewPager and handed to the adapter, which adds and removes these same
     * instances instead of creating new views.
     */
    private ArrayList<View> pageList=new ArrayList<>();
    /**
     * Defaults to true, so the download controls show unless setIsDownload(false) is called before
     * the view is created.
     */
    private boolean isDownload=true;
    /**
     * Kept in a field so the Target stays reachable while the load runs, since Picasso holds only
     * a weak reference to a Target.
     */
    private Target target;


    public static PhotoDialog getInstance(){
        return new PhotoDialog();
    }

    /**
     * Must be called before the dialog is shown, because initData reads the list only in
     * onCreateView; index is the page shown first.
     */
    public void setImageURL(List<String> list,int index){
        this.imageURLList = list;
        this.index = index;
    }

    public void setIsDownload(boolean isDownload){
        this.isDownload = isDownload;
    }
    @BindView(R.id.photo_img)
    PhotoView photo_img;
    @BindView(R.id.photo_view)
    View photo_view;
    @BindView(R.id.photo_pager)
    ViewPager photo_pager;
    @BindView(R.id.photo_download)
    TextView photo_download;
    @OnClick({R.id.photo_download,R.id.photo_close})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.photo_close:
                dismiss();
                break;
            case R.id.photo_download:
                download();
                break;
        }
    }

    /**
     * With a non-empty list the URL comes from the pager's current item, so it matches the page on
     * screen; otherwise imageURL is used.
     */
    private void download(){
        if(imageURLList !=null && imageURLList.size()>0){
            download(imageURLList.get(photo_pager.getCurrentItem()));
        }else{
            download(imageURL);
        }
    }

    /**
     * Set in onCreateView and used in onDestroyView to drop the bound views and click listeners.
     */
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
            int width = metrics.widthPixels;
            if (dialog.getWindow() != null) {
                // The window is 87% of the screen width, truncated to whole pixels: on a 1080 px
                // wide display that is 939 px, and the height follows the content.
                dialog.getWindow().setLayout((int) (width*0.87), RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.dialog_layout_photo,container);
        // A window feature can only be requested before the dialog's content view is set, which
        // the fragment does after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//此处隐藏标题栏
        getDialog().setCanceledOnTouchOutside(true);
        // The transparent background replaces the default dialog background, so only the inflated
        // layout draws.
        if(getDialog().getWindow()!=null)
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Binding must come before initData, which reads the bound views.
        unbinder=ButterKnife.bind(this,view);
        initData();
        return view;
    }

    private void initData(){
        // photo_view and photo_download are always shown or hidden together.
        if(isDownload){
            photo_view.setVisibility(View.VISIBLE);
            photo_download.setVisibility(View.VISIBLE);
        }else{
            photo_view.setVisibility(View.GONE);
            photo_download.setVisibility(View.GONE);
        }
        // A non-empty list takes the pager path; a null or empty list falls back to the single
        // image. INVISIBLE keeps the pager's layout space, while GONE on photo_img does not.
        if(imageURLList !=null && imageURLList.size()>0){
            photo_img.setVisibility(View.GONE);
            photo_pager.setVisibility(View.VISIBLE);
            initViewPager();
        }else{
            photo_img.setVisibility(View.VISIBLE);
            photo_pager.setVisibility(View.INVISIBLE);
            initPhoto();
        }
    }

    private void initPhoto(){
        Picasso.with(getActivity()).load(imageURL).into(photo_img);
    }

    private void initViewPager(){
        for(int i=0;i<imageURLList.size();i++) {
            PhotoView photoView=new PhotoView(getActivity());
            photoView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            Picasso.with(getActivity()).load(imageURLList.get(i)).into(photoView);
            pageList.add(photoView);
        }
        MyViewPagerAdapter adapter=new MyViewPagerAdapter(pageList);
        // Keeps up to four pages on each side of the current one attached, so with five or fewer
        // images no page is removed while swiping.
        photo_pager.setOffscreenPageLimit(4);
        photo_pager.setAdapter(adapter);
        // ViewPager clamps the position to the page range, so an index of 7 with three images
        // opens the last page.
        photo_pager.setCurrentItem(index);
    }




    private void download(String url){
        target=new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                //处理图片保存
                String photoName=System.currentTimeMillis()+".png";
                File filePath = FileUtil.getDCIMFile(FileUtil.PATH_PHOTOGRAPH,photoName);
                FileOutputStream fileOutputStream = null;
                try {
                    // For PNG the quality argument of 100 has no effect, since the format is
                    // lossless.
                    fileOutputStream = new FileOutputStream(filePath);
                    bitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
                    fileOutputStream.close();
                    // On success the toast shows the full path; any exception while opening or
                    // writing the file shows the failure toast instead.
                    ToastControl.showShortToast("图片下载至:"+filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastControl.showShortToast("图片下载失败");
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
        // The new Target replaces the one stored by any earlier call before this load starts.
        Picasso.with(getActivity()).load(url).into(target);
    }

    /**
     * Serves the prebuilt views in datas by position: instantiateItem adds the stored instance to
     * the pager and destroyItem removes it again.
     */
    public class MyViewPagerAdapter extends PagerAdapter{
        private ArrayList<View> datas;
        public MyViewPagerAdapter(ArrayList<View> datas){
            this.datas=datas;
        }
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view=datas.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(datas.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view==object;
        }
    }

}
