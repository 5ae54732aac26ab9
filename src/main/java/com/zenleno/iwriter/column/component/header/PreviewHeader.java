/*
 * Renders a read-only preview of a column page: title, cover image, rich-text body, and linked
 * novels, book lists and columns, plus the signed-in user's name and avatar and the current time.
 * The page is passed to the constructor and shown by bindData, which initView calls after it sizes
 * the cover area and sets the editor's font and colours.
 */
package com.zenleno.iwriter.column.component.header;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.RelationBookView;
import com.zenleno.iwriter.column.component.RelationColumnView;
import com.zenleno.iwriter.column.component.RelationListView;
import com.zenleno.iwriter.column.component.rich.RichText;
import com.zenleno.iwriter.column.server.entity.ColumnPageDetail;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;
import com.zenleno.libbasic.base.view.BaseView;
import com.zenleno.libbasic.utils.ScreenUtils;
import com.zenleno.libbasic.utils.TimeUtils;
import com.zenleno.libbasic.utils.image.MyGlideApp;
import com.zenleno.libservice.manager.UserSessionManager;

import java.util.List;

public class PreviewHeader extends BaseView {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;


    @BindView(R.id.webView)
    RichText richText;

    @BindView(R.id.ll_relation)
    LinearLayout llRelation;


    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Updated to the title's measured height on each layout change of tvTitle.
     */
    private int titleHeight = 0;
    private int  scrollOffset = 0 ;

    private ColumnPageDetail columnPage;

    public PreviewHeader(Context context, ColumnPageDetail columnPage) {
        super(context, null, 0);
        this.columnPage = columnPage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_column_preview;
    }

    @Override
    protected void initView() {

        richText.setEditorFontSize(18);
        richText.setEditorBackgroundColor(getResources().getColor(R.color.white));
        richText.setEditorFontColor(getResources().getColor(R.color.gray_333));


        tvTitle.addOnLayoutChangeListener(this::onTitleLayoutChange);
        ViewGroup.LayoutParams layoutParams = rlBg.getLayoutParams();
        // The cover container and the image are each given a height of half the screen width, so a
        // width of 1080 gives 540, a 2:1 area.
        layoutParams.height=ScreenUtils.getScreenWidth()/2;
        rlBg.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = ivBg.getLayoutParams();
        layoutParams1.height=ScreenUtils.getScreenWidth()/2;
        ivBg.setLayoutParams(layoutParams1);
        bindData();
    }


    /**
     * Does nothing when columnPage is null. It can be called again, and only the relation rows are
     * guarded against repeats.
     */
    public void bindData(){
        if (columnPage!=null){
            tvTitle.setText(columnPage.getTitle());
            // A null or empty body leaves the editor's existing HTML untouched.
            if (!TextUtils.isEmpty(columnPage.getContent())){
                richText.setHtml(columnPage.getContent());
            }

            //关联项目
            ColumnPageDetail.RelationBean relation = columnPage.getRelation();
            // Relation views are added only while llRelation is empty, so a second bindData does
            // not duplicate them. They are appended in the order novels, book lists, columns, and
            // each list is skipped when it is null or empty.
            if (llRelation.getChildCount()==0){
                if (relation != null && relation.getNovels()!=null&&!relation.getNovels().isEmpty()) {
                    List<ColumnRelation> novels = relation.getNovels();

                    for (int i = 0; i < novels.size(); i++) {
                        RelationBookView view = new RelationBookView(getContext(),novels.get(i));
                        llRelation.addView(view);
                    }
                }

                if (relation != null && relation.getBooklists()!=null&&!relation.getBooklists().isEmpty()) {
                    List<ColumnRelation> booklists = relation.getBooklists();
                    for (int i = 0; i < booklists.size(); i++) {
                        RelationListView view = new RelationListView(getContext(),booklists.get(i));
                        llRelation.addView(view);
                    }
                }

                if (relation != null && relation.getColumns()!=null&&!relation.getColumns().isEmpty()) {
                    List<ColumnRelation> columns = relation.getColumns();
                    for (int i = 0; i < columns.size(); i++) {
                        RelationColumnView view = new RelationColumnView(getContext(),columns.get(i));
                        llRelation.addView(view);
                    }
                }
            }
            MyGlideApp.with(getContext()).load(columnPage.getCover()).into(ivBg);
            // The author name and avatar come from the current session user rather than from
            // columnPage. The time shown is now, as seconds since the epoch, formatted by
            // TimeUtils.formatMinute.
            tvName.setText(UserSessionManager.getInstance().getUserBean().getAuthor_nickname());
            tvTime.setText(TimeUtils.formatMinute((int) (System.currentTimeMillis()/1000)));
            MyGlideApp.with(getContext()).loadRound(UserSessionManager.getInstance().getUserBean().getUser_head()).into(ivHead);
            tvTitle.setText(columnPage.getTitle());
        }
    }

    private void onTitleLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        titleHeight = tvTitle.getMeasuredHeight();
    }

}
