/*
 * Copies the "select" and "crop" boolean extras from the launching Intent into
 * ColumnRepoActivity's fields when ARouter injects it. A missing extra leaves the field at its
 * current value, which is false unless set earlier. The SerializationService is fetched through
 * ARouter before that.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnRepoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnRepoActivity substitute = (ColumnRepoActivity)target;
    substitute.select = substitute.getIntent().getBooleanExtra("select", substitute.select);
    substitute.crop = substitute.getIntent().getBooleanExtra("crop", substitute.crop);
  }
}
