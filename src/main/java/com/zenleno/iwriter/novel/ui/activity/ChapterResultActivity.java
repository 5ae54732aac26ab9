/*
 * Shows a result screen with the novel title in book-title brackets, the chapter name and the
 * current time. Its routing extras are filled in by the Autowired injector. Tapping the create
 * button forwards them to the chapter-add route, with a Volume rebuilt from volumeId and
 * volumeName, and then closes this screen. The bar's right text also just closes it.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.Volume;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.widget.BarView;

@Route(path = "/main/chapter_result")
public class ChapterResultActivity extends BaseRxActivity {

    @Autowired(name = "novel_name")
    String novelName;
    @Autowired(name = "chapter_name")
    String chapterName;
    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "novel_sell")
    int novelSell;
    @Autowired(name = "volume_name")
    String volumeName;
    @Autowired(name = "volume_id")
    int volumeId;

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Target of the method reference passed to the bar's right-text listener in initListener.
     */
    private void finishActivity() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter_result;
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        barView.setOnRightTextClickListener(this::finishActivity);
    }

    @Override
    protected void initView() {
        // String concatenation turns a missing novelName into the text "null" between the
        // brackets.
        tvNovel.setText("《" + novelName + "》");
        tvChapter.setText(chapterName);
        // The time shown is when the view was built, not a timestamp carried in the extras.
        tvTime.setText(TimeUtils.getStrMinuteTime(System.currentTimeMillis()));
    }

    @OnClick({R.id.tv_create})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_create) {
            ARouter.getInstance()
                    .build("/main/chapter_add")
                    .withInt("novel_id", novelId)
                    .withInt("novel_sell",novelSell)
                    .withString("novel_name",novelName)
                    .withParcelable("volume", new Volume(volumeId,volumeName))
                    .withInt("publish_status",2)
                    .navigation();
            // Finishing after navigating means going back from the chapter-add screen skips this
            // result screen.
            finish();
        }
    }
}
