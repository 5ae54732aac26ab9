/*
 * Shows one editor letter passed whole through the route; nothing is loaded, and the text and
 * formatted time are set once in initView.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.server.entity.MsgEditor;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.utils.TimeUtils;

/**
 * 编辑来函详情: the letter the editor list passes as "editor".
 */
@Route(path = "/main/message_editor_info")
public class EditorInfoActivity extends BaseRxActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Left null when the route carries no "editor"; initView then sets nothing.
     */
    @Autowired(name = "editor")
    MsgEditor editor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_info;
    }

    @Override
    protected void initView() {
        if (editor != null) {
            tvContent.setText(editor.getMsg_content());
            tvTime.setText(TimeUtils.getStrTimeNew(editor.getCreate_time()));
        }
    }
}
