/*
 * Copies the route's launch extras into a ChapterListActivity passed in as a plain Object. The two
 * int fields keep their current values as defaults, and the name is read with no default.
 */
package com.zenleno.iwriter.msg.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChapterListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if this injector is handed any object other than a
        // ChapterListActivity.
        ChapterListActivity substitute = (ChapterListActivity)target;
        // 初始化变量 novel_id
        substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
        // 初始化变量 novel_name
        substitute.novelName = substitute.getIntent().getStringExtra("novel_name");
        // 初始化变量 type
        substitute.commentType = substitute.getIntent().getIntExtra("type", substitute.commentType);
    }
}
