/*
 * Shows the session user's level and experience progress, and a tip that starts with a warning
 * icon; if the session has no user, the screen finishes at once.
 */
package com.zenleno.iwriter.user.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.user.component.IconImageSpan;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.manager.UserSessionManager;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * 经验值
 */
@Route(path = "/main/exp")
public class ExpActivity extends BaseRxActivity {


    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private UserBean user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exp;
    }

    @Override
    protected void initView() {
        user = UserSessionManager.getInstance().getUserBean();
        if (null == user) {
            finish();
            return;
        }

        tvLevel.setText(user.getLevel_name());
        // Points still needed are level_end minus exp_number, and the next level is
        // author_level_order plus one. For example, 320 of 500 at order 2 reads "还差180经验值升级到Lv.3"
        // here and "320/500" below.
        tvLeft.setText("还差" + (user.getLevel_end() - user.getExp_number()) + "经验值升级到" + "Lv." + (user.getAuthor_level_order() + 1));

        tvCurrent.setText(user.getExp_number() + "/" + user.getLevel_end());

        SpannableString mSpannableString = new SpannableString("  以上经验增长，可能存在24小时数据延迟，其中稿费收入折算的经验点以月度为统计，请耐心等候，若有错误，请向客服反馈。");
        Drawable drawable = getDrawable(R.mipmap.icon_warning);

        // The drawable needs bounds before an image span can draw it; its minimum size is used.
        drawable.setBounds(0,
                0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());

        // The span replaces only the first of the two leading spaces with the icon.
        mSpannableString.setSpan(new IconImageSpan(drawable), 0, 1, 1);

        tvTip.setText(mSpannableString);
    }
}
