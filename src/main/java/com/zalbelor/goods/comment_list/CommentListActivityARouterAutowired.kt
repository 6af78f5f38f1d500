/*
 * Copies the int extra "goodId" from the target CommentListActivity's intent into its goodId field
 * after fetching ARouter's serialization service. The field's current value is the default, so a
 * missing extra keeps it at 0.
 */
package com.zalbelor.goods.comment_list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target other than CommentListActivity makes this cast throw ClassCastException.
        val substitute: CommentListActivity = target as CommentListActivity
        substitute.goodId = substitute.intent.getIntExtra(
            "goodId", substitute.goodId
        );

    }
}
