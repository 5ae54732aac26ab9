/*
 * Copies the four routed arguments of ManageFragment into its fields by key, using the Bundle
 * defaults when a key is absent: 0 for the ints and null for novel_name.
 */
package com.zenleno.iwriter.novel.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManageFragment substitute = (ManageFragment)target;
    // getArguments() must be non-null here, so a fragment created without an arguments Bundle
    // throws NullPointerException.
    substitute.index = substitute.getArguments().getInt("index");
    substitute.novelId = substitute.getArguments().getInt("novel_id");
    substitute.novelSell = substitute.getArguments().getInt("novel_sell");
    substitute.novelName = substitute.getArguments().getString("novel_name");
  }
}
