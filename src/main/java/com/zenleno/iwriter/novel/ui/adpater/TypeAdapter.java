/*
 * Shows a two-level category list in one RecyclerView, where each NovelType item is either a
 * first-level Type or a second-level SecondType. resolveItemType picks the row kind from the
 * item's getType, createTypedViewHolder inflates the matching layout, and convertMultiItem fills
 * in the name plus either an expand arrow or a selection image. Expanded first-level rows and the
 * selected second-level row are both stored as adapter positions, so they belong to row indices,
 * not to items. The toggle methods only change these marks and redraw; they do not add or remove
 * rows.
 */
package com.zenleno.iwriter.novel.ui.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.NovelType;
import com.zenleno.iwriter.novel.server.entity.SecondType;
import com.zenleno.iwriter.novel.server.entity.Type;
import com.zenleno.libbasic.base.adapter.BaseMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description:分类
 * </p>
 */
public class TypeAdapter extends BaseMultiAdapter<NovelType, BaseViewHolder> {

    // 需要展开的一级分类position集合
    private List<Integer> expandedPositions = new ArrayList<>();
    // 已经选中的二级分类position集合
    private List<Integer> selectedSecondPositions = new ArrayList<>(1);
    /**
     * These values are compared with both the item's getType result and the RecyclerView view
     * type; any getType value other than 0 is treated as second level.
     */
    public static final int TYPE_FIRST_LEVEL = 0;
    public static final int TYPE_SECOND_LEVEL = 1;

    public TypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder createTypedViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FIRST_LEVEL) {
            return new TypeHolder(getItemView(R.layout.item_type, parent));
        } else {
            return new SecondTypeHolder(getItemView(R.layout.item_type_second, parent));
        }
    }

    @Override
    protected int resolveItemType(int position) {
        return mData.get(position).getType() == TYPE_FIRST_LEVEL ? TYPE_FIRST_LEVEL : TYPE_SECOND_LEVEL;
    }

    /**
     * 添加或删除展开的条目
     *
     * @param itemPosition 需要操作的一级分类position
     */
    public void toggleExpanded(Integer itemPosition) {
        if (expandedPositions.contains(itemPosition)) {
            // Because itemPosition is an Integer, this call is remove(Object) and deletes that
            // value; with an int argument it would remove by index instead.
            expandedPositions.remove(itemPosition);
        } else {
            expandedPositions.add(itemPosition);
        }
        // Rebinding this one row is enough to flip its arrow. itemPosition is unboxed here, so a
        // null argument would throw.
        notifyItemChanged(itemPosition);
    }

    public void selectSecondType(Integer itemPosition) {
        if (selectedSecondPositions.contains(itemPosition)) {
            // Tapping the row that is already selected clears it, so zero or one second-level row
            // is selected at any time.
            selectedSecondPositions.clear();
        } else {
            selectedSecondPositions.clear();
            selectedSecondPositions.add(itemPosition);
        }
        // A full refresh is used because the row that lost its mark must be redrawn too.
        notifyDataSetChanged();
    }


    @Override
    protected void convertMultiItem(BaseViewHolder holder, NovelType item) {
        switch (holder.getItemViewType()) {
            case TYPE_FIRST_LEVEL:
                TypeHolder firstTypeHolder = ((TypeHolder) holder);
                // This cast relies on every item whose getType is 0 being a Type, otherwise it
                // throws ClassCastException; the SecondType cast below relies on the same rule.
                Type type = (Type) item;
                firstTypeHolder.tvType.setText(type.getType_name());
                //根据是否展开来切换箭头
                if (expandedPositions.contains(firstTypeHolder.getAdapterPosition())) {
                    firstTypeHolder.ivExpand.setImageResource(R.mipmap.icon_type_expand);
                } else {
                    firstTypeHolder.ivExpand.setImageResource(R.mipmap.icon_type_unexpand);
                }
                break;
            case TYPE_SECOND_LEVEL:
                SecondTypeHolder secondTypeHolder = ((SecondTypeHolder) holder);
                SecondType secondType = (SecondType) item;
                secondTypeHolder.tvType.setText(secondType.getType_name());
                if (selectedSecondPositions.contains(secondTypeHolder.getAdapterPosition())) {
                    //選中状态时
                    secondTypeHolder.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    secondTypeHolder.ivSelected.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    public List<Integer> getSelectedSecondPositions() {
        // Returns the live list, which holds at most one position.
        return selectedSecondPositions;
    }

   public static class TypeHolder extends BaseViewHolder{
       @BindView(R.id.tv_type)
       TextView tvType;
       @BindView(R.id.tv_current)
       TextView tvCurrent;
       @BindView(R.id.iv_expand)
       ImageView ivExpand;
       public TypeHolder(View v){
           super(v);
          ButterKnife.bind(this,v);
       }
    }
  public   static class SecondTypeHolder extends BaseViewHolder{
      @BindView(R.id.tv_type)
      TextView tvType;
      @BindView(R.id.iv_select)
      ImageView ivSelected;
      public SecondTypeHolder(View v){
          super(v);
          ButterKnife.bind(this,v);
      }
    }
}
