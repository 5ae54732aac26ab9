/*
 * Copies the launch intent's extras into the fields of a CommentChapterActivity when inject is
 * called. Each field's current value is passed as the default, so a missing extra leaves the field
 * as the activity initialised it; for example, sort stays 1.
 */
package com.zenleno.iwriter.msg.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentChapterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentChapterActivity substitute = (CommentChapterActivity)target;
    // The extra keys are "novel_id" and "chapter_id", which differ from the field names, so they
    // must match what the caller puts into the intent.
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.byTime = substitute.getIntent().getBooleanExtra("byTime", substitute.byTime);
    substitute.chapterId = substitute.getIntent().getIntExtra("chapter_id", substitute.chapterId);
    substitute.sort = substitute.getIntent().getIntExtra("sort", substitute.sort);
  }
}
