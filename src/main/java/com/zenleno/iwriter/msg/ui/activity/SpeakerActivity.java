/*
 * Shows the speaker line count for a column or a novel and lets the user change it. The setting
 * button opens a draggable bottom SpeakerDialog, which passes the chosen value to saveSpeaker.
 * saveSpeaker sends the value to the presenter for each id that is not 0, and the presenter
 * replies through showSaved or showError. Confirming the success dialog posts a change event and
 * closes the page.
 */
package com.zenleno.iwriter.msg.ui.activity;

import android.view.View;
import android.widget.TextView;

import event.ColumnChangedEvent;
import event.CommentChangedEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.component.dialog.SpeakerDialog;
import com.zenleno.iwriter.msg.ui.presenter.SettingPresenter;
import com.zenleno.libbasic.base.activity.BasePresenterActivity;

import app.contract2.SettingContract;

import org.greenrobot.eventbus.EventBus;

/**
 * 喇叭显示页面
 */
@Route( path = "/main/message_speaker" )
public class SpeakerActivity extends BasePresenterActivity<SettingPresenter>
        implements SettingContract.View2 {
    @BindView( R.id.tv_count )
    TextView tvCount;
    // 喇叭条数
    @Autowired(name = "speaker_line")
    int speakerLine;
    // 喇叭时间
    @Autowired(name = "speaker_time")
    int speakerTime;
    @Autowired(name = "column_id")
    int columnId;
    @Autowired(name = "novel_id")
    int novelId;

    @OnClick( R.id.tv_setting )
    public void onClick( View view ) {
        // Guards on the id even though only tv_setting is bound to this handler.
        if ( view.getId() == R.id.tv_setting ) {
            //设置
            new XPopup.Builder( this )
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new SpeakerDialog(this, this::saveSpeaker))
                    .show();
        }
    }

    /**
     * When both ids are non-zero, both calls are made; when both are 0, nothing is sent.
     */
    private void saveSpeaker( int value ) {
        if ( columnId != 0) {
            getPresenter().setColumnValue(columnId, value);
        }
        if ( novelId != 0 ) {
            getPresenter().setNovelValue(novelId, value);
        }
    }

    @Override
    public void showSaved() {
        // The confirm button runs onSettingConfirmed; the cancel button has no action and only
        // closes the dialog.
        new XPopup.Builder( this )
                .hasNavigationBar( false )
                .asConfirm( "设置成功", "7天后可再次设置", "取消", "确定", this::onSettingConfirmed, null, false, R.layout.dialog_confirm)
                .show();
    }

    private void onSettingConfirmed() {
        // columnId decides the event: any non-zero column id posts ColumnChangedEvent, and
        // otherwise CommentChangedEvent is posted.
        if ( columnId != 0 ) {
            EventBus.getDefault().post( new ColumnChangedEvent());
        } else {
            EventBus.getDefault().post( new CommentChangedEvent());
        }
        finish();
    }

    @Override
    public void showError( String msg ) {
        ToastUtils.showShort( msg );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speaker;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Shows the count received through the speaker_line extra.
        tvCount.setText(String.valueOf(speakerLine));
    }

    @Override
    protected void initAdapter() {

    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    public void hideLoading() {

    }
}
