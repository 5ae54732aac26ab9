/*
 * Bottom popup that announces an app update. initPopupContent fills the title and body from the
 * ConfigBean passed to the constructor, using views bound in addInnerContent. Tapping iv_update
 * hands a download path, made by joining the config's oss prefix and app url, to the
 * UpdateClickListener and then closes the popup.
 */
package com.zenleno.iwriter.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.libservice.server.entity.ConfigBean;

/**
 * 更新
 *
 */
public class UpdateAppDialog extends BottomPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_update)
    ImageView ivUpdate;

    private ConfigBean config;

    private UpdateClickListener listener;

    public UpdateAppDialog(@NonNull Context context, ConfigBean config, UpdateClickListener onUpdateClickListener) {
        super(context);
        this.config = config;
        this.listener = onUpdateClickListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // A null config leaves the layout's own title and body text in place.
        if (config != null) {
            tvTitle.setText(config.getUpdate_title());
            tvContent.setText(config.getUpdate_info());
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_app;
    }

    @OnClick({R.id.iv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_update:
                if (listener != null) {
                    // Plain string concatenation adds no separator: prefix "a/" and url "b.apk"
                    // give "a/b.apk", while prefix "a" would give "ab.apk".
                    listener.onUpdate(config.getOss_prefix() + config.getApp_url());
                    // dismiss sits inside the listener check, so without a listener the popup
                    // stays open after the tap.
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface UpdateClickListener {
        /**
         * 立即升级
         */
        void onUpdate(String path);

        /**
         * 关闭
         */
        void onClose();
    }
}
