/*
 * Data class pairing mutable pay_type and frozen_money strings with an is_open flag.
 */
package com.alvotia.base.bean

data class PayTypeBean(
    var pay_type:String,
    var frozen_money:String,
    var is_open:Boolean
    ){
}
