/*
 * Provides a header whose add control opens the /main/volume_add route through ARouter, passing
 * the novel id given at construction.
 */
package com.zenleno.iwriter.novel.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.view.BaseView;

public class VolumeHeader extends BaseView {
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Stays 0 when the view is built through the XML constructors, so the route then receives 0.
     */
    private int novelId;

    public VolumeHeader(Context context, int novel_id) {
        this(context, null);
        this.novelId = novel_id;
    }

    public VolumeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_volume;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        // The id check guards the only bound click source, so any other view passed in does
        // nothing.
        if (view.getId() == R.id.tv_add) {
            ARouter.getInstance().build("/main/volume_add")
                    .withInt("novel_id", novelId)
                    .navigation();
        }
    }
}
