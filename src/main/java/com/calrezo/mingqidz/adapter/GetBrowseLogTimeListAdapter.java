/*
 * Shows a tree of SideBarItem rows in a BaseAdapter that collapses and expands in place. Levels 1
 * and 2 show only a time; level 3 shows a time, a title and an optional checkbox. The visible rows
 * are the caller's own list object: construction gives each item a level from its parent chain and
 * moves rows whose parent is collapsed into tempList. Tapping a level 1 or 2 row puts the hidden
 * rows back, flips that row's expand flag, hides collapsed rows again, re-applies the selection
 * kept in selectList by ID and refreshes. Level-3 checkbox changes go to SideBarListener and are
 * recorded in selectList. browseLogType 1 adds a rent/sale tag plus comment and edit actions.
 */
package com.calrezo.mingqidz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.adapter.model.SideBarItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GetBrowseLogTimeListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is used directly as the visible rows. Constructors and clicks add and
     * remove items in it, so the caller sees those changes.
     */
    private List<SideBarItem> list;
    private SideBarListener sideBarListener;
    /**
     * Holds the rows removed by the last removeUnExpandItem. clickListener reinserts them before
     * recomputing, so every hidden row must be here or it drops out of the tree.
     */
    private List<SideBarItem> tempList = new LinkedList<>();
    /**
     * Level-3 rows whose checkbox the user has touched, matched to rows by getID. Each entry's
     * getIsCheck is 1 for unchecked or 2 for checked.
     */
    private List<SideBarItem> selectList = new ArrayList<>();
    /**
     * An isCheck code (0 hides the box, 1 unchecked, 2 checked). After a click it is applied to
     * every visible level-3 row when no visible row is in selectList.
     */
    private int flag = 0;
    /**
     * The value 1 turns on the rent/sale tag, comment and edit controls in getView; any other
     * value hides them.
     */
    private int browseLogType = 0;

    public GetBrowseLogTimeListAdapter(Context context, List<SideBarItem> list, SideBarListener sideBarListener) {
        this.context = context;
        this.list = list;
        this.sideBarListener = sideBarListener;
        // Levels are assigned while every item is still in the list. removeUnExpandItem then drops
        // rows whose parent is collapsed, shrinking the caller's list.
        sortItem(list);
        removeUnExpandItem(list);
    }

    public GetBrowseLogTimeListAdapter(Context context, List<SideBarItem> list, SideBarListener sideBarListener, int browseLogType) {
        this.context = context;
        this.list = list;
        this.sideBarListener = sideBarListener;
        this.browseLogType = browseLogType;
        sortItem(list);
        removeUnExpandItem(list);
    }

    /**
     * Returns the live list, not a copy, so later checkbox changes show up in it.
     */
    public List<SideBarItem> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<SideBarItem> selectList) {
        this.selectList = selectList;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<SideBarItem> GetData() {
        return list;
    }

    /**
     * Replaces the rows without assigning levels, hiding collapsed rows or calling
     * notifyDataSetChanged. getView switches on whatever level each item already holds.
     */
    public void LoadData(List<SideBarItem> list) {
        this.list = list;
    }

    /**
     * 为每一项计算层级，并取消选中状态
     */
    private void sortItem(List<SideBarItem> list) {
        // Also clears the boolean check flag on every item. That flag is separate from the 0/1/2
        // code read by getIsCheck.
        for (SideBarItem item : list) {
            item.setLevel(initItemLevel(item));
            item.setCheck(false);
        }
    }

    /**
     * 删除list中不在展开菜单内的项
     */
    private void removeUnExpandItem(List<SideBarItem> list) {
        tempList.clear();
        for (SideBarItem item : list) {
            // Only the direct parent's expand flag is tested. Hiding cascades because a hidden
            // row's own expand is set false here, so its children, met later in list order, are
            // hidden too. This relies on parents coming before their children in the list.
            if (item.getParentItem() != null && !item.getParentItem().isExpand()) {
                item.setExpand(false);
                tempList.add(item);
            }
        }
        // removeAll runs after the loop so the list is not changed while the for-each iterates
        // over it.
        list.removeAll(tempList);
    }

    /**
     * Counts the parent chain recursively: a root is 1, its child 2, a grandchild 3. Every parent
     * on the way is marked as having a child.
     */
    private int initItemLevel(SideBarItem item) {
        if (item.getParentItem() != null) {
            item.getParentItem().setHasChild(true);
            return 1 + initItemLevel(item.getParentItem());
        } else {
            return 1;
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SideBarItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when rows are hidden or reinserted.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // With a null parent, the layout root's own layout params are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_get_browse_log_time_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        SideBarItem item = getItem(position);

        // These are reset on every bind because a recycled view may still show them from an
        // earlier row.
        holder.browse_log_time_list_evaluation.setVisibility(View.GONE);
        holder.browse_log_time_list_edit.setVisibility(View.GONE);
        holder.browse_log_time_list_evaluation_img.setVisibility(View.GONE);

        // The level picks one of three sections: level 1 shows browse_log_time_list_first, level 2
        // the second container, and level 3 the third container with time, title and checkbox.
        switch (item.getLevel()) {
            case 1:
                holder.browse_log_time_list_first.setVisibility(View.VISIBLE);
                holder.browse_log_time_list_second.setVisibility(View.GONE);
                holder.browse_log_time_list_third.setVisibility(View.GONE);
                holder.browse_log_time_list_first.setText(item.getTime());
                // Tapping a level 1 or 2 row toggles its expansion through clickListener, which
                // reads the item tag set at the end of this method.
                view.setOnClickListener(clickListener);
                break;
            case 2:
                holder.browse_log_time_list_first.setVisibility(View.GONE);
                holder.browse_log_time_list_second.setVisibility(View.VISIBLE);
                holder.browse_log_time_list_third.setVisibility(View.GONE);
                holder.browse_log_time_list_txt2.setText(item.getTime());
                view.setOnClickListener(clickListener);
                break;
            case 3:
                holder.browse_log_time_list_first.setVisibility(View.GONE);
                holder.browse_log_time_list_second.setVisibility(View.GONE);
                holder.browse_log_time_list_third.setVisibility(View.VISIBLE);
                holder.browse_log_time_list_txt3.setText(item.getTime());
                holder.browse_log_time_list_txt4.setText(item.getTitle());
                // This listener is set before setChecked runs below, so binding a recycled box
                // whose state differs also fires it with this row's position. That call matches
                // the row's recorded isCheck and is ignored.
                holder.browse_log_time_list_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // getIsCheck 2 means checked, so this compares the new state with the
                        // recorded one.
                        if (isChecked == (getItem(position).getIsCheck() == 2)) {
                            return;
                        }
                        // The host is told before selectList is updated.
                        sideBarListener.onCheckedChanged(position, isChecked);
                        // mismatchCount counts entries with another ID, so mismatchCount == size means this
                        // row is not recorded yet. With 3 entries and no match, mismatchCount = 3 and the row
                        // is added. A matching entry is swapped for the current item and keeps its isCheck.
                        int mismatchCount = 0;
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).getID() == getItem(position).getID()) {
                                selectList.set(i, getItem(position));
                            } else {
                                mismatchCount++;
                            }
                        }
                        // 不在已选列表中时，记录选中状态并加入
                        if (mismatchCount == selectList.size()) {
                            SideBarItem sideBarItem = getItem(position);
                            if (isChecked) {
                                sideBarItem.setIsCheck(2);
                            } else {
                                sideBarItem.setIsCheck(1);
                            }
                            selectList.add(sideBarItem);
                        }
                    }
                });
                // Tapping the level-3 content passes the item at this bound position to the host.
                holder.browse_log_time_list_third.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sideBarListener.onSideBarItemClick(list.get(position));
                    }
                });
                break;
        }

        // Code 0 hides the checkbox; codes 1 and 2 show it unchecked or checked.
        switch (item.getIsCheck()) {
            case 0:
                holder.browse_log_time_list_check.setVisibility(View.GONE);
                break;
            case 1:
                holder.browse_log_time_list_check.setVisibility(View.VISIBLE);
                holder.browse_log_time_list_check.setChecked(false);
                break;
            case 2:
                holder.browse_log_time_list_check.setVisibility(View.VISIBLE);
                holder.browse_log_time_list_check.setChecked(true);
                break;
        }

        // The tag, comment and edit controls are set up only for browseLogType 1; otherwise they
        // stay hidden.
        if (browseLogType == 1) {
            holder.browse_log_time_list_txt5.setVisibility(View.VISIBLE);
            //判断当前是租还是售 10185 10186 10187 10188 10189 10190是售的类型
            if (item.getType() == 10185 || item.getType() == 10186 || item.getType() == 10187 || item.getType() == 10188 || item.getType() == 10189 || item.getType() == 10190) {
                holder.browse_log_time_list_txt5.setText("售");
            } else {
                holder.browse_log_time_list_txt5.setText("租");
            }

            //判断是否有新的评论，有则显示new图标
            if (item.getIsNewComment()) {
                holder.browse_log_time_list_evaluation_img.setVisibility(View.VISIBLE);
            } else {
                holder.browse_log_time_list_evaluation_img.setVisibility(View.GONE);
            }

            //判断是否有评论列表
            if (item.getIsCommentList()) {
                holder.browse_log_time_list_evaluation.setVisibility(View.VISIBLE);
                holder.browse_log_time_list_evaluation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看评价
                        sideBarListener.onViewEvaluation(list.get(position));
                    }
                });
            } else {
                holder.browse_log_time_list_evaluation.setVisibility(View.GONE);
            }

            // In this mode the edit control is shown for every row and reports the item bound at
            // this position.
            holder.browse_log_time_list_edit.setVisibility(View.VISIBLE);
            holder.browse_log_time_list_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sideBarListener.onEdit(list.get(position));
                }
            });
        } else {
            holder.browse_log_time_list_txt5.setVisibility(View.GONE);
            holder.browse_log_time_list_evaluation.setVisibility(View.GONE);
            holder.browse_log_time_list_edit.setVisibility(View.GONE);
        }

        // Keyed tags, separate from the holder tag, let the shared clickListener find the item
        // that the tapped view shows.
        view.setTag(R.id.sidebar, item);
        view.setTag(R.id.curPosition, position);
        return view;
    }

    /**
     * One listener is shared by all level 1 and 2 rows.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //恢复被隐藏的项，切换当前项的展开状态后再移除未展开的项
            for (SideBarItem hidden : tempList) {
                insertUnderParent(hidden);
            }
            // sortItem recomputes levels on the full tree and clears every item's check flag.
            sortItem(list);
            SideBarItem item = (SideBarItem) v.getTag(R.id.sidebar);
            int position = (int) v.getTag(R.id.curPosition);
            item.setCheck(!item.isCheck());
            // Flipping expand on the tapped item decides whether removeUnExpandItem hides or keeps
            // its children.
            item.setExpand(!item.isExpand());

            removeUnExpandItem(list);

            // mismatchCount counts non-matching (row, selection) pairs. It equals list.size() *
            // selectList.size() only when no visible row is selected, e.g. 4 rows × 2 selections =
            // 8. An empty selectList gives 0 == 0, so flag is applied.
            int mismatchCount = 0;
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < selectList.size(); j++) {
                    if (list.get(i).getID() == selectList.get(j).getID()) {
                        // Replacing the row with the selectList entry of the same ID brings back
                        // that entry's recorded isCheck.
                        list.set(i, selectList.get(j));
                    } else {
                        mismatchCount++;
                    }
                }
            }

            if (mismatchCount == list.size() * selectList.size()) {
                // Any other flag value leaves the level-3 rows unchanged.
                if (flag == 0 || flag == 1 || flag == 2) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getLevel() == 3) {
                            list.get(i).setIsCheck(flag);
                        }
                    }
                }
            }

            // Refreshes the list view so it shows the inserted and removed rows.
            notifyDataSetChanged();
        }
    };

    /**
     * Puts a hidden row back right after the rows already shown under its parent.
     */
    private void insertUnderParent(SideBarItem item) {
        // Example: hidden rows A and B under P, reinserted in that order. A goes right after P; B
        // then skips A, a descendant of P, and lands after it, so the original order is kept. If
        // the parent is not in the list, the item is appended at the end.
        SideBarItem parentItem = item.getParentItem();
        int index = list.indexOf(parentItem);
        if (index < 0) {
            list.add(item);
            return;
        }
        index++;
        while (index < list.size() && isDescendant(list.get(index), parentItem)) {
            index++;
        }
        list.add(index, item);
    }

    /**
     * Walks up the parent chain comparing by identity, not equals. An item does not count as its
     * own descendant.
     */
    private boolean isDescendant(SideBarItem item, SideBarItem ancestor) {
        for (SideBarItem p = item.getParentItem(); p != null; p = p.getParentItem()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the row's views so getView can rebind a recycled row without looking them up again.
     * ButterKnife.bind fills the fields.
     */
    static class ViewHolder {
        @BindView(R.id.browse_log_time_list_first)
        TextView browse_log_time_list_first;
        @BindView(R.id.browse_log_time_list_txt2)
        TextView browse_log_time_list_txt2;
        @BindView(R.id.browse_log_time_list_txt3)
        TextView browse_log_time_list_txt3;
        @BindView(R.id.browse_log_time_list_txt4)
        TextView browse_log_time_list_txt4;
        @BindView(R.id.browse_log_time_list_second)
        LinearLayout browse_log_time_list_second;
        @BindView(R.id.browse_log_time_list_third)
        LinearLayout browse_log_time_list_third;
        @BindView(R.id.browse_log_time_list_check)
        CheckBox browse_log_time_list_check;
        @BindView(R.id.browse_log_time_list_txt5)
        TextView browse_log_time_list_txt5;
        @BindView(R.id.browse_log_time_list_evaluation)
        TextView browse_log_time_list_evaluation;
        @BindView(R.id.browse_log_time_list_edit)
        TextView browse_log_time_list_edit;
        @BindView(R.id.browse_log_time_list_evaluation_img)
        ImageView browse_log_time_list_evaluation_img;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks to the host. Item callbacks receive the item bound at the tapped position;
     * onCheckedChanged receives the position and the new checked state.
     */
    public interface SideBarListener {
        void onSideBarItemClick(SideBarItem item);

        void onViewEvaluation(SideBarItem item);   //查看评价

        void onCheckedChanged(int position, boolean isCheck);

        void onEdit(SideBarItem item);    //编辑功能
    }

}
