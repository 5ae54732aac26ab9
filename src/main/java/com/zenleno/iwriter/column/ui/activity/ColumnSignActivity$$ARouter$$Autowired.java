/*
 * Copies int extras from the launching intent into the autowired fields of a ColumnSignActivity.
 * inject casts the target and reads each key in turn. When an extra is absent, getIntExtra falls
 * back to the field's current value, so a field that was never supplied keeps its Java default of
 * zero.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnSignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnSignActivity substitute = (ColumnSignActivity)target;
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
    substitute.applyCount = substitute.getIntent().getIntExtra("apply_count", substitute.applyCount);
    substitute.applyTime = substitute.getIntent().getIntExtra("apply_time", substitute.applyTime);
    substitute.textCount = substitute.getIntent().getIntExtra("text_count", substitute.textCount);
  }
}
