/*
 * Bottom popup with save and cancel actions. Both actions close the popup, and save then calls the
 * listener passed at construction. Views are bound and click handlers attached when the popup
 * content is added.
 */
package com.zenleno.libservice.component.image;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.libservice.R;

/**
 * <pre>
 *     desc   : 保存对话框
 * </pre>
 */
public class ImageDialog extends BottomPopupView {

    /**
     * May be null; onViewClicked checks it before calling.
     */
    private OnSaveClickListener saveListener;

    public ImageDialog(@NonNull Context context, OnSaveClickListener onSaveClickListener) {
        super(context);
        this.saveListener = onSaveClickListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding runs after super.addInnerContent, so the dialog_image layout is already inflated
        // and tv_save and tv_cancel can be found.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_image;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @OnClick({4048, 4033})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_save) {
            // Dismiss comes first, so the popup closes before the save work starts.
            dismiss();
            if (saveListener != null){
                saveListener.onSave();
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }


    public interface OnSaveClickListener{
        /**
         * 保存
         */
        void onSave();
    }
}
