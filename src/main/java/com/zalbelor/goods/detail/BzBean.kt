/*
 * Immutable title and content pair, shown as one row; it is Serializable.
 */
package com.zalbelor.goods.detail

import java.io.Serializable

data class BzBean(val title:String,val content:String) : Serializable
