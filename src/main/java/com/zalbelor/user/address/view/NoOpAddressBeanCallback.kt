/*
 * Callback for an address bean that does nothing; both invoke and onAddressClick ignore the bean.
 */
package com.zalbelor.user.address.view

import com.alvotia.base.bean.AddressBean

internal object NoOpAddressBeanCallback: (AddressBean) -> Unit {
    override fun invoke(bean: AddressBean) {
        onAddressClick(it = bean)
    }

    fun onAddressClick(it: AddressBean) {
    }
}
