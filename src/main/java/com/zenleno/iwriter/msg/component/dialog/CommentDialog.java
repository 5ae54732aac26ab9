/*
 * Bottom popup for entering plain comment text. After ButterKnife binds its views,
 * initPopupContent sizes the content area to fit above the keyboard and focuses the input. Cancel
 * closes the popup. Send passes the text to the listener when the trimmed input is not empty and
 * closes the popup either way. The listener can be set through setOnCommentSendListener or
 * directly through the public field.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libservice.manager.ConfigManager;

/**
 * @describe 评论输入框
 */
public class CommentDialog extends BottomPopupView {
    public interface OnCommentSendListener{
        void onCommentSend(String content);
    }
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    public CommentDialog(@NonNull Context context) {
        super(context);
    }


    public void clearInput(){
        if (etContent != null) {
            etContent.setText("");
        }
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow super.addInnerContent, which inflates dialog_comment, so that the
        // @BindView lookups find their views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        // Height is the app height minus 66dp, the stored keyboard height, the status bar and the
        // navigation bar. For example, 2000 − 198 (66dp at density 3) − 800 − 75 − 0 gives 927 px.
        layoutParams.height = ScreenUtils.getAppSize()[1] - ScreenUtils.dpToPx(66)-
                ConfigManager.getInstance().getKeyboardHeight() - ScreenUtils.getStatusBarHeight() - ScreenUtils.getNavigationBarHeight();
        llContent.setLayoutParams(layoutParams);
        if (etContent != null) {
            etContent.requestFocus();
        }
    }

    public OnCommentSendListener sendListener;


    @OnClick({R.id.tv_cancel, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_send:
                // Whitespace-only input is not sent, but the text that is sent is untrimmed. The
                // popup is dismissed even when nothing is sent.
                if (sendListener != null&&!TextUtils.isEmpty(etContent.getEditableText().toString().trim())) {
                    sendListener.onCommentSend(etContent.getEditableText().toString());
                }
                dismiss();
                break;
        }
    }

    public void setOnCommentSendListener(OnCommentSendListener sendListener){
        this.sendListener = sendListener;
    }
}
