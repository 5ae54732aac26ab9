/*
 * Bottom popup that lets the user pick novels from a paged, selectable list. initPopupContent sets
 * up the list and asks the listener for page 1, and reaching the end of the list asks for the next
 * page. The caller answers each request by passing the PageResult to setResult, which fills the
 * adapter and settles the load-more state. Tapping a row toggles its selection; confirm dismisses
 * and hands the selected novel ids to the listener, while close only dismisses.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.ui.adapter.ConsultNovelAdapter;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.PageResult;

import java.util.List;

public class ConsultNovelDialog extends BottomPopupView {
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private ConsultNovelAdapter adapter;
    /**
     * Last page number requested. It starts at 1, is incremented before each load-more request and
     * is stepped back when a request returns nothing.
     */
    private int page = 1;

    private NovelPickListener listener;

    public ConsultNovelDialog(@NonNull Context context,NovelPickListener novelPickListener) {
        super(context);
        this.listener=novelPickListener;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        adapter = new ConsultNovelAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Load-more is tied to rvList so that scrolling to the list's end triggers loadNextPage.
        adapter.setOnLoadMoreListener(this::loadNextPage, rvList);
        // Without a listener no page is ever requested and the list stays empty.
        if(listener!=null)listener.onLoadPage(page);
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the field adapter rather than the parameter, since ConsultNovelAdapter holds the
        // selection state.
        this.adapter.toggleSelection(position);
    }

    private void loadNextPage() {
        // Pre-increment: the first load-more asks for page 2, and page then records that request.
        if(listener!=null)listener.onLoadPage(++page);
    }

    /**
     * Must be called after initPopupContent, because that is where adapter is created.
     */
    public void setResult(PageResult<Novel> pageResult) {
        // Page 1 replaces the list. If it is also the last page (current 1, last 1), load-more is
        // ended so no further requests fire.
        if (pageResult.getCurrent_page() == 1) {
            adapter.setNewData(pageResult.getData());
            if (pageResult.getLast_page() == 1)
                adapter.loadMoreEnd(true);
        } else if (pageResult.getLast_page() == page) {
            adapter.addData(pageResult.getData());
            adapter.loadMoreEnd(true);
        } else {
            // An empty intermediate page ends loading and undoes the increment, so page again
            // names the last page that had data.
            if (pageResult.getData().size() == 0) {
                adapter.loadMoreEnd(true);
                page--;
            } else {
                adapter.addData(pageResult.getData());
                adapter.loadMoreComplete();
            }
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_consult_novel;
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Dismissal comes first, so the selected ids are read from the adapter after
                // dismiss() is called.
                dismiss();
                if(listener!=null)listener.onNovelsSelected(adapter.getSelectedNovelIds());
                break;
        }
    }


    public interface NovelPickListener{
        void onNovelsSelected(List<Integer > novels);
        void onLoadPage(int page);
    }
}
