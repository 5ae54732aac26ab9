/*
 * Fills ColumnPreviewActivity's fields from its launching Intent. The content, cover and title
 * strings are copied directly by extra key. The relation list is parsed from a string extra
 * through ARouter's SerializationService. inject has to run before the activity reads these
 * fields.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;

import java.util.List;

public class ColumnPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject; if no service is registered it is null, so relations is left
    // unset while the string fields are still filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnPreviewActivity substitute = (ColumnPreviewActivity) target;
    substitute.contentText = substitute.getIntent().getStringExtra("content");
    substitute.coverUrl = substitute.getIntent().getStringExtra("cover");
    substitute.titleText = substitute.getIntent().getStringExtra("title");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps List<ColumnRelation> as the runtime type so the
      // parser builds typed elements.
      substitute.relations = serializationService.parseObject(substitute.getIntent().getStringExtra("relation"), new TypeWrapper<List<ColumnRelation>>(){}.getType());
    }
  }
}
