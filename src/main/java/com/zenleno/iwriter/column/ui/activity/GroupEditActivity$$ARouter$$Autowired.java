/*
 * Reads the Parcelable "group" extra into GroupEditActivity.group when ARouter injects it, after
 * fetching the SerializationService through ARouter. A missing extra leaves group null, but
 * initView reads the field directly.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;

public class GroupEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupEditActivity substitute = (GroupEditActivity)target;
    substitute.group = (ColumnGroup) substitute.getIntent().getParcelableExtra("group");
  }
}
