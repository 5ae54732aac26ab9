/*
 * Hosts the likes directory fragment, which is fetched by route path and put into fl_container
 * once in initView.
 */
package com.zenleno.iwriter.msg.ui.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseActivity;

/**
 * 点赞消息: hosts the likes directory fragment.
 */
@Route(path = "/main/activity_like_message_list")
public class LikeMessageListActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_message_list;
    }

    @Override
    protected void initView() {
        // The route resolves to the fragment instance, and replace swaps out anything already in
        // the container.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/main/fragment_like_message_list").navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }
}
