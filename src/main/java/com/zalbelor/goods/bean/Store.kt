/*
 * Serializable store record whose toString wraps logo and name in single quotes.
 */
package com.zalbelor.goods.bean

import java.io.Serializable

data class Store(val id:Int,val store_logo:String,val store_name:String):Serializable {
    override fun toString(): String {
        return "Store(id=$id, store_logo='$store_logo', store_name='$store_name')"
    }
}
