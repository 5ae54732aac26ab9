package com.zenleno.iwriter.user.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.libservice.ui.activity.WebActivity;

/**
 * 实名认证、电子签约的网页：与网页界面相同，显示传入的url
 */
@Route(path = "/main/user_auth_web")
public class AuthWebActivity extends WebActivity {
}
