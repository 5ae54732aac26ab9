/*
 * Copies launch extras from the target activity's Intent into PublishActivity's routed fields when
 * inject is called with that activity. Integer fields fall back to their current value when the
 * extra is absent. String fields take whatever getStringExtra returns.
 */
package com.zenleno.iwriter.novel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PublishActivity, or this cast throws ClassCastException.
    PublishActivity substitute = (PublishActivity)target;
    // Passing the field as the default keeps its prior value when the extra is missing; for
    // example, draftId stays 0 when no draft_id was sent.
    substitute.draftId = substitute.getIntent().getIntExtra("draft_id", substitute.draftId);
    substitute.novelSell = substitute.getIntent().getIntExtra("novel_sell", substitute.novelSell);
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.chapter = substitute.getIntent().getStringExtra("chapter");
    substitute.volumeId = substitute.getIntent().getIntExtra("volume_id", substitute.volumeId);
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.word = substitute.getIntent().getStringExtra("word");
    substitute.novelName = substitute.getIntent().getStringExtra("novel_name");
    substitute.volumeName = substitute.getIntent().getStringExtra("volume_name");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
