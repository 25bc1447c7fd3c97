/*
 * Wraps a horizontally scrolling RecyclerView in a LinearLayout that callers use as a single
 * photo-picker view. The view holds no photo state of its own. The constructors read the
 * mostAmount cap from XML first and only then inflate the layout, because the adapter built in
 * initView takes that cap at construction. Adding photos, reading files and setting the click
 * listener are all passed straight through to one adapter instance.
 */
package com.calrezo.mingqidz.view.horizontalphotolist;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calrezo.mingqidz.R;

import java.io.File;
import java.util.List;

public class HorizontalPhotoList extends LinearLayout {
    private static final int DEFAULT_AMOUNT = 9;    //默认的最多图片数

    private RecyclerView recyclerView;
    private HorizontalPhotoRecyclerAdapter recyclerAdapter;
    private int mostAmount;     //图片List上限

    public HorizontalPhotoList(Context context) {
        this(context, null);
    }

    public HorizontalPhotoList(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalPhotoList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttrs must run before initView, or the adapter would be created while mostAmount is
        // still 0 and so get a cap of 0.
        initAttrs(context, attrs);
        initView(context);
    }

    /**
     * 初始化自定义属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.HorizontalPhotoList);
        try {
            // Without the mostAmount attribute the cap is 9 photos.
            mostAmount = attributes.getInteger(R.styleable.HorizontalPhotoList_mostAmount, DEFAULT_AMOUNT);
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            attributes.recycle();
        }
    }

    private void initView(Context context){
        // Inflating with attachToRoot true makes the layout children of this view, which is why
        // findViewById on the next line can find the RecyclerView.
        LayoutInflater.from(context).inflate(R.layout.horizontal_photo_view, this, true);
        recyclerView = (RecyclerView)findViewById(R.id.horizontal_photo_recycler_view);

        recyclerAdapter = new HorizontalPhotoRecyclerAdapter(context, mostAmount);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recyclerAdapter);
    }

    public interface OnItemClickListener{
        /**
         * 当点击图片的时候触发
         */
        void OnItemClick();
    }

    /**
     * 添加图片监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.recyclerAdapter.setOnItemClickListener(listener);
    }

    /**
     * 往List里面放入一个图片文件
     */
    public void addPhotoFile(PhotoModel model){
        // If the last tap was on a real photo, the adapter replaces that photo instead of
        // inserting a new one.
        recyclerAdapter.addPhotoModel(model);
    }

    /**
     * 获取所有图片文件
     */
    public List<File> getAllFile(){
        // Returns only the models that carry a file, so the placeholder slot is not part of the
        // result.
        return recyclerAdapter.getFile();
    }
}
