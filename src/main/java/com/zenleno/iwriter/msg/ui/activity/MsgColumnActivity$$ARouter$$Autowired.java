/*
 * Copies the "column_id" int extra from the launching intent into MsgColumnActivity's columnId,
 * using the field's current value as the default when the extra is absent.
 */
package com.zenleno.iwriter.msg.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgColumnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a
    // MsgColumnActivity.
    MsgColumnActivity substitute = (MsgColumnActivity)target;
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
  }
}
