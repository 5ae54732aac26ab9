package com.zenleno.iwriter.msg.ui.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;

/**
 * 评论: the readers' comments on the author's novels (CommentFragment) under a bar.
 */
@Route(path = "/main/activity_index_comment")
public class CommentIndexActivity extends BaseRxActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_news;
    }

    @Override
    protected void initView() {
        ((BarView) findViewById(R.id.barView)).setTitle("评论");
        Fragment comments = (Fragment) ARouter.getInstance().build("/main/message_comment").navigation();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, comments).commit();
    }
}
