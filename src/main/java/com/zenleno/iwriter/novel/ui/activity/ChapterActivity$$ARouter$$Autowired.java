/*
 * Copies launch parameters from a ChapterActivity's intent into its fields when ARouter injects
 * it: four int extras and one string. Each int read passes the field's current value as the
 * default, so an absent extra leaves that field unchanged. The volume name instead becomes null
 * when its extra is missing.
 */
package com.zenleno.iwriter.novel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChapterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChapterActivity substitute = (ChapterActivity)target;
    // The target must be a ChapterActivity; any other object fails the cast.
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.novelSell = substitute.getIntent().getIntExtra("novel_sell", substitute.novelSell);

    substitute.volumeId = substitute.getIntent().getIntExtra("volume_id", substitute.volumeId);

    substitute.chapterType = substitute.getIntent().getIntExtra("chapter_type", substitute.chapterType);

    substitute.volumeName = substitute.getIntent().getStringExtra("volume_name");
  }
}
