/*
 * Holds delivery tracking details and a list of ItemCBean entries; Java serialization of it fails
 * unless ItemCBean is also serializable.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class Result (
    val courier: String,
    val courierPhone: String,
    val deliverystatus: String,
    val expName: String,
    val expPhone: String,
    val expSite: String,
    val issign: String,
    val list: List<ItemCBean>,
    val logo:String,
    val number: String,
    val takeTime:String,
    val type: String,
    val updateTime:String
) : Serializable
