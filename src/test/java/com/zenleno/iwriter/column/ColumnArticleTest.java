/*
 * Drives the column-article screens end to end with Robolectric against the seeded StandInServer,
 * using the click, next and row helpers from ColumnJobsTest. Each test starts from an author's
 * main or column screen, chosen by phone number. It fills in an article, moves through the
 * preparation and search screens, and checks toasts, on-screen text and what the server stored.
 * detail reads an article of column 1 back from the server, so assertions see saved state and not
 * just screen state.
 */
package com.zenleno.iwriter.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenleno.iwriter.column.ColumnJobsTest.click;
import static com.zenleno.iwriter.column.ColumnJobsTest.latestToast;
import static com.zenleno.iwriter.column.ColumnJobsTest.main;
import static com.zenleno.iwriter.column.ColumnJobsTest.mineTabColumn;
import static com.zenleno.iwriter.column.ColumnJobsTest.next;
import static com.zenleno.iwriter.column.ColumnJobsTest.row;
import static com.zenleno.iwriter.column.ColumnJobsTest.shownList;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.rich.RichEditor;
import com.zenleno.iwriter.column.server.ColumnApi;
import com.zenleno.iwriter.column.server.entity.ColumnPageDetail;
import com.zenleno.libbasic.server.manager.ServerManager;
import com.zenleno.libbasic.base.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Writing a column article: its title and text, a picture from the repository, then the next steps. */
@RunWith(RobolectricTestRunner.class)
public class ColumnArticleTest {
    /** The column author's column screen, then its "write" button: a new article. */
    private static Activity newArticle() throws Exception {
        // The phone number selects the column author in the seeded data; right_text on the column
        // screen opens the new-article screen.
        Activity column = mineTabColumn("13700000001");
        click(column.findViewById(R.id.right_text));
        return next();
    }

    @Test
    public void anArticleGetsATitleTextAGroupAndAPictureFromTheRepository() throws Exception {
        Activity add = newArticle();
        click(add.findViewById(R.id.tv_category));
        // Row 1 of the group list is chosen, and the next line expects it to read 旅行.
        click(row(next().findViewById(R.id.rv_list), 1));
        assertEquals("旅行", ((TextView) add.findViewById(R.id.tv_category)).getText().toString());

        ((EditText) add.findViewById(R.id.et_title)).setText("江南雨季");
        RichEditor editor = add.findViewById(R.id.editor);
        editor.setText("梅雨时节");
        // The cursor is put at the end so the picture lands after the text.
        editor.setSelection(editor.length());
        click(add.findViewById(R.id.iv_pic));
        click(add.findViewById(R.id.rl_item_2));
        Activity repo = next();
        click(row(repo.findViewById(R.id.rv_photo), 1));
        click(repo.findViewById(R.id.tv_insert));

        assertTrue(repo.isFinishing());
        // The expected src is built from AppConfig.h5Url, which TestMyApplication points at the
        // server's storage.
        assertTrue(editor.getHtml(), editor.getHtml().contains("<img src=\"" + AppConfig.h5Url + "/column/2/wuzhen.jpg\">"));
        // 梅雨时节 is four characters and one picture was inserted, giving the count 4字1图.
        assertEquals("4字1图", ((TextView) add.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theParagraphUnderTheCursorIsCentredAlone() throws Exception {
        Activity add = newArticle();
        RichEditor editor = add.findViewById(R.id.editor);
        editor.setText("一\n二");
        // Position 1 is the end of the first line, so only the paragraph 一 should gain
        // text-align:center.
        editor.setSelection(1);
        click(add.findViewById(R.id.iv_align_center));
        assertEquals("<p dir=\"ltr\" style=\"margin-top:0; margin-bottom:0; text-align:center;\">一</p>\n"
                + "<p dir=\"ltr\" style=\"margin-top:0; margin-bottom:0;\">二</p>", editor.getHtml());
    }

    @Test
    public void anArticleWithoutATitleOrGroupDoesNotGoOn() throws Exception {
        Activity add = newArticle();
        ((RichEditor) add.findViewById(R.id.editor)).setText("正文");
        click(add.findViewById(R.id.right_text));
        assertEquals("请输入标题", latestToast());

        ((EditText) add.findViewById(R.id.et_title)).setText("标题");
        click(add.findViewById(R.id.right_text));
        assertEquals("请选择分组！", latestToast());
        // Neither rejected click may start the next step, so no activity is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The column author's draft 未完的书单, opened from the draft tab, and its next step. */
    private static Activity prepareDraft(Activity column) throws Exception {
        // Row 0 of the shown list is the draft; its group 读书笔记 shows the draft's data was loaded
        // before moving on.
        click(row(shownList(column), 0));
        Activity add = next();
        assertEquals("读书笔记", ((TextView) add.findViewById(R.id.tv_category)).getText().toString());
        click(add.findViewById(R.id.right_text));
        return next();
    }

    @Test
    public void aDraftIsSavedWithASectionAndARelatedBookThenPublished() throws Exception {
        Activity column = mineTabColumn("13700000001");
        Activity prepare = prepareDraft(column);
        // tv_syn opens the section list, and its first entry is chosen; the saved detail later
        // shows it as section 1.
        click(prepare.findViewById(R.id.tv_syn));
        click(((ViewGroup) prepare.findViewById(R.id.list_llc)).getChildAt(0));

        click(prepare.findViewById(R.id.rl_insert));
        Activity search = next();
        ((EditText) search.findViewById(R.id.etSearch)).setText("星河");
        click(search.findViewById(R.id.iv_search));
        // The row-1 result of the 星河 search is related, and the assertion below expects 星河旧梦.
        click(row(search.findViewById(R.id.rvList), 1).findViewById(R.id.tv_relate));
        click(search.findViewById(R.id.tv_confirm));
        assertEquals("星河旧梦", ((TextView) prepare.findViewById(R.id.tv_about)).getText().toString());

        click(prepare.findViewById(R.id.tv_draft));
        assertEquals("保存草稿成功！", latestToast());
        assertTrue(prepare.isFinishing());
        // Article 3 is read back, with section 1, price 0 and the related novel stored.
        ColumnPageDetail saved = detail(3);
        assertEquals(1, saved.getSection_id());
        assertEquals("0", saved.getPrice());
        assertEquals("星河旧梦", saved.getRelation().getNovels().get(0).getNovel_name());

        // Reopening the draft checks that the saved section shows again as 读书.
        prepare = prepareDraft(column);
        assertEquals("读书", ((SuperTextView) prepare.findViewById(R.id.tv_syn)).getRightTextView().getText().toString());
        click(prepare.findViewById(R.id.tv_publish));
        assertEquals("发表成功！", latestToast());
        // Status 1 is the published state, the same value StatisticDetailModelImpl asks for.
        assertEquals(1, detail(3).getStatus());
        // The published tab then has to list the article first.
        click(column.findViewById(R.id.tv_published));
        assertEquals("未完的书单", ((TextView) row(shownList(column), 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aRelatedColumnKeepsItsIdAndANovelsRowShowsItsTypeAndWords() throws Exception {
        Activity prepare = prepareDraft(mineTabColumn("13700000001"));
        click(prepare.findViewById(R.id.tv_syn));
        click(((ViewGroup) prepare.findViewById(R.id.list_llc)).getChildAt(0));
        click(prepare.findViewById(R.id.rl_insert));
        Activity search = next();
        RecyclerView list = search.findViewById(R.id.rvList);
        ((EditText) search.findViewById(R.id.etSearch)).setText("星河");
        click(search.findViewById(R.id.iv_search));
        // The novel row shows its type and its word count shortened to thousands.
        assertEquals("连载 · 9.2千", ((TextView) row(list, 1).findViewById(R.id.tv_novel_desc)).getText().toString());

        ((EditText) search.findViewById(R.id.etSearch)).setText("札记");
        // After rl_column in row 0 is tapped, row 1 must be a column row that shows its article
        // count.
        click(row(list, 0).findViewById(R.id.rl_column));
        assertEquals("2篇文章", ((TextView) row(list, 1).findViewById(R.id.tv_column_count)).getText().toString());
        click(row(list, 1).findViewById(R.id.tv_relate));
        click(search.findViewById(R.id.tv_confirm));
        click(prepare.findViewById(R.id.tv_draft));
        // The related column keeps its id 1 in the saved relation.
        assertEquals(1, detail(3).getRelation().getColumns().get(0).getId());
    }

    @Test
    public void aPaidArticleGetsItsPriceAndThePreviewShowsIt() throws Exception {
        Activity main = main("13700000001");
        // Opens the preparation screen directly by route with all the extras it needs, skipping
        // the write screen.
        ARouter.getInstance().build("/main/column_prepare").withInt("column_id", 1).withInt("article_id", 3)
                .withInt("group_id", 1).withString("title", "未完的书单").withString("content", "<p>今年想读的书。</p>")
                .withString("cover", "/column/2/bookshelf.jpg").withInt("section_id", 1).withInt("column_sell_status", 1)
                .navigation(main);
        Activity prepare = next();
        click(prepare.findViewById(R.id.tv_pay));
        click(prepare.findViewById(R.id.rl_item_2));
        Activity price = next();
        ((EditText) price.findViewById(R.id.et_price)).setText(".");
        // A lone dot as the price is rejected with a toast.
        click(price.findViewById(R.id.tv_confirm));
        assertEquals("请输入价格", latestToast());
        ((EditText) price.findViewById(R.id.et_price)).setText("3");
        click(price.findViewById(R.id.tv_confirm));
        assertTrue(price.isFinishing());

        click(prepare.findViewById(R.id.tv_preview));
        Activity preview = next();
        RecyclerView list = preview.findViewById(R.id.rv_list);
        View header = row(list, 0);
        assertEquals("未完的书单", ((TextView) header.findViewById(R.id.tv_title)).getText().toString());
        // trim ignores any whitespace around the rendered paragraph.
        assertEquals("今年想读的书。", ((TextView) header.findViewById(R.id.webView)).getText().toString().trim());

        click(prepare.findViewById(R.id.tv_draft));
        ColumnPageDetail saved = detail(3);
        assertEquals(1, saved.getIs_pay());
        // The price typed as 3 is stored and read back as 3.0, with is_pay set to 1.
        assertEquals("3.0", saved.getPrice());
    }

    @Test
    public void aPaidArticleInAColumnOnSaleIsPricedByItsOwnWordsAndPicturesAndItsGroupLeavesTheColumnFilter() throws Exception {
        Activity main = main("13700000001");
        ARouter.getInstance().build("/main/column").withInt("column_id", 1).withInt("column_sell", 1).navigation(main);
        Activity column = next();
        click(column.findViewById(R.id.right_text));
        Activity add = next();
        click(add.findViewById(R.id.tv_category));
        click(row(next().findViewById(R.id.rv_list), 1));
        // Picking a group for the new article must leave the column screen's own filter at 全部.
        assertEquals("全部", ((SuperTextView) column.findViewById(R.id.tv_group)).getRightTextView().getText().toString());

        ((EditText) add.findViewById(R.id.et_title)).setText("江南雨季");
        ((RichEditor) add.findViewById(R.id.editor)).setHtml("梅雨时节<img src=\"" + AppConfig.h5Url + "/column/2/wuzhen.jpg\">");
        click(add.findViewById(R.id.right_text));
        Activity prepare = next();
        click(prepare.findViewById(R.id.tv_pay));
        click(prepare.findViewById(R.id.rl_item_2));
        // 梅雨时节 gives 4 characters and the img tag one picture, so the price screen reads
        // 本文4字，1张图片.
        assertEquals("本文4字，1张图片", ((TextView) next().findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void aPaidArticleIsPricedInAColumnOnSaleOpenedFromItsWriteTabCard() throws Exception {
        Activity main = main("13800000003");
        click(main.findViewById(R.id.tab_write));
        View card = row(main.findViewById(R.id.rv_list), 0);
        // Author 13800000003's first write-tab card is a column, shown as reviewed with 3
        // articles.
        assertEquals("已审核 · 3篇", ((TextView) card.findViewById(R.id.tv_desc)).getText().toString());
        click(card.findViewById(R.id.ll_list_content));
        Activity column = next();
        click(column.findViewById(R.id.right_text));
        Activity add = next();
        click(add.findViewById(R.id.tv_category));
        click(row(next().findViewById(R.id.rv_list), 1));
        ((EditText) add.findViewById(R.id.et_title)).setText("开头的写法");
        ((RichEditor) add.findViewById(R.id.editor)).setHtml("从一个动作开始");
        click(add.findViewById(R.id.right_text));
        Activity prepare = next();
        click(prepare.findViewById(R.id.tv_pay));
        click(prepare.findViewById(R.id.rl_item_2));
        // 从一个动作开始 is seven characters with no picture, hence 本文7字，0张图片.
        assertEquals("本文7字，0张图片", ((TextView) next().findViewById(R.id.tv_info)).getText().toString());
    }

    private static ColumnPageDetail detail(int id) {
        // Always reads column 1. blockingFirst waits on the test thread for the response, and
        // getData is what the assertions inspect.
        return ServerManager.get().getRetrofit().create(ColumnApi.class).getColumnDetail(1, id).blockingFirst().getData();
    }
}
