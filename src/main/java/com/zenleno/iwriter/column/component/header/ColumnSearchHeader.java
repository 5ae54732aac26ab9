/*
 * A search header with three tabs (novel, list, column), a horizontal strip of selected relations,
 * and a shell button. Relations passed at construction are copied and shown once initView builds
 * the RelationSelectAdapter. Callers then add through addRelation after checking canAddRelation,
 * and remove through removeRelation or the row's delete icon. Tab taps move the highlight with
 * setCurrent and call the matching SearchOptionListener method, while deletions from the strip
 * report the remaining list via onRelationsChanged.
 */
package com.zenleno.iwriter.column.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.iwriter.column.ui.adapter.RelationSelectAdapter;
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ColumnSearchHeader extends BaseView {


    /**
     * Index 0 is novel, 1 list, 2 column, matching the indexes setCurrent and onClick use;
     * textViews follows the same order.
     */
    @BindViews({R.id.iv_novel, R.id.iv_list, R.id.iv_column})
    List<ImageView> imageViews;

    @BindViews({R.id.tv_novel, R.id.tv_list, R.id.tv_column})
    List<TextView> textViews;



    @BindView(R.id.rv_relations)
    MyRecyclerView rvRelations;

    private RelationSelectAdapter adapter;

    /**
     * A separate copy of the constructor's relations; null or empty input leaves it empty.
     */
    private List<ColumnRelation> relations = new ArrayList<>();

    public ColumnSearchHeader(Context context, List<ColumnRelation> relations ) {
        this(context, null, 0);
        if (relations!=null&&!relations.isEmpty()){
            this.relations.addAll(relations);
        }
    }

    public ColumnSearchHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.header_column_header;
    }

    @Override
    protected void initView() {
        adapter = new RelationSelectAdapter(getContext());
        rvRelations.setAdapter(adapter);
        rvRelations.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        if (!relations.isEmpty()) {
            adapter.setNewData(relations);
        }
    }

    /**
     * Appends without checking the five-item limit; canAddRelation is where that limit is tested.
     */
    public void addRelation(ColumnRelation relation){
        adapter.addData(relation);
    }

    public boolean canAddRelation(){
        // For example, with five relations shown getItemCount() is 5, so a toast says at most five
        // may be linked and false is returned; with four it returns true.
        if (adapter.getItemCount()>=5){
            ToastUtils.showShort("最多可关联5个项目");
            return false;
        }
        return true;
    }

    public void removeRelation(ColumnRelation relation){
        List<ColumnRelation> list = adapter.getData();
        int position = -1;
        // The loop does not stop at a match, so if several entries share search_type and unicode
        // only the last is removed; with no match position stays -1 and nothing changes. This path
        // does not call onRelationsChanged.
        for (int i = 0; i < list.size();i++){
            if (list.get(i).getSearch_type() == relation.getSearch_type() && (list.get(i).getUnicode() == relation.getUnicode())){
                position = i;
            }
        }
        if (position!=-1&&position<adapter.getItemCount()){
            adapter.remove(position);
        }
    }

    public List<ColumnRelation> getSelectedRelation(){
        // Returns the adapter's data list itself rather than a copy.
        return adapter.getData();
    }

    public void setSelectedRelation(List<ColumnRelation> list){
        // adapter exists only after initView has run, so a call before that is ignored.
        if (adapter!=null) {
            adapter.setNewData(list);
        }
    }

    public void setOnSearchOptionListener(SearchOptionListener onSearchOptionListener) {
        this.listener = onSearchOptionListener;
    }

    public interface SearchOptionListener {
        void onNovelSelected();

        void onListSelected();

        void onColumnSelected();

        void onRelationsChanged(List<ColumnRelation> list);
    }

    private SearchOptionListener listener;

    @OnClick({R.id.rl_novel, R.id.rl_list, R.id.rl_column, R.id.rl_shell})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_novel:
                setCurrent(0);
                if (listener != null) {
                    listener.onNovelSelected();
                }
                break;
            case R.id.rl_list:
                setCurrent(1);
                if (listener != null) {
                    listener.onListSelected();
                }
                break;
            case R.id.rl_column:
                setCurrent(2);
                if (listener != null) {
                    listener.onColumnSelected();
                }
                break;
            case R.id.rl_shell:
                // Passes the current relation list to the shell screen under the key relation,
                // leaving the selected tab unchanged.
                ARouter.getInstance().build("/main/column_shell").withObject("relation",adapter.getData()).navigation();
                break;
        }
    }

    /**
     * For example, setCurrent(1) selects tv_list and shows iv_list, while the other two are
     * unselected and set INVISIBLE, which keeps their space in the layout; an index outside 0 to 2
     * deselects all three.
     */
    public void setCurrent(int i) {
        for (int j = 0; j < textViews.size(); j++) {
            if (j == i) {
                textViews.get(j).setSelected(true);
                imageViews.get(j).setVisibility(View.VISIBLE);
            } else {
                textViews.get(j).setSelected(false);
                imageViews.get(j).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // Only the iv_delete child acts, and the position check skips an index that is no longer
        // within the list.
        if (viewId == R.id.iv_delete && position < this.adapter.getItemCount()) {
            this.adapter.remove(position);
            if (listener!=null){
                listener.onRelationsChanged(this.adapter.getData());
            }
        }
    }


}
