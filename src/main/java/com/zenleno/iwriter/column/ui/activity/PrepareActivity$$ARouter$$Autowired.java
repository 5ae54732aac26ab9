/*
 * Copies the launch Intent extras of a PrepareActivity into its fields, one key per field, and
 * turns the relation extra into a list through ARouter's SerializationService. inject casts its
 * argument to PrepareActivity, so it works only on that activity. It must run after the Intent is
 * set and before any of these fields are read.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.column.server.entity.ColumnRelation;

import java.util.List;

public class PrepareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every call. If no implementation is registered it
    // stays null, and relation keeps whatever value it already had.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrepareActivity substitute = (PrepareActivity)target;
    // Int extras fall back to the field's current value, so a missing key keeps an initializer
    // such as source = 1 instead of resetting it to zero.
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
    substitute.groupId = substitute.getIntent().getIntExtra("group_id", substitute.groupId);
    // String extras have no fallback, so a missing key writes null into the field.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.groupName = substitute.getIntent().getStringExtra("group_name");
    substitute.cover = substitute.getIntent().getStringExtra("cover");
    substitute.articleId = substitute.getIntent().getIntExtra("article_id", substitute.articleId);
    substitute.source = substitute.getIntent().getIntExtra("source", substitute.source);
    substitute.pay = substitute.getIntent().getIntExtra("pay", substitute.pay);
    substitute.price = substitute.getIntent().getStringExtra("price");
    substitute.synId = substitute.getIntent().getIntExtra("syn_id", substitute.synId);
    substitute.sectionId = substitute.getIntent().getIntExtra("section_id", substitute.sectionId);
    substitute.columnSellStatus = substitute.getIntent().getIntExtra("column_sell_status", substitute.columnSellStatus);
    substitute.synName = substitute.getIntent().getStringExtra("syn_name");
    substitute.wordCount = substitute.getIntent().getIntExtra("word_count", substitute.wordCount);
    // picCount is read from the key pick_count, and launchers must use that exact key.
    substitute.picCount = substitute.getIntent().getIntExtra("pick_count", substitute.picCount);
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.columnSell = substitute.getIntent().getIntExtra("column_sell", substitute.columnSell);
    if (null != serializationService) {
      // The relation extra arrives as a serialized string. The TypeWrapper keeps the generic List
      // of ColumnRelation type so the parser can rebuild typed elements.
      substitute.relation = serializationService.<List<ColumnRelation>>parseObject(substitute.getIntent().getStringExtra("relation"), new TypeWrapper<List<ColumnRelation>>(){}.getType());
    }
  }
}
