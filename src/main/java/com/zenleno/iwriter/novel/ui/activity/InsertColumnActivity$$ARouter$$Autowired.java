/*
 * Fills InsertColumnActivity's autowired fields from its launch intent extras, using the keys
 * named in the activity's Autowired annotations.
 */
package com.zenleno.iwriter.novel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.novel.server.entity.ChipIn;

public class InsertColumnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InsertColumnActivity substitute = (InsertColumnActivity)target;
    // The int extras fall back to the field's current value when absent, while a missing word or
    // preview leaves that field null.
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
    substitute.word = substitute.getIntent().getStringExtra("word");
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.preview = (ChipIn) substitute.getIntent().getParcelableExtra("preview");
  }
}
