/*
 * Shows chapter settings for one volume and reports the chosen volume and chapter type when the
 * screen closes. Launch data arrives through ARouter-injected fields, and initView seeds the
 * labels and currentType from them. Taps open either a volume picker route or a bottom
 * ChapterDialog, and an EventBus subscription updates the volume whenever a Volume object is
 * posted. onDestroy posts a VolumeEvent with the final values, so the result travels by event
 * rather than by activity result.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.dialog.ChapterDialog;
import com.zenleno.iwriter.novel.event.VolumeEvent;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/novel_chapter")
public class ChapterActivity extends BaseRxActivity {


    @BindView(R.id.bar_view)
    BarView barView;

    @BindView(R.id.tvVolume)
    SuperTextView tvVolume;

    @BindView(R.id.tvChapter)
    SuperTextView tvChapter;

    /**
     * 章节标志，0：公众章，1：vip章
     */
    @Autowired(name = "chapter_type")
    int chapterType;

    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "volume_id")
    int volumeId;
    @Autowired(name = "novel_sell")
    int novelSell;
    @Autowired(name = "volume_name")
    String volumeName;

    // 1: VIP chapter, 2: public chapter
    private int currentType =2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter;
    }

    @Override
    protected void initData() {

    }




    /**
     * Any type other than 1 gets the public label, so the dialog callback only needs to report 1
     * for VIP.
     */
    private void updateChapterType(int type) {
        currentType = type;
        if (type == 1) {
            tvChapter.setRightString("VIP章节");
        } else {
            tvChapter.setRightString("公共章节");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted even when initView finished the activity early. In that case volumeName is null
        // or empty and currentType is still its initial 2.
        EventBus.getDefault().post(new VolumeEvent(volumeId,volumeName,currentType));
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Volume volume) {
        volumeId = volume.getVolume_id();
        volumeName = volume.getVolume_name();
        tvVolume.setRightString(volumeName);
    }

    @OnClick({R.id.tvVolume, R.id.tvChapter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvVolume:

                ARouter.getInstance().build("/main/novel_volume_select")
                        .withInt("novel_id", novelId)
                        .navigation();
                break;
            case R.id.tvChapter:
                // The dialog receives currentType minus one, so public (2) is passed as 1 and VIP
                // (1) as 0. The callback's value goes straight to updateChapterType.
                new XPopup.Builder(this).popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChapterDialog(this,currentType -1, novelSell, type -> {
                            updateChapterType(type);
                        })).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void registerEventBus() {
        super.registerEventBus();
        // Registration happens here and unregistration in onDestroy, after the final post. Without
        // it, onMessageEvent would never receive a posted Volume.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing volume_name extra leaves volumeName null, so the screen closes before any view
        // is touched.
        if (TextUtils.isEmpty(volumeName)) {
            finish();
            return;
        }
        tvVolume.setRightString(volumeName);
        // The volume name is cut to one line of at most 15 ems, ending in an ellipsis.
        tvVolume.getRightTextView().setEllipsize(TextUtils.TruncateAt.END);
        tvVolume.getRightTextView().setMaxEms(15);
        tvVolume.getRightTextView().setMaxLines(1);

        // Maps the launch flag onto currentType's own scheme: chapter_type 0 becomes 2, and any
        // other value, not only 1, becomes 1.
        if (chapterType==0) {
            tvChapter.setRightString("公众章节");
            currentType = 2;
        } else {
            tvChapter.setRightString("VIP章节");
            currentType = 1;
        }
    }
}
