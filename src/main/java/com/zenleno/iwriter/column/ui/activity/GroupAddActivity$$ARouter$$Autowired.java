/*
 * Reads the int "column_id" extra into GroupAddActivity.columnId when ARouter injects it, after
 * fetching SerializationService through ARouter. When the extra is absent the field keeps its
 * current value, zero by default.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupAddActivity substitute = (GroupAddActivity)target;
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
  }
}
