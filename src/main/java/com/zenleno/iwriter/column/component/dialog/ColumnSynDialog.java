/*
 * Bottom popup that lists column sections as rows built at setup from the supplied list. It ticks
 * the row whose id equals the given sectionId. A tap reports that section's id and name, moves the
 * tick, and closes the popup 300 ms later. ButterKnife binds only the list container and the
 * cancel label; the rows are inflated by hand and carry their own click listeners.
 */
package com.zenleno.iwriter.column.component.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.entity.ColumnArticleSectionBean;

import java.util.ArrayList;

/**
 * @desc 专栏同步选择弹框
 */
public class ColumnSynDialog extends BottomPopupView {
    @BindView(R.id.list_llc)
    LinearLayoutCompat listLlc;
    @BindView(R.id.cancle_tv)
    TextView cancleTv;
    private OnSectionSelectListener listener;
    /**
     * Read in initPopupContent: null throws there, and an empty list shows no rows.
     */
    private ArrayList<ColumnArticleSectionBean> sections;
    /**
     * Id of the section ticked at start; if no bean has this id, no row is ticked.
     */
    private int sectionId;

    public ColumnSynDialog(@NonNull Context context, ArrayList<ColumnArticleSectionBean> sections,int sectionId, OnSectionSelectListener clickListener) {
        super(context);
        this.sectionId = sectionId;
        this.sections = sections;
        this.listener = clickListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Cancel closes the popup without calling the listener.
        cancleTv.setOnClickListener(v -> {
            dismiss();
        });
        for (int i = 0; i < sections.size(); i++) {
            ColumnArticleSectionBean bean = sections.get(i);
            // Inflated with no parent and then added, so the row gets listLlc's default layout
            // params instead of any from its own root.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_column_section, null);
            // setCurrent matches rows by child position, so it relies on rows being added in the
            // same order as sections.
            listLlc.addView(view);
            TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(bean.getName());
            // Matched by id, not position: if two beans share the id, both rows start ticked.
            if(sectionId == bean.getId()){
                View viewSelect = view.findViewById(R.id.iv_selected);
                viewSelect.setVisibility(View.VISIBLE);
            }
            // Copied into a local the lambda can capture, since i itself changes.
            int index = i;
            view.setOnClickListener(view1 -> {
                if (listener != null) {
                    listener.onSectionSelected(bean.getId(),bean.getName());
                }
                setCurrent(index);
                view.postDelayed(this::dismissAfterDelay, 300);

            });

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_column_syn;
    }

    /**
     * 关闭弹框
     */
    private void dismissAfterDelay() {
        dismiss();
    }

    /**
     * 分组选择回调
     */
    public interface OnSectionSelectListener {
        /**
         * 分组选择回调
         *
         * @param sectionId sectionId
         */
        void onSectionSelected( int sectionId,String sectionName);
    }

    /**
     * Hides the other ticks with GONE, while rows that did not match at setup keep the layout's
     * visibility. With three rows and index 2, rows 0 and 1 become GONE and row 2 becomes VISIBLE.
     */
    private void setCurrent(int index) {
        for (int i = 0; i < listLlc.getChildCount(); i++) {
            View viewSelect = listLlc.getChildAt(i).findViewById(R.id.iv_selected);
            if (index == i) {
                viewSelect.setVisibility(View.VISIBLE);
            } else {
                viewSelect.setVisibility(View.GONE);
            }
        }
    }
}
