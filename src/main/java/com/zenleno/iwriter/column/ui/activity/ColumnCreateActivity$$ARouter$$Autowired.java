/*
 * Fills ColumnCreateActivity's column field from the "column" Parcelable extra of the Intent that
 * launched it; ARouter calls inject with the activity as target, which must be a
 * ColumnCreateActivity or the cast throws.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.home.server.entity.Column;

public class ColumnCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnCreateActivity substitute = (ColumnCreateActivity)target;
    // An Intent without a "column" extra yields null here, so column must be null-checked by the
    // activity.
    substitute.column = (Column) substitute.getIntent().getParcelableExtra("column");
  }
}
