/*
 * Header view that shows the feedback type given to the constructor, after the label 反馈类型：, in the
 * tv_head view of header_msg_suggest.
 */
package com.zenleno.iwriter.msg.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.view.BaseView;

public class MsgSuggestHeader extends BaseView {
    @BindView(R.id.tv_head)
    TextView tvHead;
    String title;

    public MsgSuggestHeader(Context context, String titleId) {
        this(context,null,0);
        this.title = titleId;
    }

    @Override
    protected void initView() {
        // A null title shows as null after the label, because string concatenation turns null into
        // that text.
        tvHead.setText("反馈类型：" + title);
    }

    public MsgSuggestHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_suggest;
    }
}
