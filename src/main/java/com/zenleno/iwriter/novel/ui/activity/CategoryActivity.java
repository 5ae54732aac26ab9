/*
 * Keeps one flat adapter list in which each first-level Type may be followed by its SecondType
 * rows, with at most one Type expanded at a time. toggle rewrites that list on taps, and the
 * adapter holds the chosen child as a row position. confirmType walks up from that position to
 * find the parent, then posts both as a TypeEvent. Categories are loaded for the routed sex on
 * start, on pull-to-refresh and on a tap of the state view.
 */
package com.zenleno.iwriter.novel.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.event.TypeEvent;
import com.zenleno.iwriter.novel.server.entity.NovelType;
import com.zenleno.iwriter.novel.server.entity.SecondType;
import com.zenleno.iwriter.novel.server.entity.Type;
import com.zenleno.iwriter.novel.ui.adpater.TypeAdapter;
import com.zenleno.iwriter.novel.ui.presenter.CategoryPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.StateView;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

import app.mvp.TypeContract;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作品分类：一级分类展开出二级分类，选中一个二级分类后点完成，分类发回创建页面(TypeEvent)
 */
@Route(path = "/main/novel_category")
public class CategoryActivity extends BasePresenterActivity<CategoryPresenter> implements TypeContract.TypeView {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.freshView)
    MyRefreshLayout freshView;
    @BindView(R.id.bar_view)
    BarView barView;

    /** 1 男生 2 女生 */
    @Autowired(name = "sex")
    int sex;

    private TypeAdapter typeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initView() {
        super.initView();
        typeAdapter = new TypeAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(typeAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typeAdapter.getItem(position) instanceof Type) {
                toggle(position);
            } else {
                typeAdapter.selectSecondType(position);
            }
        });
        barView.setOnRightTextClickListener(this::confirmType);
        freshView.setOnRefreshListener(refreshLayout -> getPresenter().loadCategories(sex));
        stateView.setOnStateClickListener(() -> getPresenter().loadCategories(sex));
    }

    @Override
    protected void loadData() {
        getPresenter().loadCategories(sex);
    }

    /** 展开或收起一级分类（同时只展开一个），收起时清掉选中的二级分类 */
    private void toggle(int position) {
        // The choice is stored as a row position, which the removals and inserts below would make
        // stale, so it is handed back to selectSecondType first.
        List<Integer> selected = typeAdapter.getSelectedSecondPositions();
        if (!selected.isEmpty()) {
            typeAdapter.selectSecondType(selected.get(0));
        }
        List<NovelType> data = typeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // The first SecondType found starts the expanded group, and the row above it is its
            // parent.
            if (data.get(i) instanceof SecondType) {
                int first = i - 1;
                while (i < data.size() && data.get(i) instanceof SecondType) {
                    data.remove(i);
                }
                typeAdapter.toggleExpanded(first);
                typeAdapter.notifyDataSetChanged();
                // A tap on the open parent only collapses it.
                if (first == position) {
                    return;
                }
                if (first < position) {
                    // The rows above the tap shrank. For example, with [A, a1, a2, a3, B, C] and C
                    // tapped at 5, three children go, so C is now at 5 - 3 = 2.
                    position -= countSons(data.get(first));
                }
                break;
            }
        }
        List<SecondType> sons = ((Type) data.get(position)).getSon();
        // A parent without a son list still flips to expanded but adds no rows.
        if (sons != null) {
            data.addAll(position + 1, sons);
        }
        typeAdapter.toggleExpanded(position);
        typeAdapter.notifyDataSetChanged();
    }

    private static int countSons(NovelType type) {
        List<SecondType> sons = ((Type) type).getSon();
        // Matches the rows just removed, which were inserted from this same list; null counts as
        // 0.
        return sons == null ? 0 : sons.size();
    }

    private void confirmType() {
        List<Integer> selected = typeAdapter.getSelectedSecondPositions();
        if (selected.isEmpty()) {
            showError("请选择作品分类！");
            return;
        }
        int position = selected.get(0);
        int first = position;
        // Walks up to the nearest Type. For example, with [A, a1, a2, B] and a2 chosen at 2, the
        // loop goes 2, 1, 0 and finds A.
        while (!(typeAdapter.getItem(first) instanceof Type)) {
            first--;
        }
        NovelType type = typeAdapter.getItem(first), second = typeAdapter.getItem(position);
        EventBus.getDefault().post(new TypeEvent(type.getId(), second.getId(), type.getType_name(), second.getType_name(), sex));
        finish();
    }

    @Override
    public void showError(String msg) {
        freshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showTypes(List<Type> typeList) {
        freshView.finishRefresh();
        stateView.hideAll();
        // Copied into a new ArrayList because toggle adds and removes rows in the adapter's list.
        // The old selected positions are cleared, since they point into the previous rows.
        typeAdapter.setNewData(new ArrayList<>(typeList));
        typeAdapter.getSelectedSecondPositions().clear();
    }
}
