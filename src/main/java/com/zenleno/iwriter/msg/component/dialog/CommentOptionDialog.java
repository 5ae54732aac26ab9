/*
 * Bottom popup offering four moderation actions on a comment: pin, feature, delete and ban. The
 * constructor stores the current pinned and featured flags and a listener. addInnerContent binds
 * the views, then initPopupContent labels the pin and feature rows as toggles according to those
 * flags. Each tap reports its action to the listener, when one is set, and then dismisses the
 * popup.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;

public class CommentOptionDialog extends BottomPopupView {

    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_ban)
    TextView tvBan;

    private CommentOptionListener listener;

    /**
     * Captured once at construction and read only in initPopupContent to choose each row's label;
     * they are never passed to the listener.
     */
    private boolean top, star;

    public CommentOptionDialog(@NonNull Context context, boolean isTop, boolean isStar, CommentOptionListener onCommentOptionListener) {
        super(context);
        this.listener=onCommentOptionListener;
        this.top=isTop;
        this.star=isStar;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding comes after super.addInnerContent() so the views of the layout named by
        // getImplLayoutId are present to look up; the binding requires every row it looks up.
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The labels show the opposite action: when the comment is already pinned the row reads
        // "Unpin", otherwise "Pin". Featuring below follows the same rule.
        if(top){
            tvTop.setText("取消置顶");
        }else {
            tvTop.setText("置顶");
        }
        if(star){
            tvStar.setText("取消加精");
        }else {
            tvStar.setText("加精");
        }
    }

    @OnClick({R.id.tv_top, R.id.tv_star, R.id.tv_delete, R.id.tv_ban})
    public void onViewClicked(View view) {
        // Each case notifies the listener before dismissing, so a null listener just closes the
        // popup with no action taken.
        switch (view.getId()) {
            case R.id.tv_top:
                if(listener!=null)listener.onTop();
                dismiss();
                break;
            case R.id.tv_star:
                if(listener!=null)listener.onStar();
                dismiss();
                break;
            case R.id.tv_delete:
                if(listener!=null)listener.onDelete();
                dismiss();
                break;
            case R.id.tv_ban:
                if(listener!=null)listener.onBan();
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment_option;
    }

    public interface CommentOptionListener{
        void onTop();
        void onStar();
        void onDelete();
        void onBan();
    }
}
