/*
 * Fills SpeakerActivity's annotated fields from the intent that started it. Each read uses the
 * field's current value as the default, so a missing extra leaves that field unchanged, which is 0
 * for an unset int.
 */
package com.zenleno.iwriter.msg.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpeakerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpeakerActivity substitute = (SpeakerActivity)target;
    // The extra keys match the names given in the fields' @Autowired annotations.
    substitute.columnId = substitute.getIntent().getIntExtra("column_id", substitute.columnId);
    substitute.novelId = substitute.getIntent().getIntExtra("novel_id", substitute.novelId);
    substitute.speakerLine = substitute.getIntent().getIntExtra("speaker_line", substitute.speakerLine);
    substitute.speakerTime = substitute.getIntent().getIntExtra("speaker_time", substitute.speakerTime);
  }
}
