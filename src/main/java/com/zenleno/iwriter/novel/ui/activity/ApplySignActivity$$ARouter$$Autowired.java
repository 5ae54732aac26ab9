/*
 * Copies novel_id and novel from the launching intent into ApplySignActivity's fields; each falls
 * back to the field's current value when the extra is absent.
 */
package com.zenleno.iwriter.novel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplySignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplySignActivity substitute = (ApplySignActivity)target;
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    // getExtras() is null when the intent carries no extras, so the string read is guarded.
    substitute.novel = substitute.getIntent().getExtras() == null ? substitute.novel : substitute.getIntent().getExtras().getString("novel", substitute.novel);
  }
}
