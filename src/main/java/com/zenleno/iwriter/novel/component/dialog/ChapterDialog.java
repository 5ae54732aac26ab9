/*
 * Shows a bottom sheet for choosing between two chapter options and reports the choice. The
 * constructor stores a zero-based selection index, a sell type and a listener. initPopupContent
 * hides the first option when the sell type is 0 and then highlights an entry. A tap on an option
 * passes 1 or 2 to the listener and closes the sheet, while done closes it without a callback.
 */
package com.zenleno.iwriter.novel.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenleno.iwriter.R;

import java.util.List;

public class ChapterDialog extends BottomPopupView {

    private StatusListener statusListener;
    private int status;
    /**
     * With 0, the first option is hidden and the second is selected whatever status says. Any
     * other value shows both and uses status.
     */
    private int sellType;

    /**
     * The order of the ids fixes the indices: tv_vip is 0 and tv_public is 1.
     */
    @BindViews({R.id.tv_vip,R.id.tv_public})
    List<TextView> viewList;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public ChapterDialog(@NonNull Context context, int status_,int sellType_, StatusListener onStatusSelectListener) {
        super(context);
        statusListener = onStatusSelectListener;
        status = status_;
        sellType = sellType_;
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (sellType==0){
            // A GONE view gets no taps, so only tv_public or done can be pressed in this mode.
            viewList.get(0).setVisibility(View.GONE);
            // Forces index 1, so the stored status is not used here.
            setCurrent(1);
        }else {
            viewList.get(0).setVisibility(View.VISIBLE);
            // For example, status 0 highlights tv_vip, and any value outside 0–1 leaves both
            // cleared.
            setCurrent(status);
        }
    }

    private void setCurrent(int current){
        // If binding never happened or the list is empty, the call does nothing.
        if (viewList==null||viewList.isEmpty()) return;
        for (int i = 0; i <viewList.size() ; i++) {
            if (current==i){
                viewList.get(i).setSelected(true);
            }else {
                viewList.get(i).setSelected(false);
            }

        }
    }

    @OnClick({R.id.tv_vip, R.id.tv_public, R.id.tv_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vip:
                // Highlights index 0 but reports 1, so the value reported is the index plus one.
                setCurrent(0);
                if (statusListener!=null){
                    statusListener.onSelect(1);
                }
                dismiss();
                break;
            case R.id.tv_public:
                setCurrent(1);
                if (statusListener!=null){
                    statusListener.onSelect(2);
                }
                dismiss();
                break;
            // Closes without calling the listener.
            case R.id.tv_done:
                dismiss();
                break;
        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chapter;
    }


    /**
     * onSelect gets 1 for tv_vip and 2 for tv_public.
     */
    public interface StatusListener {
        void onSelect(int status);
    }
}
