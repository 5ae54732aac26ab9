/*
 * Copies the launching intent's extras into NovelDescActivity's fields when inject is called:
 * "desc" into description, "is_auditing" into auditing and "novel_id" into novelId. The boolean
 * and int reads pass the field's current value as the default, so a missing extra keeps the
 * activity's initial value.
 */
package com.zenleno.iwriter.novel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NovelDescActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NovelDescActivity substitute = (NovelDescActivity)target;
    // Unlike the two reads below, this one has no fallback, so a missing "desc" extra leaves
    // description null.
    substitute.description = substitute.getIntent().getStringExtra("desc");
    substitute.auditing = substitute.getIntent().getBooleanExtra("is_auditing", substitute.auditing);
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
  }
}
