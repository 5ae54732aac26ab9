/*
 * Collects one choice among four option rows and forwards it with the work id to the
 * /main/novel_sign route. Every tap goes through onClick: the first loop records the choice, the
 * second redraws which row is selected, and only the next button leaves the screen.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseActivity;

/**
 * 申请签约：选择签约方式，再填写申请
 */
@Route(path = "/main/sign_apply")
public class ApplySignActivity extends BaseActivity {
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "novel")
    String novel;

    /**
     * 1 to 4, the option chosen; 0 until one is.
     */
    private int signLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_sign;
    }

    @Override
    protected void initView() {
        tvNovel.setText("《" + novel + "》");
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_next})
    public void onClick(View view) {
        TextView[] options = {tv1, tv2, tv3, tv4};
        for (int i = 0; i < options.length; i++) {
            // The next button matches no option, so a tap on it keeps the earlier choice; for
            // example, tapping tv_3 sets 3.
            if (options[i] == view) {
                signLevel = i + 1;
            }
        }
        for (int i = 0; i < options.length; i++) {
            options[i].setSelected(signLevel == i + 1);
        }
        if (view.getId() == R.id.tv_next) {
            // Without a choice the screen stays open and only shows a toast.
            if (signLevel == 0) {
                ToastUtils.showShort("请选择签约方式");
                return;
            }
            // The level travels as a string, for example "3", while the id travels as an int.
            ARouter.getInstance().build("/main/novel_sign")
                    .withInt("novel_id", novelId)
                    .withString("sign_level", String.valueOf(signLevel))
                    .navigation();
            // Finishes after navigating, so going back from the next screen skips this one.
            finish();
        }
    }
}
