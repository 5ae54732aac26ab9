/*
 * Settings screen. It shows the stored push on/off flag as the button's selected state, flips and
 * saves that flag on tap, and opens web pages or the about screen through ARouter. It also titles
 * the about row with the app name. Clicks reach onViewClicked through SettingActivity_ViewBinding.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.orhanobut.hawk.Hawk;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;

/**
 * 设置
 */
@Route(path = "/main/user_setting")
public class SettingActivity extends BaseRxActivity {

    /**
     * Hawk key for the push flag. A missing value reads as true, so push shows as on until the
     * user turns it off.
     */
    static final String PUSH_OPEN_KEY = "is_push_open";

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_about)
    SuperTextView tvAbout;
    @BindView(R.id.iv_push_button)
    ImageView ivPushButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        boolean isOpen = Hawk.get(PUSH_OPEN_KEY, true);
        ivPushButton.setSelected(isOpen);

        tvAbout.setLeftString( "关于" + getString(R.string.app_name));
    }

    @OnClick({R.id.tv_about, R.id.userserviceauthor_about, R.id.privacyauthor_about, R.id.sdk_about, R.id.iv_push_button})
    public void onViewClicked(View view) {
        // Each click is dispatched on the view id, and only the ids listed in @OnClick are bound.
        switch (view.getId()) {
            case R.id.iv_push_button:
                // The stored value is read again instead of trusting the button state, which keeps
                // screen and storage matched. With nothing stored, the first tap reads true, saves
                // false and unselects the button.
                boolean isOpen = Hawk.get(PUSH_OPEN_KEY, true);
                Hawk.put(PUSH_OPEN_KEY, !isOpen);
                ivPushButton.setSelected(!isOpen);
                break;
            case R.id.userserviceauthor_about:
                // All three pages open through the "/service/web" route, which gets the address in
                // its "url" string extra.
                ARouter.getInstance().build("/service/web").withString("url", "https://www.writer.example/userserviceAuthor.html").navigation();
                break;
            case R.id.privacyauthor_about:
                ARouter.getInstance().build("/service/web").withString("url", "https://help.writer.example/#/pages/detail/detail?ename=xr_yinsi").navigation();
                break;
            case R.id.sdk_about:
                ARouter.getInstance().build("/service/web").withString("url", "https://help.writer.example/#/pages/detail/detail?ename=ly_yinsi_sdk").navigation();
                break;
            case R.id.tv_about:
                ARouter.getInstance().build("/main/user_about").navigation();
                break;
            default:
                break;
        }
    }
}
