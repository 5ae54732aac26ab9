/*
 * Bottom popup that offers two create actions, one for a column and one for a novel, and reports
 * the choice to the ChoiceListener given in the constructor. addInnerContent binds the views of
 * the dialog_create layout, and initPopupContent relies on those bindings to set the column label
 * from hasColumn. Each tap notifies the listener, if there is one, and closes the popup.
 */
package com.zenleno.iwriter.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;

/**
 * 创建提示框
 *
 */
public class CreateDialog extends BottomPopupView {

    @BindView(R.id.rl_novel)
    RelativeLayout rlNovel;
    @BindView(R.id.tv_column)
    TextView tvColumn;
    @BindView(R.id.rl_column)
    RelativeLayout rlColumn;

    /**
     * Public and may be null; without a listener, a tap still dismisses the popup.
     */
    public ChoiceListener listener;

    private boolean hasColumn = false;


    public CreateDialog(@NonNull Context context, boolean hasColumn, ChoiceListener onCreateListener) {
        super(context);
        this.listener = onCreateListener;
        this.hasColumn = hasColumn;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Sets tvColumn and the click handlers, which initPopupContent and onClick depend on.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // When a column already exists, the entry reads as writing a column; otherwise it offers
        // to create one.
        if (hasColumn) {
            tvColumn.setText("写专栏");
        } else {
            tvColumn.setText("创建专栏");
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_create;
    }

    @OnClick({R.id.rl_column, R.id.rl_novel})
    public void onClick(View view) {
        // The listener is called before dismiss, so it runs while the popup is still shown.
        switch (view.getId()) {
            case R.id.rl_column:
                if (listener != null) {
                    listener.onColumnClick();
                }
                dismiss();
                break;
            case R.id.rl_novel:
                if (listener != null) {
                    listener.onNovelClick();
                }
                dismiss();
                break;
        }
    }


    public interface ChoiceListener {
        /**
         * 专栏单击
         */
        void onColumnClick();

        /**
         * 小说单击
         */
        void onNovelClick();
    }
}
