/*
 * Shows a two-choice screen. On a tap it opens the novel category route through ARouter with an
 * int extra "sex" of 1 or 2, then finishes itself. The click handler is wired by ButterKnife for
 * the two row ids.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseRxActivity;

@Route(path = "/main/novel_type")
public class TypeActivity extends BaseRxActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Finishing after navigation keeps this picker off the back stack. A click from any other view
     * matches no case and does nothing.
     */
    @OnClick({R.id.rl_man, R.id.rl_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_man:
                ARouter.getInstance().build("/main/novel_category").withInt("sex", 1).navigation();
                finish();
                break;
            case R.id.rl_woman:
                ARouter.getInstance().build("/main/novel_category").withInt("sex", 2).navigation();
                finish();
                break;
        }
    }
}
