/*
 * Bottom popup of actions for one novel, whose labels and enabled states follow the novel's
 * fields. initPopupContent reads novel_status, novel_sign_id, status, novel_sell, novel_wordnumber
 * and novel_process to set up the sign or shelf row, the delete entry, and the setting and volume
 * entries, using the views bound in addInnerContent. A tap passes a number to the
 * StatusSelectListener: 1 for setting, 2 for volume, 3 for the sign row and 4 for delete. Each of
 * these taps, and close, dismisses the popup.
 */
package com.zenleno.iwriter.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.server.entity.Novel;

/**
 * 小说状态提示框
 *
 */
public class NovelDialog extends BottomPopupView {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_volume)
    TextView tvVolume;

    private StatusSelectListener listener;

    /**
     * Read without a null check in initPopupContent, so it must be set.
     */
    private Novel novel;

    public NovelDialog(@NonNull Context context, Novel novel, StatusSelectListener onStatusSelectListener) {
        super(context);
        this.listener = onStatusSelectListener;
        this.novel = novel;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // novel_status 0 is checked first and wins: the row shows the storage-review text and both
        // sign views are disabled, whatever the sign and sale fields hold.
        if (novel.getNovel_status() == 0) {
            tvSign.setText("入库审核中");
            tvSign.setEnabled(false);
            ivSign.setEnabled(false);
            ivSign.setImageResource(R.drawable.novel_sign_selector);
        } else if (novel.getNovel_sign_id() == 0) {
            ivSign.setImageResource(R.drawable.novel_sign_selector);
            if (novel.getStatus() == 1) {
                tvSign.setText("签约审核中");
                tvSign.setEnabled(false);
                ivSign.setEnabled(false);
            } else if (novel.getStatus() == 2) {
                tvSign.setText("电子签约");
                tvSign.setEnabled(true);
                ivSign.setEnabled(true);
            } else {
                tvSign.setText("申请签约");
                tvSign.setEnabled(true);
                ivSign.setEnabled(true);
            }
        } else {
            // Signed: the row switches to the shelf icon. novel_sell 0 offers to apply for
            // listing, 1 shows listed, and 2 or any other value shows listing under review; only 0
            // leaves the row enabled.
            ivSign.setImageResource(R.drawable.column_up_selector);
            if (novel.getNovel_sell() == 0) {
                tvSign.setText("申请上架");
                tvSign.setEnabled(true);
                ivSign.setEnabled(true);
            } else if (novel.getNovel_sell() == 1) {
                tvSign.setText("已上架");
                tvSign.setEnabled(false);
                ivSign.setEnabled(false);
            } else {
                tvSign.setText("上架审核中");
                tvSign.setEnabled(false);
                ivSign.setEnabled(false);
            }
        }
        // 具备删除条件的必须未签约成功过，且未超过2万字
        if (novel.getNovel_sign_id() == 0 &&
                novel.getStatus() != 1 &&
                novel.getStatus() != 2 &&
                novel.getNovel_wordnumber() < 20000) {
            // Example: sign id 0, status 0 and 19999 words enables delete; 20000 words, or status
            // 1 or 2, disables it. novel_status is not part of this check.
            tvDelete.setEnabled(true);
        } else {
            tvDelete.setEnabled(false);
        }
        // novel_process 2 disables both the setting and volume entries; any other value enables
        // them.
        if (novel.getNovel_process() == 2){
            tvSetting.setEnabled(false);
            tvVolume.setEnabled(false);
        }else {
            tvSetting.setEnabled(true);
            tvVolume.setEnabled(true);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_novel;
    }

    @OnClick({R.id.iv_close, R.id.rl_sign, R.id.tv_volume, R.id.tv_setting, R.id.tv_delete})
    public void onViewClicked(View view) {
        // The listener is optional; without one, each entry still dismisses the popup.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_sign:
                if (listener != null) {
                    listener.onStatusSelected(3);
                }
                dismiss();
                break;
            // For tv_volume, tv_setting and tv_delete, the clicked view is the one disabled in
            // initPopupContent, so a disabled entry delivers no click and sends no number.
            case R.id.tv_volume:
                if (listener != null) {
                    listener.onStatusSelected(2);
                }
                dismiss();
                break;
            case R.id.tv_setting:
                if (listener != null) {
                    listener.onStatusSelected(1);
                }
                dismiss();
                break;
            case R.id.tv_delete:
                if (listener != null) {
                    listener.onStatusSelected(4);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface StatusSelectListener {
        /**
         * 状态选择
         */
        void onStatusSelected(int status);
    }
}
