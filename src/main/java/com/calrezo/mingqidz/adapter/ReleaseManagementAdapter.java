/*
 * Shows a list of companies, each row with a logo, a name and three text buttons, and reports
 * which button was tapped through OnTurnFragmentListener. getView reuses rows through a ViewHolder
 * kept in the view tag and loads the logo with Glide. It reads the current user's type from
 * MyApplication to hide the first button, and on clicks to decide whether to record the tapped
 * company in MyApplication before the listener runs. dataList is replaced wholesale by LoadData
 * and read by each BaseAdapter method.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrezo.mingqidz.MyApplication;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.model.GetCompanyAuditingList;
import com.calrezo.mingqidz.view.RoundImageView;

import java.util.List;

public class ReleaseManagementAdapter  extends BaseAdapter {

    private Context context;
    private List<GetCompanyAuditingList.Attr> dataList;//公司数据
    /**
     * Receives 1, 2 or 3, depending on which of a row's three text views was tapped.
     */
    private OnTurnFragmentListener onTurnFragmentListener;

    public ReleaseManagementAdapter(Context context, List<GetCompanyAuditingList.Attr> dataList,OnTurnFragmentListener onTurnFragmentListener){
        this.context = context;
        this.dataList = dataList;
        this.onTurnFragmentListener=onTurnFragmentListener;
    }

    /**
     * Only swaps the list reference. The list redraws after notifyDataSetChanged is called on the
     * adapter.
     */
    public void LoadData(List<GetCompanyAuditingList.Attr> dataList){
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // dataList must not be null; an empty list yields zero rows.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated, and its holder stored as the view tag, only when there is no recycled
        // view. Otherwise the holder comes back from the tag, so the id lookups are not repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_release_management, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The logo path is appended to a fixed host prefix. The same drawable shows while loading
        // and on failure.
        Glide.with(context).load("http://media.example" + dataList.get(position).getCompanyLogo()).dontAnimate().placeholder(R.drawable.rent_car_list_04).error(R.drawable.rent_car_list_04).into(viewHolder.adapter_release_management_logo);

        // For user type 36, the first button and the view paired with it are hidden.
        if(MyApplication.getInstance().getUserData().getType()==36){
            viewHolder.adapter_release_management_txt1.setVisibility(View.GONE);
            viewHolder.adapter_release_management_view1.setVisibility(View.GONE);
        }

        viewHolder.adapter_release_management_name.setText(dataList.get(position).getCompanyName());
        // Listeners are set anew on each call, so a recycled row's buttons act on the current
        // position rather than the one the row was first built for.
        viewHolder.adapter_release_management_txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For user type 37, the tapped row's company is stored in MyApplication before the
                // listener is told, so it is already set when the listener acts.
                if(MyApplication.getInstance().getUserData().getType()==37){
                    MyApplication.getInstance().setCompany(dataList.get(position));
                }
                onTurnFragmentListener.onTurnFragment(1);
            }
        });
        viewHolder.adapter_release_management_txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApplication.getInstance().getUserData().getType()==37){
                    MyApplication.getInstance().setCompany(dataList.get(position));
                }
                onTurnFragmentListener.onTurnFragment(2);
            }
        });
        viewHolder.adapter_release_management_txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyApplication.getInstance().getUserData().getType()==37){
                    MyApplication.getInstance().setCompany(dataList.get(position));
                }
                onTurnFragmentListener.onTurnFragment(3);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.adapter_release_management_logo)
        RoundImageView adapter_release_management_logo;//logo
        @BindView(R.id.adapter_release_management_name)
        TextView adapter_release_management_name;//名称
        @BindView(R.id.adapter_release_management_view1)
        View adapter_release_management_view1;//显示隐藏

        @BindView(R.id.adapter_release_management_txt1)
        TextView adapter_release_management_txt1;
        @BindView(R.id.adapter_release_management_txt2)
        TextView adapter_release_management_txt2;
        @BindView(R.id.adapter_release_management_txt3)
        TextView adapter_release_management_txt3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTurnFragmentListener{
        void onTurnFragment(int turnFragment);//跳转fragment
    }
}
