/*
 * Manages a novel's chapters in four tabs that a FragmentSwitcher draws into fl_home, with the
 * volume row shown only on the third tab. loadData asks the presenter for volumes, and showVolumes
 * picks the last one, marks volumes loaded and only then builds the tabs. Volumes chosen elsewhere
 * arrive as Volume events and are re-posted as VolumeIdEvent, and an IndexEvent switches tabs by
 * simulating a click. The bar's right button opens the chapter-add route once the checks pass.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.event.IndexEvent;
import com.zenleno.iwriter.novel.event.VolumeIdEvent;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.iwriter.novel.ui.presenter.NovelVolumePresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import novel.writer.FragmentSwitcher;

import app.mvp.VolumeListContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/edit")
public class EditActivity extends BasePresenterActivity<NovelVolumePresenter> implements VolumeListContract.VolumeListView {


    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "novel_sell")
    int novelSell;
    @Autowired(name = "novel_name")
    String novelName;
    @Autowired(name = "novel_process")
    int novelProcess;
    @Autowired(name = "is_allow_create_chapter")
    int allowCreateChapter;

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.fl_home)
    FrameLayout flHome;
    /**
     * The order of the ids fixes tab indices 0 to 3, which onViewClicked, selectTab and IndexEvent
     * all rely on.
     */
    @BindViews({R.id.tv_draft, R.id.tv_timing, R.id.tv_published,R.id.tv_recycle})
    List<TextView> viewList;
    @BindView(R.id.tv_volume)
    SuperTextView tvVolume;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.rl_volume)
    RelativeLayout rlVolume;

    /**
     * Kept across calls, so a tab clicked before volumes load is the one initFragments opens.
     */
    private int currentIndex = 0;
    private FragmentSwitcher pagerAdapter;
    // is loaded all volumes
    private boolean volumeLoaded = false;
    private Volume volume;

    private void initFragments() {

        // All four tabs use the same fragment route and differ only by their position in the list.
        List<String> list = new ArrayList<>();
        list.add("/main/fragment_manage");
        list.add("/main/fragment_manage");
        list.add("/main/fragment_manage");
        list.add("/main/fragment_manage");
        pagerAdapter = new FragmentSwitcher(getSupportFragmentManager(), R.id.fl_home, list, novelId,novelSell,novelName);
        selectTab(currentIndex);
    }

    /**
     * Returns early until initFragments has created the switcher; until then a click only updates
     * currentIndex.
     */
    private void selectTab(int index) {
        if (pagerAdapter == null) {
            return;
        }
        pagerAdapter.getCurrentIndex();
        // Marks only the label at index as selected and clears the others.
        for (int i = 0; i < viewList.size(); i++) {
            if (i == index) {

                viewList.get(i).setSelected(true);
            } else {
                viewList.get(i).setSelected(false);
            }
        }
        pagerAdapter.selectTab(index);
    }

    /**
     * Returns -1 while volumes are still loading, 0 when loading found none, and otherwise the
     * stored volume's id; for example, after showVolumes receives an empty list this returns 0.
     */
    public int getVolumeId() {
        if (volumeLoaded) {
            if (volume == null) {
                return 0;
            } else {
                return volume.getVolume_id();
            }
        } else {
            return -1;
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IndexEvent event) {
        int index = event.getIndex();
        // performClick goes through onViewClicked, so currentIndex and the volume row's visibility
        // change too; an index outside 0 to 3 throws from get.
        viewList.get(index).performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Volume event) {
        tvVolume.setLeftString(event.getVolume_name());
        // A volume id of 0 updates only the label and keeps the stored volume, so new chapters
        // still target the previous volume.
        if (event.getVolume_id() != 0) {
            volume = event;
            EventBus.getDefault().post(new VolumeIdEvent(volume.getVolume_id()));
        } else {
            EventBus.getDefault().post(0);
        }
    }

    @OnClick({R.id.tv_draft, R.id.tv_timing, R.id.tv_published,R.id.tv_recycle, R.id.tv_volume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_draft:
                currentIndex = 0;
                selectTab(currentIndex);
                rlVolume.setVisibility(View.GONE);
                break;
            case R.id.tv_timing:
                currentIndex = 1;
                selectTab(currentIndex);
                rlVolume.setVisibility(View.GONE);
                break;
            // Only the published tab, index 2, shows the volume row.
            case R.id.tv_published:
                currentIndex = 2;
                selectTab(currentIndex);
                rlVolume.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_recycle:
                currentIndex = 3;
                selectTab(currentIndex);
                rlVolume.setVisibility(View.GONE);
                break;
            case R.id.tv_volume:
                ARouter.getInstance()
                        .build("/main/novel_volume_select")
                        .withInt("novel_id", novelId)
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // finish only schedules closing, so the method goes on to register; this keeps the
        // unregister in onDestroy balanced.
        if (TextUtils.isEmpty(novelName)) {
            finish();
        }
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initView() {
        barView.setTitle(novelName);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // With novelId 0 no volumes load, so the tabs are never built.
        if (novelId != 0) {
            getPresenter().loadVolumes(novelId);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        barView.setOnRightClickListener(new BarView.RightClickListener() {
            @Override
            public void onRightSecClick() {

            }

            @Override
            public void onRightClick() {

                // Checked in order: the permission flag, then a missing id or volume (returns
                // silently), then novelProcess 2, which blocks adding chapters.
                if(allowCreateChapter != 1){
                    ToastUtils.showShort("当前作品处于屏蔽/保护状态，请修改完成后联系编辑解除方可发布新内容");
                    return;
                }
                if (novelId == 0 || volume == null) {
                    return;
                }
                if (novelProcess == 2) {
                    ToastUtils.showShort("已完结作品，无法添加新章节");
                    return;
                }
                ARouter.getInstance()
                        .build("/main/chapter_add")
                        .withInt("novel_id", novelId)
                        .withInt("novel_sell", novelSell)
                        .withString("novel_name",novelName)
                        .withParcelable("volume", volume)
                        .navigation();
            }
        });
    }

    @Override
    public void showEmpty() {
        stateView.showEmpty();
    }

    @Override
    public void showVolumes(List<Volume> volumes) {
        if (volumes != null && volumes.size() > 0) {
            // The last volume becomes the default target for new chapters; with none, the label
            // shows a default text, volume stays null, and the add button does nothing.
            volume = volumes.get(volumes.size() - 1);
            tvVolume.setLeftString(volume.getVolume_name());
        } else {
            tvVolume.setLeftString("第一卷");
        }
        volumeLoaded = true;
        // Each call creates a new FragmentSwitcher.
        initFragments();
        stateView.hideAll();
    }

}
