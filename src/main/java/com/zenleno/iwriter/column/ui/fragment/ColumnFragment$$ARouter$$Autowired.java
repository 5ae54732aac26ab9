/*
 * Copies the int arguments column_id, status, column_sell and group_id from the fragment's
 * argument bundle into the matching ColumnFragment fields. Bundle.getInt gives 0 for any key that
 * is absent.
 */
package com.zenleno.iwriter.column.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColumnFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnFragment substitute = (ColumnFragment)target;
    substitute.columnId = substitute.getArguments().getInt("column_id");
    substitute.status = substitute.getArguments().getInt("status");
    substitute.columnSell = substitute.getArguments().getInt("column_sell");
    substitute.groupId = substitute.getArguments().getInt("group_id");
  }
}
