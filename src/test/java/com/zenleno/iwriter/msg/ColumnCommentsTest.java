package com.zenleno.iwriter.msg;

import static org.junit.Assert.assertEquals;
import static com.zenleno.iwriter.msg.MsgScreens.*;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.AppStart.Screens;
import com.zenleno.iwriter.R;
import com.zenleno.iwriter.msg.ui.activity.SpeakerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A column's messages (夜读札记, column 1 of the column author). */
@RunWith(RobolectricTestRunner.class)
public class ColumnCommentsTest {

    static Activity column() throws Exception {
        Screens.signIn("13700000001", "123456");
        ARouter.getInstance().build("/main/message_column").withInt("column_id", 1).navigation();
        Screens.settle();
        return started();
    }

    @Test
    public void theColumnsMessagesOpenItsSettings() throws Exception {
        Activity column = column();
        assertEquals("夜读札记", text(column.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(SpeakerActivity.class, openBy(column.findViewById(R.id.tv_speaker)).getClass());
    }
}
