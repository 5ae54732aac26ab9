/*
 * Fills an EditActivity's fields from its launch Intent, using the same extra names as its
 * @Autowired annotations. A missing novel_name becomes null, which makes EditActivity.initParams
 * finish the screen. Int fields default to their current values, so a missing
 * is_allow_create_chapter stays 0 and blocks adding chapters.
 */
package com.zenleno.iwriter.novel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditActivity substitute = (EditActivity)target;
    substitute.novelName = substitute.getIntent().getStringExtra("novel_name");
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.novelSell = substitute.getIntent().getIntExtra("novel_sell", substitute.novelSell);
    substitute.novelProcess = substitute.getIntent().getIntExtra("novel_process", substitute.novelProcess);
    substitute.allowCreateChapter = substitute.getIntent().getIntExtra("is_allow_create_chapter", substitute.allowCreateChapter);
  }
}
