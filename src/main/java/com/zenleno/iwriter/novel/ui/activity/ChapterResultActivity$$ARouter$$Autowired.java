/*
 * Copies the launch Intent's extras into a ChapterResultActivity's fields, using the same keys as
 * that activity's @Autowired names. String fields become null when their extra is absent.
 */
package com.zenleno.iwriter.novel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChapterResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterResultActivity substitute = (ChapterResultActivity)target;
    substitute.novelName = substitute.getIntent().getStringExtra("novel_name");
    substitute.chapterName = substitute.getIntent().getStringExtra("chapter_name");
    substitute.volumeName = substitute.getIntent().getStringExtra("volume_name");
    // The field's current value is passed as the default, so a missing int extra leaves the field
    // unchanged instead of forcing it to zero.
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.novelSell = substitute.getIntent().getIntExtra("novel_sell", substitute.novelSell);
    substitute.volumeId = substitute.getIntent().getIntExtra("volume_id", substitute.volumeId);
  }
}
