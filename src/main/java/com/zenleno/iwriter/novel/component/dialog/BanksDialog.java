/*
 * Shows a bottom sheet that lists a fixed set of bank names and reports the one the user taps.
 * Once the layout is inflated, the content height is set from the app height. initPopupContent
 * then fills a vertical list from bankNames, and an item click passes that name to the listener
 * and closes the sheet.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.novel.ui.adpater.BankAdapter;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.widget.recyclerview.MyRecyclerView;

import java.util.Arrays;

public class BanksDialog extends BottomPopupView {
    /**
     * May be null; onItemClick checks it before notifying.
     */
    private BankSelectListener listener;
    /**
     * The array order is the order shown on screen, and a list position maps straight to an index
     * here.
     */
    public static final String [] bankNames= { "中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "中国邮储银行", "中国交通银行",
        "中信银行股份有限公司", "中国光大银行股份有限公司", "华夏银行股份有限公司", "广发银行股份有限公司", "平安银行股份有限公司",
        "招商银行股份有限公司", "上海浦东发展银行股份有限公司", "兴业银行股份有限公司", "中国民生银行股份有限公司",
        "恒丰银行股份有限公司", "浙商银行股份有限公司", "杭州银行股份有限公司"};

    @BindView(R.id.tvList)
    MyRecyclerView tvList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * A new adapter is created each time initPopupContent runs.
     */
    private BankAdapter adapter;

    public BanksDialog(@NonNull Context context, BankSelectListener onBankSelectListener) {
        super(context);
        listener = onBankSelectListener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
        // Assumes ll_content already has layout params from the inflated layout.
        ViewGroup.LayoutParams params = llContent.getLayoutParams();
        // The height is the second value from getAppSize minus 166dp in pixels. For example, 2000
        // − 498 (166dp at density 3) gives 1502.
        params.height= ScreenUtils.getAppSize()[1]- ScreenUtils.dpToPx(166);
        // Setting the params back makes the view lay out again with the new height.
        llContent.setLayoutParams(params);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        adapter = new BankAdapter(getContext());
        tvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        tvList.setAdapter(adapter);
        // Clicks go to onItemClick, which ignores the adapter argument it is passed.
        adapter.setOnItemClickListener(this::onItemClick);
        // Arrays.asList gives a fixed-size list view of the static array.
        adapter.setNewData(Arrays.asList(bankNames));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener!=null){
            // Reads the name from the field adapter at the clicked position; the parameter of the
            // same name shadows it only in the signature.
            listener.onSelect(this.adapter.getItem(position));
        }
        // The sheet closes even when no listener is set.
        dismiss();
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bank;
    }

    public interface BankSelectListener {
        void onSelect(String bankName);
    }
}
