/*
 * Shows the app name with its version name. Tapping update compares the server config's
 * android_version with the installed version code: a strictly newer remote code opens
 * UpdateAppDialog, whose onUpdate callback starts UpdateService with the download path and target
 * version as extras; anything else only shows a toast.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.component.dialog.UpdateAppDialog;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.helper.update.UpdateService;
import com.zenleno.libservice.manager.ConfigManager;
import com.zenleno.libservice.server.entity.ConfigBean;

/**
 * 关于：应用名与版本；检查更新时，配置里的安卓版本高于本机版本则弹出更新，确认后由UpdateService下载安装
 */
@Route(path = "/main/user_about")
public class AboutActivity extends BaseRxActivity {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        // Shows the version name string, while the update check below compares the integer version
        // code, so the two are not interchangeable.
        tvVersion.setText(getString(R.string.app_name) + " v" + AppUtils.getAppVersionName());
    }

    @OnClick(R.id.tv_update)
    public void onUpdateClicked() {
        ConfigBean config = ConfigManager.getInstance().getConfig2();
        // A null config counts as up to date; otherwise only a strictly greater remote code opens
        // the dialog, e.g. remote 12 against local 12 toasts, remote 13 shows the dialog.
        if (config == null || config.getAndroid_version() <= AppUtils.getAppVersionCode()) {
            ToastUtils.showShort("已是最新版本");
            return;
        }
        new XPopup.Builder(this)
                .asCustom(new UpdateAppDialog(this, config, new UpdateAppDialog.UpdateClickListener() {
                    @Override
                    public void onUpdate(String path) {
                        // appVersion is the remote version code as a string, read from the same
                        // config that passed the check above.
                        startService(new Intent(AboutActivity.this, UpdateService.class)
                                .putExtra("downloadUrl", path)
                                .putExtra("appVersion", String.valueOf(config.getAndroid_version())));
                    }

                    // Closing needs no cleanup, since nothing was changed before the dialog
                    // opened.
                    @Override
                    public void onClose() {
                    }
                }))
                .show();
    }
}
