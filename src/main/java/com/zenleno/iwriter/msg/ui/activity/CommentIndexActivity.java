/*
 * Hosts the comments list fragment inside a titled bar. For a column author (is_column 1) a second
 * fragment for the column is added hidden, and the bar's right text swaps which of the two is
 * shown. Both fragments are created by ARouter paths and stay alive while hidden, so switching
 * keeps each one's state.
 */
package com.zenleno.iwriter.msg.ui.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * 评论: the readers' comments on the author's novels (CommentFragment) under a bar; a column
 * author's bar switches to the column's messages (MsgColumnFragment) and back.
 */
@Route(path = "/main/activity_index_comment")
public class CommentIndexActivity extends BaseRxActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_news;
    }

    @Override
    protected void initView() {
        BarView barView = findViewById(R.id.barView);
        barView.setTitle("评论");
        // ARouter returns the fragment behind the route, and the cast assumes that route points to
        // a Fragment.
        Fragment comments = (Fragment) ARouter.getInstance().build("/main/message_comment").navigation();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, comments).commit();
        UserBean user = UserSessionManager.getInstance().getUserBean();
        // A missing user or any is_column other than 1 keeps the single comments view with no
        // switch.
        if (user != null && user.getIs_column() == 1) {
            Fragment column = (Fragment) ARouter.getInstance().build("/main/message_column")
                    .withInt("column_id", user.getColumn_id()).navigation();
            // Adding the column fragment hidden in the same frame lets switching use hide and show
            // only, without replacing fragments.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, column).hide(column).commit();
            barView.setRightText("专栏评论");
            barView.setOnRightTextClickListener(() -> {
                // The column's hidden state decides the direction, so each tap switches to the
                // other view.
                boolean toColumn = column.isHidden();
                getSupportFragmentManager().beginTransaction().hide(toColumn ? comments : column)
                        .show(toColumn ? column : comments).commit();
                // The label always names the view the next tap will show.
                barView.setRightText(toColumn ? "作品评论" : "专栏评论");
            });
        }
    }
}
