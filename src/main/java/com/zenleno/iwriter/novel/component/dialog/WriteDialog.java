/*
 * Reads the current font size, line-spacing index and page style from the ReadSettings singleton
 * to set up its controls. It writes each change back to ReadSettings before telling the listener.
 * Font steps are clamped to 12..30, line spacing is an index 0..2 shared by the three rows, and
 * the background is a PageStyle picked by its position in the swatch list. Nothing is batched:
 * every tap saves and notifies at once.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.page.PageStyle;
import com.zenleno.iwriter.novel.ui.adpater.ColorAdapter;

import java.util.ArrayList;
import java.util.List;

import novel.writer.ReadSettings;

/**
 * 写作设置：字号、行距、背景，选中即保存(ReadSettings)并告诉写作页面
 */
public class WriteDialog extends BottomPopupView {
    /**
     * Bounds that changeFontSize applies to the stored size plus the step.
     */
    private static final int FONT_MIN = 12;
    private static final int FONT_MAX = 30;

    @BindView(R.id.tv_font_small)
    TextView tvFontSmall;
    @BindView(R.id.tv_font_size)
    TextView tvFontSize;
    @BindView(R.id.tv_font_large)
    TextView tvFontLarge;
    @BindView(R.id.iv_para_small)
    ImageView ivParaSmall;
    @BindView(R.id.iv_para_mid)
    ImageView ivParaMid;
    @BindView(R.id.iv_para_large)
    ImageView ivParaLarge;
    @BindView(R.id.rv_colors)
    RecyclerView rvColors;
    @BindView(R.id.rl_small)
    RelativeLayout rlSmall;
    @BindView(R.id.rl_mid)
    RelativeLayout rlMid;
    @BindView(R.id.rl_large)
    RelativeLayout rlLarge;
    /**
     * Both lists run small, mid, large, so a list index equals the line-spacing index used by
     * changeLineSpacing and selectLineSpacing.
     */
    @BindViews({R.id.rl_small, R.id.rl_mid, R.id.rl_large})
    List<RelativeLayout> rlViews;
    @BindViews({R.id.iv_para_small, R.id.iv_para_mid, R.id.iv_para_large})
    List<ImageView> ivViews;

    private final SettingChangeListener listener;

    public WriteDialog(@NonNull Context context, SettingChangeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_write;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvFontSize.setText(String.valueOf(ReadSettings.getInstance().getFontSize()));
        selectLineSpacing(ReadSettings.getInstance().getLineSpacing());
        // 每种背景一个色块，顺序同ColorAdapter的样式
        List<Drawable> swatches = new ArrayList<>();
        for (PageStyle style : PageStyle.values()) {
            swatches.add(ContextCompat.getDrawable(getContext(), style.getBgColor()));
        }
        ColorAdapter colorAdapter = new ColorAdapter(getContext());
        colorAdapter.setNewData(swatches);
        // A style's ordinal is its swatch position, because the swatches were built in
        // PageStyle.values() order. A click maps the position back to a style the same way.
        colorAdapter.selectStyle(ReadSettings.getInstance().getPageStyle().ordinal());
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.selectStyle(position);
            ReadSettings.getInstance().setBgStyle(PageStyle.values()[position]);
            listener.onBgStyleChanged();
        });
        rvColors.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvColors.setAdapter(colorAdapter);
    }

    private void selectLineSpacing(int index) {
        // Marks only the row and icon at index; an index outside 0..2 leaves all three unselected.
        for (int i = 0; i < ivViews.size(); i++) {
            rlViews.get(i).setSelected(i == index);
            ivViews.get(i).setSelected(i == index);
        }
    }

    private void changeFontSize(int step) {
        // Clamped step. For example, at 30 a tap on the large button computes min(30, 31) = 30,
        // and that unchanged size is still saved and sent to the listener.
        int size = Math.max(FONT_MIN, Math.min(FONT_MAX, ReadSettings.getInstance().getFontSize() + step));
        ReadSettings.getInstance().setFont(size);
        tvFontSize.setText(String.valueOf(size));
        listener.onFontSizeChanged(size);
    }

    /**
     * Saves first, then redraws the selection, then notifies, so the listener finds the new value
     * already in ReadSettings.
     */
    private void changeLineSpacing(int index) {
        ReadSettings.getInstance().setPara(index);
        selectLineSpacing(index);
        listener.onLineSpacingChanged(index);
    }

    @OnClick({R.id.tv_font_small, R.id.tv_font_large, R.id.rl_small, R.id.rl_mid, R.id.rl_large})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_font_small:
                changeFontSize(-1);
                break;
            case R.id.tv_font_large:
                changeFontSize(1);
                break;
            case R.id.rl_small:
                changeLineSpacing(0);
                break;
            case R.id.rl_mid:
                changeLineSpacing(1);
                break;
            case R.id.rl_large:
                changeLineSpacing(2);
                break;
        }
    }

    public interface SettingChangeListener {
        void onLineSpacingChanged(int lineSpacing);

        void onFontSizeChanged(int fontSize);

        void onBgStyleChanged();
    }
}
