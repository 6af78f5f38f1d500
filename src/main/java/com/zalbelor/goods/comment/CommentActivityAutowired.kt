/*
 * Fills CommentActivity's orderBean from the launching intent's serializable extra named
 * "orderBean", cast to GoodNormalBean. When the extra is absent, orderBean stays null, and
 * initWidget then finishes the activity.
 */
package com.zalbelor.goods.comment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.goods.bean.GoodNormalBean

class `CommentActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentActivity
        substitute.orderBean = substitute.getIntent().getSerializableExtra("orderBean") as GoodNormalBean?
    }
}
