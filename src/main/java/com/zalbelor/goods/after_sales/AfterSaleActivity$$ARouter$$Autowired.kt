/*
 * Fills AfterSaleActivity's orderBean field from the launching intent's "orderBean" extra when
 * ARouter injects the activity, so that intent must already be set.
 */
package com.zalbelor.goods.after_sales

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.goods.bean.OrderActionData

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `AfterSaleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AfterSaleActivity
        // A missing extra leaves orderBean null, and an extra of another serializable type throws
        // ClassCastException at this cast.
        substitute.orderBean = substitute.intent.getSerializableExtra("orderBean") as OrderActionData?
    }
}
