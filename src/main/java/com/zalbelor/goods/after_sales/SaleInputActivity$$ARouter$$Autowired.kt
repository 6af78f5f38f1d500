/*
 * Fills a SaleInputActivity's orderId field from the "orderId" int extra of its intent, and leaves
 * the current value in place when no such extra exists. The target must be that activity for the
 * cast to succeed.
 */
package com.zalbelor.goods.after_sales

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `SaleInputActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
    var substitute = target as SaleInputActivity
    substitute.orderId = substitute.intent.getIntExtra("orderId", substitute.orderId)
  }
}
