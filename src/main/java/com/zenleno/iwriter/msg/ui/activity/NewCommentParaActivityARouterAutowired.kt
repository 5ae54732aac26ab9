/*
 * Copies the four routed extras from the activity's intent into its @Autowired fields. Each
 * field's current value is the default when its extra is missing.
 */
package com.zenleno.iwriter.msg.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewCommentParaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException for any object other than a NewCommentParaActivity.
        val target = `object` as NewCommentParaActivity
        target.novelId = target.intent.getIntExtra("novel_id", target.novelId)
        target.byTime = target.intent.getBooleanExtra("byTime", target.byTime)
        target.chapterId = target.intent.getIntExtra("chapter_id", target.chapterId)
        target.sort = target.intent.getIntExtra("sort", target.sort)
    }
}
