/*
 * Holds an address callback that ignores its argument and does nothing.
 */
package com.zalbelor.user.address.view

import com.alvotia.base.bean.AddressBean

private val EmptyAddressClick:(AddressBean) -> Unit ={}
