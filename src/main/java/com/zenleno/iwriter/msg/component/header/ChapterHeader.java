/*
 * Header view that shows a novel's name between 《 and 》 in tv_novel. The name is passed to the
 * constructor, and initView writes it from the layout header_chapter_list.
 */
package com.zenleno.iwriter.msg.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.view.BaseView;

public class ChapterHeader extends BaseView {
    @BindView(R.id.tv_novel)
    TextView tvNovel;
    private String novelName;

    public ChapterHeader(Context context, String novelName) {
        this(context,null,0);
        this.novelName=novelName;
    }

    @Override
    protected void initView() {
        // A null name shows as 《null》, because string concatenation turns null into that text.
        tvNovel.setText("《"+novelName+"》");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_chapter_list;
    }

    public ChapterHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
