/*
 * Centered popup whose verify button closes it, then hands the listener a token made of "dx-" and
 * the current time in milliseconds.
 */
package com.zenleno.libservice.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zenleno.libservice.R;

/**
 * 登录、注册、找回密码前的安全验证。验证服务本身是个总能通过的替身：点“验证”即得到验证token
 */
public class DXDialog extends CenterPopupView {
    /**
     * Optional; when it is null, tapping verify only dismisses the popup.
     */
    private DXSuccesListener listener;

    public DXDialog(@NonNull Context context) {
        super(context);
    }

    public void setDXSuccesListener(DXSuccesListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dx;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.btn_dx_verify).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // At time 12345 ms the token is "dx-12345", so each tap yields a new value.
                listener.onSuccess("dx-" + System.currentTimeMillis());
            }
        });
    }

    public interface DXSuccesListener {
        void onSuccess(String token);
    }
}
