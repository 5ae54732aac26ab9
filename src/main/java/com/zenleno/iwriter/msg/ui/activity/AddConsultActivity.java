/*
 * Lets the user compose a consult. The user picks a type from a bottom popup, picks works from a
 * paged novel popup, and types a description whose length is shown as a counter. The novel popup
 * is built once in initData and kept in consultNovelDialog. When that popup asks for a page, the
 * presenter's loadNovelList is called, and the result comes back through showNovelList, which
 * hands it to the same popup. Messages and the no-works case appear as short toasts.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.component.dialog.ConsultNovelDialog;
import com.zenleno.iwriter.msg.component.dialog.ConsultTypeDialog;
import com.zenleno.iwriter.msg.ui.presenter.NovelListPresenter;
import com.zenleno.iwriter.novel.server.entity.Novel;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;
import com.zenleno.libbasic.widget.BarView;
import com.zenleno.libservice.server.entity.PageResult;

import contract.ConsultContract;

import java.util.List;

@Route(path = "/main/message_consult_add")
public class AddConsultActivity extends BasePresenterActivity<NovelListPresenter> implements ConsultContract.ConsultView {
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_type)
    SuperTextView tvType;
    @BindView(R.id.tv_work)
    SuperTextView tvWork;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_count)
    TextView tvCount;


    /**
     * -1 means no type has been chosen yet; setConsultType only ever stores 0, 1 or 2 and leaves
     * the value unchanged for any other index.
     */
    private int consultType = -1;
    private int selectedPage = 1;
    private ConsultNovelDialog consultNovelDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_add;
    }

    @Override
    protected void initView() {


    }


    /**
     * Maps the index picked in the type popup to consultType and to the label shown on tvType; for
     * example, which = 2 stores 2 and shows the third label.
     */
    private void setConsultType(int which) {
        switch (which) {
            case 0:
                consultType = 0;
                tvType.setRightString("作品日常管理问题咨询");
                break;
            case 1:
                tvType.setRightString("作品违规屏蔽、删扣点击咨询");
                consultType = 1;
                break;
            case 2:
                tvType.setRightString("新书审核问题咨询");
                consultType = 2;
                break;
            default:
                break;
        }

    }

    @OnClick({R.id.tv_work, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Passes the one instance built in initData rather than a new one, unlike the type
            // popup below.
            case R.id.tv_work:
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(consultNovelDialog)
                        .show();
                break;
            case R.id.tv_type:
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ConsultTypeDialog(this,consultType,(which) -> setConsultType(which)))
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        consultNovelDialog = new ConsultNovelDialog(this, new ConsultNovelDialog.NovelPickListener() {
            @Override
            public void onLoadPage(int page) {
                // Records the requested page before asking the presenter, so selectedPage always
                // names the most recent page requested.
                selectedPage=page;
                getPresenter().loadNovelList(selectedPage);
            }

            @Override
            public void onNovelsSelected(List<Integer> ids) {

            }

        });
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole text again rather than using s; with 12 characters entered, the
                // counter reads 12/500.
                int current = etDesc.getEditableText().toString().length();
                tvCount.setText(current + "/500");
            }
        });
        barView.setOnRightTextClickListener(() -> {

        });
    }

    @Override
    public void showNoWorks() {
        ToastUtils.showShort("暂无作品~");
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNovelList(PageResult<Novel> response) {
        // Null only if a list arrives before initData has built the popup.
        if (consultNovelDialog!=null){
            consultNovelDialog.setResult(response);
        }
    }
}
