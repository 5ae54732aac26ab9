/*
 * Lets the author pick novel tags from a tag wall into tagSelected, and add new tags by name. The
 * wall switches between two lists. The selection starts from the comma-separated tag extra.
 * Tapping a selected tag removes it, and tapping a wall tag adds it unless it is already selected.
 * Saving joins the selection with commas: with novelId 0 the string goes straight back in a
 * TagsEvent, otherwise TagPresenter stores it for that novel. The custom flag decides which list
 * loadWall requests and whether showTags or showRecentTags may replace the wall.
 */
package com.zenleno.iwriter.novel.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.event.TagsEvent;
import com.zenleno.iwriter.novel.ui.presenter.TagPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libbasic.widget.MyRefreshLayout;

import app.mvp.TagContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作品标签：从推荐标签或自定义标签里选，可添加自定义标签；
 * 没有作品id时(创建作品)标签发回创建页面(TagsEvent)，有作品id时保存到服务端
 */
@Route(path = "/main/novel_tag")
public class NovelTagActivity extends BasePresenterActivity<TagPresenter> implements TagContract.TagView2 {

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.tagSelected)
    TagContainerLayout tagSelected;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add_bottom)
    TextView tvAddBottom;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tagWall)
    TagContainerLayout tagWall;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    @Autowired(name = "tag")
    String tag;
    /**
     * Stays 0 when no novel_id extra is given, and saveTags uses that 0 to choose the event path
     * over a server update.
     */
    @Autowired(name = "novel_id")
    int novelId;

    /** true: 自定义标签 false: 推荐标签 */
    private boolean custom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novel_tag;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing or empty extra leaves the selection empty; for example the tag string A,B
        // becomes two selected tags, A and B.
        if (!TextUtils.isEmpty(tag)) {
            tagSelected.setTags(new ArrayList<>(Arrays.asList(tag.split(","))));
        }
        // Runs after the initial tags are set, so the counter matches them, including 0 when none
        // were given.
        showSelectedCount();
    }

    @Override
    protected void initListener() {
        super.initListener();
        tagSelected.setOnTagClickListener(new TagClick() {
            @Override
            public void onTagClick(int position, String text) {
                // Removal is by position, so a tag that appears twice in the initial string has to
                // be tapped once for each copy.
                tagSelected.removeTag(position);
                showSelectedCount();
            }
        });
        tagWall.setOnTagClickListener(new TagClick() {
            @Override
            public void onTagClick(int position, String text) {
                selectTag(text);
            }
        });
        barView.setOnRightTextClickListener(this::saveTags);
        mFreshView.setOnRefreshListener(refreshLayout -> loadWall());
    }

    @Override
    protected void loadData() {
        loadWall();
    }

    private void loadWall() {
        // The labels show the current list and the list the switch moves to; the add row is
        // visible only in custom mode.
        tvType.setText(custom ? "我的标签" : "推荐标签");
        tvSwitch.setText(custom ? "推荐标签" : "我的标签");
        llAdd.setVisibility(custom ? View.VISIBLE : View.GONE);
        // With custom true, loadTags runs, otherwise loadCustomTags; a reply is used only by the
        // callback that matches the flag, showRecentTags for custom and showTags otherwise.
        if (custom) {
            getPresenter().loadTags();
        } else {
            getPresenter().loadCustomTags();
        }
    }

    private void selectTag(String text) {
        // A tag that is already selected is not added again, and the count stays the same.
        if (!tagSelected.getTags().contains(text)) {
            tagSelected.addTag(text);
            showSelectedCount();
        }
    }

    private void showSelectedCount() {
        // For example, three selected tags read 已选标签（3）.
        tvSelected.setText("已选标签（" + tagSelected.getTags().size() + "）");
    }

    @OnClick({R.id.tv_add, R.id.tv_add_bottom, R.id.tv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
            case R.id.tv_add_bottom:
                EditText etTag = new EditText(this);
                etTag.setHint("请输入标签");
                new AlertDialog.Builder(this)
                        .setTitle("添加自定义标签")
                        .setView(etTag)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> {
                            String name = etTag.getText().toString().trim();
                            // Blank or whitespace-only names never reach the presenter.
                            if (name.isEmpty()) {
                                showError("请输入标签！");
                            } else {
                                getPresenter().addTag2(name);
                            }
                        })
                        .show();
                break;
            case R.id.tv_switch:
                // Flipping the flag changes which reply callback may fill the wall, and the old
                // wall tags stay until the matching reply arrives.
                custom = !custom;
                loadWall();
                break;
        }
    }

    private void saveTags() {
        // For example, tags A and B become A,B; an empty selection stops here with a toast.
        String tags = TextUtils.join(",", tagSelected.getTags());
        if (tags.isEmpty()) {
            showError("请设置作品标签！");
            return;
        }
        // With novelId 0 there is no novel to save to, so the tags go back to subscribers through
        // TagsEvent and this screen closes at once.
        if (novelId == 0) {
            EventBus.getDefault().post(new TagsEvent(tags));
            finish();
        } else {
            // The screen stays open until the presenter answers through onTagAdded, onTagUpdated
            // or showError.
            getPresenter().updateTag2(novelId, tags);
        }
    }

    @Override
    public void showTags(List<String> list) {
        mFreshView.finishRefresh();
        if (!custom) {
            tagWall.setTags(list);
        }
    }

    @Override
    public void showRecentTags(List<String> list) {
        mFreshView.finishRefresh();
        if (custom) {
            tagWall.setTags(list);
        }
    }

    @Override
    public void showError(String msg) {
        // Also ends the refresh, because errors from wall loads arrive here too.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showNewTag(String tag) {
        // A new tag is shown on the wall only while the custom list is showing, but it is always
        // added to the selection unless it is already there.
        if (custom) {
            tagWall.addTag(tag);
        }
        selectTag(tag);
    }

    /** 作品标签已保存 */
    @Override
    public void onTagAdded() {
        // Posts the current selection rather than a server copy, so listeners get the same
        // comma-separated string the author saved.
        EventBus.getDefault().post(new TagsEvent(TextUtils.join(",", tagSelected.getTags())));
        finish();
    }

    @Override
    public void onTagUpdated() {
        mFreshView.finishRefresh();
    }

    /** 只用点击的标签监听 */
    private abstract static class TagClick implements TagView.OnTagClickListener {
        /**
         * Long click, drag and cross click are left empty, so only the onTagClick that each
         * listener supplies does anything.
         */
        @Override
        public void onTagLongClick(int position, String text) {
        }

        @Override
        public void onSelectedTagDrag(int position, String text) {
        }

        @Override
        public void onTagCrossClick(int position) {
        }
    }
}
