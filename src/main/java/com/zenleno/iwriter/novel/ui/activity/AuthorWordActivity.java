/*
 * Prefills the editor with the routed word text. On the bar's right action it posts the current
 * text as a WordEvent on the default EventBus and closes. Leaving any other way posts nothing, and
 * nothing is stored here.
 */
package com.zenleno.iwriter.novel.ui.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.component.MyEditText;
import com.zenleno.iwriter.novel.event.WordEvent;
import com.zenleno.libbasic.base.activity.BaseRxActivity;
import com.zenleno.libbasic.widget.BarView;

import org.greenrobot.eventbus.EventBus;

/**
 * 作者的话：保存后发回写作页面(WordEvent)
 */
@Route(path = "/main/author_word")
public class AuthorWordActivity extends BaseRxActivity {

    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.et_word)
    MyEditText etWord;

    @Autowired(name = "word")
    String word;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_author_word;
    }

    @Override
    protected void initView() {
        super.initView();
        etWord.setText(word);
    }

    @Override
    protected void initListener() {
        super.initListener();
        barView.setOnRightTextClickListener(() -> {
            // An empty editor still posts, carrying an empty string.
            EventBus.getDefault().post(new WordEvent(etWord.getText().toString()));
            finish();
        });
    }
}
