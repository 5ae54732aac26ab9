/*
 * Binds LoginActivity's views in the way ButterKnife does. The constructor finds each required
 * view in the given root and assigns it to the activity's field. For four of them it also installs
 * a debouncing click listener that calls onViewClicked. Those four views are kept in fields so
 * that unbind can detach their listeners and then null every activity field assigned here; a
 * second unbind throws.
 */
package com.zenleno.libservice.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libservice.R;
import com.zenleno.libservice.component.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the binding as already released.
     */
    private LoginActivity target;

    /**
     * Held only so unbind can remove the click listeners installed in the constructor.
     */
    private View viewTvForget,
            viewLoginIbtn,
            viewTvRegister,
            viewTvVisibility;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
        // Views that also get a click listener are fetched untyped first, kept in a field, then
        // cast for the activity field.
        viewTvVisibility =
                Utils.findRequiredView(source, R.id.tv_visibility, "field 'tvVisibility' and method 'onViewClicked'");
        target.tvVisibility = Utils.castView(viewTvVisibility, R.id.tv_visibility, "field 'tvVisibility'",
                ImageView.class);
        // DebouncingOnClickListener drops rapid repeat clicks; all four listeners lead into the
        // same onViewClicked, which branches on the view id.
        viewTvVisibility.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewTvForget =
                Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(viewTvForget, R.id.tv_forget, "field 'tvForget'", TextView.class);
        viewTvForget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewTvRegister =
                Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(viewTvRegister, R.id.tv_register, "field 'tvRegister'", TextView.class);
        viewTvRegister.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // cbAgreement and tvTip get no listener here; the activity sets their click and link
        // behaviour in initView.
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'",
                RadioButton.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);

        viewLoginIbtn =
                Utils.findRequiredView(source, R.id.login_ibtn, "field 'loginIbtn' and method 'onViewClicked'");
        target.loginIbtn = Utils.castView(viewLoginIbtn, R.id.login_ibtn, "field 'loginIbtn'", Button.class);
        viewLoginIbtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // The guard makes a second unbind fail at once instead of clearing already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPwd = null;
        target.tvVisibility = null;
        target.tvForget = null;
        target.tvRegister = null;
        target.cbAgreement = null;
        target.tvTip = null;
        target.loginIbtn = null;

        // Removing the listeners drops their references to the activity before the view fields are
        // released.
        viewTvVisibility.setOnClickListener(null);
        viewTvVisibility = null;
        viewTvForget.setOnClickListener(null);
        viewTvForget = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewLoginIbtn.setOnClickListener(null);
        viewLoginIbtn = null;
    }
}
