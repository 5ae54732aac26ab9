/*
 * Shows one medal in a full-screen popup: its name, its summary, and an image whose height is
 * derived from the screen width. Views are bound in addInnerContent right after the superclass
 * call. initPopupContent then fills them from the medal passed to the constructor, so that medal
 * must be non-null before the popup is shown.
 */
package com.zenleno.iwriter.home.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.home.server.entity.UserMedal;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.image.MyGlideApp;

/**
 * 徽章信息
 */
public class UserMedalDialog extends FullScreenPopupView {

    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private UserMedal medal;

    public UserMedalDialog(@NonNull Context context, UserMedal medal) {
        super(context);
        this.medal = medal;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvTitle.setText(medal.getName());
        tvInfo.setText(medal.getSummary());

        ViewGroup.LayoutParams params = ivMedal.getLayoutParams();
        // The height is the screen width minus 200dp, scaled by 12/13 with integer division; for
        // example, a 1080px screen at 3x density gives (1080 - 600) * 12 / 13 = 443px.
        params.height = (ScreenUtils.getScreenWidth()- ScreenUtils.dpToPx(200))*12/13;
        ivMedal.setLayoutParams(params);
        // An is_get of exactly 1 shows the active image; any other value shows the plain image.
        if (medal.getIs_get() == 1) {
            MyGlideApp.with(getContext()).loadTransparent(medal.getActive_image()).into(ivMedal);
        } else {
            MyGlideApp.with(getContext()).loadTransparent(medal.getImage()).into(ivMedal);
        }

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_medal;
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_close) {
            dismiss();

        }
    }


}
