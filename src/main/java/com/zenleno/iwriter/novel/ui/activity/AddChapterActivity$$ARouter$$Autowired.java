/*
 * Copies the extras of the Intent that opened AddChapterActivity into its @Autowired fields,
 * matching each field to the extra name given in its annotation. The int fields fall back to their
 * current value when an extra is missing.
 */
package com.zenleno.iwriter.novel.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.iwriter.novel.server.entity.Draft;
import com.zenleno.iwriter.novel.server.entity.Volume;

public class AddChapterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddChapterActivity substitute = (AddChapterActivity)target;
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.novelSell = substitute.getIntent().getIntExtra("novel_sell", substitute.novelSell);
    // getParcelableExtra and getStringExtra return null for a missing extra. So volume, novelName
    // and draft become null rather than keeping an earlier value.
    substitute.volume = (Volume) substitute.getIntent().getParcelableExtra("volume");
    substitute.action = substitute.getIntent().getIntExtra("index", substitute.action);
    substitute.novelName = substitute.getIntent().getStringExtra("novel_name");
    substitute.draft = (Draft) substitute.getIntent().getParcelableExtra("draft");
  }
}
