/*
 * Copies the "image" extra from the launching intent into CertificationActivity's image field when
 * ARouter injects the activity.
 */
package com.zalbelor.goods.store

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CertificationActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CertificationActivity

        // getString with a default returns the current image when the key is absent, and the elvis
        // keeps it when the intent has no extras at all.
        substitute.image = substitute.intent.extras?.getString("image", substitute.image) ?: substitute.image

    }
}
