package com.zenleno.iwriter.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.column.component.rich.RichEditor;
import com.zenleno.libbasic.base.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Writing a column article: its title and text, a picture from the repository, then the next steps. */
@RunWith(RobolectricTestRunner.class)
public class ColumnArticleTest {

    private static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Screens.open(intent);
    }

    private static void click(View view) throws Exception {
        view.performClick();
        Screens.settle();
    }

    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        Screens.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String latestToast() {
        return textIn(ShadowToast.getLatestToast().getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** The column author's column screen, then its "write" button: a new article. */
    private static Activity newArticle() throws Exception {
        Screens.signIn("13700000001", "123456");
        Activity main = Screens.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        click(main.findViewById(R.id.tab_mine));
        click(main.findViewById(R.id.tvColumn));
        Activity column = next();
        click(column.findViewById(R.id.right_text));
        return next();
    }

    @Test
    public void anArticleGetsATitleTextAGroupAndAPictureFromTheRepository() throws Exception {
        Activity add = newArticle();
        click(add.findViewById(R.id.tv_category));
        click(row(next().findViewById(R.id.rv_list), 1));
        assertEquals("旅行", ((TextView) add.findViewById(R.id.tv_category)).getText().toString());

        ((EditText) add.findViewById(R.id.et_title)).setText("江南雨季");
        RichEditor editor = add.findViewById(R.id.editor);
        editor.setText("梅雨时节");
        editor.setSelection(editor.length());
        click(add.findViewById(R.id.iv_pic));
        click(add.findViewById(R.id.rl_item_2));
        Activity repo = next();
        click(row(repo.findViewById(R.id.rv_photo), 1));
        click(repo.findViewById(R.id.tv_insert));

        assertTrue(repo.isFinishing());
        assertTrue(editor.getHtml(), editor.getHtml().contains("<img src=\"" + AppConfig.h5Url + "/column/2/wuzhen.jpg\">"));
        assertEquals("4字1图", ((TextView) add.findViewById(R.id.title)).getText().toString());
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
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
