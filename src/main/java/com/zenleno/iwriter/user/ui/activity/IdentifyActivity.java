/*
 * Screen with no behaviour of its own, reachable at "/main/user_identify", that only inflates its
 * layout and has nothing to load in initData.
 */
package com.zenleno.iwriter.user.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseRxActivity;

@Route(path = "/main/user_identify")
public class IdentifyActivity extends BaseRxActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indentify;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {

    }
}
