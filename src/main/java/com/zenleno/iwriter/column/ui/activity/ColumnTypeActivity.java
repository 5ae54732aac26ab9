/*
 * A picker screen with three rows. Tapping a row posts a ColumnTypeEvent carrying 1, 2 or 3 and
 * then closes the screen. The choice reaches other screens only through EventBus subscribers, not
 * through an activity result.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import event.ColumnTypeEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseRxActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 专栏分类
 */
@Route(path = "/main/column_type")
public class ColumnTypeActivity extends BaseRxActivity {


    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.rl_woman)
    RelativeLayout rlWoman;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_type;
    }


    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_man, R.id.rl_woman, R.id.rl_all})
    public void onClick(View view) {
        // Each case posts before finish() so that subscribers receive the choice. A click on any
        // other id does nothing, and the screen stays open.
        switch (view.getId()) {
            case R.id.rl_man:
                EventBus.getDefault().post(new ColumnTypeEvent(1));
                finish();
                break;
            case R.id.rl_woman:
                EventBus.getDefault().post(new ColumnTypeEvent(2));
                finish();
                break;
            case R.id.rl_all:
                EventBus.getDefault().post(new ColumnTypeEvent(3));
                finish();
                break;

        }

    }
}
