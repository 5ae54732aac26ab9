/*
 * Bottom popup for writing a comment on a column or post, with optional text and at most one
 * picture. The listener supplied by the host provides pictures through onPicRequested, and setPic
 * hands the chosen URL back. Send delivers the text, the picture URL, the post id, the list index
 * and the comment id to that listener. A dialog built from a ColumnComment either replies to it
 * (comment id 0) or edits it (comment id equal to the comment's own id), and initPopupContent
 * fills the input to match. Views are bound in addInnerContent, so methods that touch views need
 * that step to have run.
 */
package com.zenleno.iwriter.msg.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.server.result.ColumnComment;
import com.zenleno.libbasic.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * @describe 专栏/帖子 评论输入框
 */
public class CommentColumnDialog extends BottomPopupView {
    /**
     * Host callbacks: onPicRequested asks the host for a picture, and onCommentSubmitted receives
     * the input plus the ids needed to place the comment.
     */
    public interface OnInputListener{
        void onPicRequested();
        void onCommentSubmitted(String content,String pic,int post_id,int index,int comment_Id);
    }
    private OnInputListener inputListener;

    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.iv_thumb_delete)
    ImageView ivThumbDelete;
    @BindView(R.id.rl_thumb)
    RelativeLayout rlThumb;
    @BindView(R.id.iv_pic)
    ImageView ivPic;


    private ColumnComment columnComment;
    private UserBean user;
    private String picUrl;
    /**
     * Taken from the comment's id in both reply and edit mode.
     */
    private int postId;
    private int index;
    /**
     * 0 means a new reply; a non-zero value is the id of the comment being edited and is passed
     * back on send.
     */
    private int commentId;

    /**
     * Without a ColumnComment, postId, index and commentId stay 0 and initPopupContent skips its
     * reply and edit setup.
     */
    public CommentColumnDialog(@NonNull Context context, OnInputListener onInputListener) {
        super(context);
        this.inputListener = onInputListener;
    }

    public void focusInput(){
        if (etComment != null) {
            etComment.requestFocus();
        }
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binding must follow super.addInnerContent, which adds the layout from getImplLayoutId
        // that the @BindView ids are looked up in.
        ButterKnife.bind(this);
    }

    public CommentColumnDialog(@NonNull Context context, ColumnComment columnComment, int index,boolean isModify,OnInputListener onInputListener) {
        super(context);
        this.inputListener = onInputListener;
        this.columnComment = columnComment;
        user = columnComment.getUser();
        postId = columnComment.getId();
        this.index = index;
        // For example, editing comment 42 sets postId and commentId to 42, while replying to it
        // leaves commentId at 0. A comment whose id is 0 opened with isModify true therefore still
        // takes the reply branch.
        commentId = isModify?columnComment.getId():0;
    }

    public int getComment_id() {
        return commentId;
    }

    public int getIndex() {
        return index;
    }

    public int getPost_id() {
        return postId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_blog_input;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (columnComment != null) {
            // Reply mode clears the text and names the author in the hint; edit mode restores the
            // old text and, if the comment has an image, its thumbnail.
            if (commentId == 0) {
                etComment.setText("");
                if (user != null) {
                    etComment.setHint("回复@" + user.getUser_nickname());
                } else {
                    etComment.setHint("说点什么...");
                }
            } else {
                String content = columnComment.getContent();
                etComment.setText(content);
                if (!TextUtils.isEmpty(columnComment.getImg())) {
                    picUrl = columnComment.getImg();
                    MyGlideApp.with(getContext()).loadCorner(picUrl,4).into(ivThumbnail);
                    rlThumb.setVisibility(View.VISIBLE);
                    etComment.requestFocus();
                }
            }
        }
        etComment.requestFocus();
    }


    @OnClick({R.id.tv_send, R.id.iv_pic, R.id.iv_thumb_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Send is ignored only when the trimmed text and the picture are both empty, so a
                // picture-only comment can be sent. The text passed on is untrimmed.
                if (TextUtils.isEmpty(etComment.getEditableText().toString().trim()) && TextUtils.isEmpty(picUrl)) {
                    return;
                }
                if (inputListener != null) {
                    inputListener.onCommentSubmitted(etComment.getEditableText().toString(),picUrl,postId,index,commentId);
                    // The dialog closes only when a listener received the comment; with no
                    // listener, send leaves it open.
                    dismiss();
                }
                break;
            case R.id.iv_pic:
                // Once a picture is set, the picture button does nothing, which keeps the comment
                // to a single picture.
                if (!TextUtils.isEmpty(picUrl)) {
                    return;
                }
                if (inputListener != null)inputListener.onPicRequested();
                break;
            case R.id.iv_thumb_delete:
                if (!TextUtils.isEmpty(picUrl)) {
                    // Clearing picUrl also makes the send check and the picture button treat the
                    // comment as having no picture again.
                    picUrl = "";
                    rlThumb.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses etComment, ivThumbnail and rlThumb without null checks, so it must only be called after
     * the popup content is bound.
     */
    public void setPic(String url) {
        picUrl = url;
        MyGlideApp.with(getContext()).loadCorner(picUrl,4).into(ivThumbnail);
        rlThumb.setVisibility(View.VISIBLE);
        etComment.requestFocus();
    }

    public void setUserBean(UserBean userBean) {
        this.user = userBean;
        // The hint is updated only if the input view is bound; otherwise only the stored user
        // changes.
        if (etComment != null && userBean != null) {
            etComment.setHint("回复@" + userBean.getUser_nickname());
        }
    }
}
