/*
 * Copies the launch Intent's extras into an InsertWordActivity: the string "word", the int "index"
 * and the parcelable "preview" ChipIn are read and assigned straight to the activity's fields.
 */
package com.zenleno.iwriter.novel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.novel.server.entity.ChipIn;

public class InsertWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InsertWordActivity substitute = (InsertWordActivity)target;
    substitute.word = substitute.getIntent().getStringExtra("word");
    // The field's own value is the default, so index keeps what it already held (0 for a new
    // activity) when the caller passes no "index" extra.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.preview = (ChipIn) substitute.getIntent().getParcelableExtra("preview");
  }
}
