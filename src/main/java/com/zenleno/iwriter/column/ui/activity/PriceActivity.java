/*
 * Shows the article's word and picture counts, reads the price the user types, posts it as a
 * PriceEvent on the default EventBus for whichever screen subscribed, then closes.
 */
package com.zenleno.iwriter.column.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.iwriter.R;
import com.zenleno.libbasic.base.activity.BaseRxActivity;

import org.greenrobot.eventbus.EventBus;

import event.PriceEvent;

/**
 * 专栏文章的价格：输入价格（元）后确定，以PriceEvent发出后关闭；word、pic为文章的字数与图片数
 */
@Route(path = "/main/column_price")
public class PriceActivity extends BaseRxActivity {
    @Autowired(name = "pic")
    int pic;
    @Autowired(name = "word")
    int word;

    private EditText etPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_price;
    }

    @Override
    protected void initView() {
        // etPrice is kept for the confirm handler; the tv_info string resource receives word, then
        // pic, as its format arguments.
        etPrice = findViewById(R.id.et_price);
        ((TextView) findViewById(R.id.tv_info)).setText(getString(R.string.column_price_info, word, pic));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String price = etPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showShort("请输入价格");
                return;
            }
            // Any text Double.valueOf accepts passes, so "12.5" posts 12.5, while "abc" shows the
            // same prompt as empty input.
            Double value;
            try {
                value = Double.valueOf(price);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入价格");
                return;
            }
            // Posting before finish lets subscribers receive the price while this screen still
            // exists.
            EventBus.getDefault().post(new PriceEvent(value));
            finish();
        });
    }
}
