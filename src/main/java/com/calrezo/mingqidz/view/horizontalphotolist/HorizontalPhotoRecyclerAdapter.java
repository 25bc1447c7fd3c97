/*
 * Keeps the photo list behind the horizontal view and turns taps into add, replace and delete
 * operations. A placeholder model whose URL contains "empty" stays in the list while there is
 * room. It shows the default image, hides its cancel button, and tapping it makes the next
 * addPhotoModel insert at the front. Tapping a real photo stores its position, so the next
 * addPhotoModel replaces that photo. Once the list grows past mostAmount the placeholder is
 * dropped, and deleting a photo brings it back at the end.
 */
package com.calrezo.mingqidz.view.horizontalphotolist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrezo.mingqidz.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HorizontalPhotoRecyclerAdapter extends RecyclerView.Adapter<HorizontalPhotoRecyclerAdapter.PhotoItemHolder> {
    private static final String PARAMS_EMPTY = "empty"; //空的暂位图URL设一个特定的值来标识

    private Context context;
    private List<PhotoModel> photoList;     //图片实体类
    private int mostAmount;                 //最多有几张
    private HorizontalPhotoList.OnItemClickListener listener;  //点击回传监听
    /**
     * Written only by image taps while a listener is set, and read by addPhotoModel. It keeps its
     * value until the next such tap.
     */
    private int changePosition = -1;        //用来记录更换图片的position，当值为 -1 的时候表示添加图片操作，其他数字表示更新图片数据

    class PhotoItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.horizontal_photo_image_item)
        ImageView imageItem;
        @BindView(R.id.horizontal_photo_cancel_item)
        ImageView cancelBtnItem;

        public PhotoItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public HorizontalPhotoRecyclerAdapter(Context context, int mostAmount){
        this.context = context;
        this.mostAmount = mostAmount;
        photoList = new ArrayList<>();
        // Starts the list as a single placeholder, so the view first shows one tappable add slot.
        addEmptyImage();
    }

    /**
     * 向List里面添加一个空的元素
     */
    private void addEmptyImage(){
        if(photoList.size() == 0){
            photoList.add(new PhotoModel(PARAMS_EMPTY));
        } else {
            // The scan stops a deletion from adding a second placeholder while one is already
            // present.
            for(int i=0; i<photoList.size(); i++){
                if(photoList.get(i).getPhotoUrl().contains(PARAMS_EMPTY)){
                    return; //List中已有空图片元素
                }
            }
            photoList.add(new PhotoModel(PARAMS_EMPTY));
            notifyItemInserted(photoList.size() - 1);
        }
    }

    /**
     * 删除List中的空元素
     */
    private void removeEmptyImage(){
        for(int i=0; i<photoList.size(); i++){
            if(photoList.get(i).getPhotoUrl().contains(PARAMS_EMPTY)){
                photoList.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, photoList.size() - i);
                return;
            }
        }
    }

    public void setOnItemClickListener(HorizontalPhotoList.OnItemClickListener listener){
        this.listener = listener;
    }

    public void addPhotoModel(PhotoModel model){
        if(changePosition == -1){   //添加图片
            // New photos go in at index 0, which keeps the placeholder as the last item.
            photoList.add(0, model);
            notifyItemInserted(0);
            notifyItemRangeChanged(0, photoList.size());
        } else {    //更新图片
            photoList.set(changePosition, model);
            notifyItemChanged(changePosition);
        }

        // Example with mostAmount 9: the list starts as [placeholder]. After eight inserts it
        // holds 9 items. The ninth insert makes 10, which is above 9, so the placeholder is
        // removed and nine photos remain.
        if(photoList.size() > mostAmount){
            removeEmptyImage();
        }
    }

    public List<File> getFile(){
        List<File> files = new ArrayList<>();
        for(PhotoModel model : photoList){
            if(model.getFile() != null){
                files.add(model.getFile());
            }
        }
        return files;
    }

    @Override
    public PhotoItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.horizontal_photo_item, parent, false);
        return new PhotoItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final PhotoItemHolder holder, int position) {
        final PhotoModel photoModel = photoList.get(position);
        // The image shown depends on whether a file is present, while the cancel button below
        // depends only on the placeholder URL marker.
        if(photoModel.getFile() == null){       //暂时提供一种空的默认样式
            holder.imageItem.setImageResource(R.drawable.default_company_photo);
        } else {
            holder.imageItem.setImageBitmap(photoModel.getBitmap()); //显示真图
        }

        if(photoModel.getPhotoUrl().contains(PARAMS_EMPTY)){
            holder.cancelBtnItem.setVisibility(View.GONE);
        } else {
            holder.cancelBtnItem.setVisibility(View.VISIBLE);
        }

        holder.imageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    if(photoModel.getFile() == null){
                        changePosition = -1;
                    } else {
                        // getAdapterPosition gives the item's current index, which can differ from
                        // the bound position after earlier inserts or deletes.
                        changePosition = holder.getAdapterPosition();
                    }
                    listener.OnItemClick();
                }
            }
        });

        holder.cancelBtnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                // NO_POSITION comes back when the holder is already being removed, so a tap on it
                // deletes nothing.
                if(position != RecyclerView.NO_POSITION){
                    removeItem(position);
                }
            }
        });
    }

    private void removeItem(int position){
        photoList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, photoList.size() - position);
        // Puts the placeholder back at the end if the cap had removed it, so the freed slot can be
        // used to add a photo again.
        addEmptyImage();
    }

    @Override
    public int getItemCount() {
        return photoList != null ? photoList.size() : 0;
    }
}
