/*
 * Shows a read-only preview of a column built from Intent values: cover, title, content and a list
 * of related items. initRecycler creates the layout manager and adapter. initData groups the
 * relations by type into a ColumnPageDetail and sets a PreviewHeader as the adapter's header.
 * initListener turns the top bar from transparent to white once the header has scrolled far
 * enough. initData uses adapter and the scroll listener uses layoutManager, so initRecycler must
 * run before both.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.header.PreviewHeader;
import com.zenleno.iwriter.column.server.entity.ColumnPageDetail;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.iwriter.column.ui.adapter.PreviewAdapter;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.MyRefreshLayout;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through this ARouter path; callers pass extras keyed cover, title, content and relation,
 * with relation as a serialized string.
 */
@Route(path = "/main/column_preview")
public class ColumnPreviewActivity extends BaseRxActivity {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    /**
     * Filled from Intent extras by the ARouter injector; each one stays null if the caller left
     * its key out.
     */
    @Autowired(name = "cover")
    String coverUrl;
    @Autowired(name = "title")
    String titleText;
    @Autowired(name = "content")
    String contentText;
    /**
     * Stays null when the extra is missing or no serialization service exists; initData treats
     * null like an empty list.
     */
    @Autowired(name = "relation")
    List<ColumnRelation> relations;

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // Only the back arrow has a listener, and it closes the screen.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    /**
     * How far, in pixels, the header's top must move above the list's top before the bar becomes
     * opaque; set in initListener.
     */
    private int scrollThreshold;
    private int barHeight;
    /**
     * Records which bar style is showing, so the style changes only when the threshold is crossed,
     * not on every scroll event.
     */
    private boolean barScrolled = false;

    private LinearLayoutManager layoutManager;

    private PreviewAdapter adapter;
    private PreviewHeader header;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_preview;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .fullScreen(true)
                .transparentStatusBar()
                .init();

        // With a transparent full-screen status bar the bar would sit under it, so its top margin
        // is set to the status bar height; the cast requires the parent to give
        // MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
        lp.topMargin = ScreenUtils.getStatusBarHeight();
        rlBar.setLayoutParams(lp);

        // fullScreen lets content draw under the navigation bar, so the list's bottom margin
        // reserves that height.
        ViewGroup.MarginLayoutParams blp = (ViewGroup.MarginLayoutParams) mFreshView.getLayoutParams();
        blp.bottomMargin = ScreenUtils.getNaviHeight(this);
        mFreshView.setLayoutParams(blp);
    }

    @Override
    protected void initData() {
        super.initData();
        ColumnPageDetail column = new ColumnPageDetail();
        ColumnPageDetail.RelationBean relationBean = new ColumnPageDetail.RelationBean();
        List<ColumnRelation> novels = new ArrayList<>();
        List<ColumnRelation> booklists = new ArrayList<>();
        List<ColumnRelation> columns = new ArrayList<>();
        // Items are sorted by search type: 1 to novels, 3 to booklists, 4 to columns, and any
        // other value is dropped. For example, types [1, 4, 2, 1] give two novels, one column, no
        // booklists, and the type 2 item is lost.
        if(relations!=null&&!relations.isEmpty()){
            for(int i=0;i<relations.size();i++){
                int type=relations.get(i).getSearch_type();
                if(type== 1){
                    novels.add(relations.get(i));
                }else if(type==3){
                    booklists.add(relations.get(i));
                }else if(type==4){
                    columns.add(relations.get(i));
                }
            }
        }

        // All three lists are set even when empty, so the header always receives non-null lists.
        relationBean.setNovels(novels);
        relationBean.setBooklists(booklists);
        relationBean.setColumns(columns);

        column.setRelation(relationBean);
        column.setContent(contentText);
        column.setCover(coverUrl);
        column.setTitle(titleText);

        // Needs adapter from initRecycler; the header is built once with the data gathered above.
        header=new PreviewHeader(this,column);
        adapter.setHeaderView(header);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Example: width 1080, status bar 72, and 45dp at density 3 is 135, so the threshold is
        // 540 − 72 − 135 = 333, and the bar turns opaque once the header's top is above −333.
        scrollThreshold = ScreenUtils.getScreenWidth() / 2 - ScreenUtils.getStatusBarHeight()- ScreenUtils.dpToPx(45);
        barHeight = ScreenUtils.getStatusBarHeight() + ScreenUtils.dpToPx(93);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View view = layoutManager.findViewByPosition(1);
                // Only the header at adapter position 0 drives the bar. Once it is recycled off
                // screen this returns null and the bar keeps its last style.
                View header = layoutManager.findViewByPosition(0);
                if (header != null) {
                    if (header.getTop() < -scrollThreshold) {
                        if (!barScrolled) {
                            barScrolled = true;
                            // Opaque style: white bar, dark back icon, dark status-bar text on
                            // white, and the divider shown.
                            rlBar.setBackgroundColor(getResources().getColor(R.color.white));
                            ivLeft.setColorFilter(getResources().getColor(R.color.gray_333));

                            ImmersionBar.with(ColumnPreviewActivity.this)
                                    .statusBarDarkFont(true)
                                    .statusBarColor(R.color.white)
                                    .init();
                            line.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if(barScrolled){
                        barScrolled = false;
                        // Restores the transparent style set in initStatusBar and hides the
                        // divider.
                        rlBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ivLeft.clearColorFilter();
                        ImmersionBar.with(ColumnPreviewActivity.this)
                                .statusBarDarkFont(false)
                                .transparentStatusBar()
                                .init();
                        line.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });

    }

    @Override
    protected void initRecycler() {
        // Must run before initData and initListener, which use layoutManager and adapter.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new PreviewAdapter(this);
        rvList.setAdapter(adapter);
    }

}
