/*
 * Copies ARouter intent extras into ColumnAddActivity's fields: "group" as a Parcelable
 * ColumnGroup, plus "column_id", "column_sell" and "article_id" as ints.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.column.server.entity.ColumnGroup;

public class ColumnAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColumnAddActivity substitute = (ColumnAddActivity)target;
    substitute.group = (ColumnGroup) substitute.getIntent().getParcelableExtra("group");
    // Each int read falls back to the field's current value, so a missing extra leaves it at 0;
    // for article_id, 0 means the screen creates a new article.
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
    substitute.columnSell = substitute.getIntent().getIntExtra("column_sell", substitute.columnSell);
    substitute.articleId = substitute.getIntent().getIntExtra("article_id", substitute.articleId);
  }
}
