/*
 * Displays a preview of an inserted chapter from the ChipIn passed as the preview extra: its title
 * goes in the bar and its HTML content is rendered by RichText. Nothing is loaded from the
 * network.
 */
package com.zenleno.iwriter.novel.ui.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.rich.RichText;
import com.zenleno.iwriter.novel.server.entity.ChipIn;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;

/**
 * 预览插入章节的内容：标题和正文
 */
@Route(path = "/main/author_insert_preview")
public class InsertPreviewActivity extends BaseRxActivity {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.richText)
    RichText richText;

    @Autowired(name = "preview")
    ChipIn preview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insert_preview;
    }

    @Override
    protected void initView() {
        super.initView();
        // Without a preview extra the screen stays blank, with the layout's default title, instead
        // of failing.
        if (preview != null) {
            barView.setTitle(preview.getTitle());
            richText.setHtml(preview.getContent());
        }
    }
}
