/*
 * Wraps a list fragment obtained through ARouter in a page with a title bar. The fragment is
 * created and added to fl_content once, in initView, and the activity loads nothing of its own.
 */
package com.zenleno.iwriter.msg.ui.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;

/**
 * 最新资讯: every type of news (type_id 0) in the news list page; a row opens its detail.
 */
@Route(path = "/main/message_news")
public class NewsActivity extends BaseRxActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_news;
    }

    @Override
    protected void initView() {
        ((BarView) findViewById(R.id.barView)).setTitle("最新资讯");
        // For a fragment route, navigation returns an Object, so the result is cast to Fragment
        // before the transaction adds it.
        Fragment news = (Fragment) ARouter.getInstance().build("/main/zixun_list").withInt("type_id", 0).navigation();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, news).commit();
    }
}
