/*
 * Lets the author post a comment on one novel, identified by the novel_id and novel_name route
 * extras. The bar's right text sends the trimmed text through the presenter. On success a
 * CommentRefreshEvent is posted, which makes CommentNovelActivity reload from page 1, and then
 * this screen closes.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.ui.presenter.BookCommentPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;

import org.greenrobot.eventbus.EventBus;

import contract.AddCommentContract;
import event.CommentRefreshEvent;

/**
 * 发表书评: the author's own comment on their novel; the novel's comments then reload.
 */
@Route(path = "/main/message_comment_add")
public class AddCommentActivity extends BasePresenterActivity<BookCommentPresenter> implements AddCommentContract.View {
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.barView)
    BarView barView;

    @Autowired(name = "novel_id")
    int novelId;
    @Autowired(name = "novel_name")
    String novelName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_comment;
    }

    @Override
    protected void initView() {
        tvNovel.setText("《" + novelName + "》");
    }

    @Override
    protected void initListener() {
        // Leading and trailing blanks are removed before sending. Any check for empty text is left
        // to the presenter.
        barView.setOnRightTextClickListener(() -> getPresenter().addBookComment(novelId, etContent.getText().toString().trim()));
    }

    @Override
    public void onCommentAdded() {
        ToastUtils.showShort("发表成功");
        EventBus.getDefault().post(new CommentRefreshEvent());
        finish();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Nothing is drawn for loading, so there is nothing to hide.
     */
    @Override
    public void hideLoading() {
    }
}
