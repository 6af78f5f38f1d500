/*
 * Fills LogisticActivity's orderBean from the intent's Serializable extra named "orderBean" when
 * the router's autowiring calls inject with the activity as target.
 */
package com.zalbelor.goods.logistic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zalbelor.goods.bean.GoodNormalBean

class `LogisticActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: LogisticActivity = target as LogisticActivity
    // A missing extra leaves orderBean null; an extra of another type throws on the cast.
    substitute.orderBean = substitute.intent.getSerializableExtra("orderBean") as GoodNormalBean?
  }
}
