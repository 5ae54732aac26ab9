/*
 * Fills ColumnSearchActivity.relations by parsing the launching intent's "relation" string extra
 * into a list of ColumnRelation with ARouter's SerializationService. If no such service is
 * registered, the field is left as it was.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;

import java.util.List;

public class ColumnSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnSearchActivity substitute = (ColumnSearchActivity)target;
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass carries the full List<ColumnRelation> type at runtime
      // so the parser knows the element type.
      substitute.relations = (List<com.zenleno.iwriter.column.server.entity.ColumnRelation>) serializationService.parseObject(substitute.getIntent().getStringExtra("relation"), new com.alibaba.android.arouter.facade.model.TypeWrapper<List<com.zenleno.iwriter.column.server.entity.ColumnRelation>>(){}.getType());
    }
  }
}
