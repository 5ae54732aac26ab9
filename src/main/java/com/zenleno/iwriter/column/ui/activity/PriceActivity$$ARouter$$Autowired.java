/*
 * Fills PriceActivity's pic and word from the int extras of the same names on its launching
 * intent; an absent extra leaves the field at its current value, which is 0 for an unset int
 * field.
 */
package com.zenleno.iwriter.column.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PriceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PriceActivity substitute = (PriceActivity)target;
    substitute.pic = substitute.getIntent().getIntExtra("pic", substitute.pic);
    substitute.word = substitute.getIntent().getIntExtra("word", substitute.word);
  }
}
