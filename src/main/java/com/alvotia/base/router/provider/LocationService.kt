/*
 * Declares an ARouter provider contract whose implementations start location lookup through
 * locate().
 */
package com.alvotia.base.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface LocationService : IProvider {
    // 定位
    fun locate();
}
