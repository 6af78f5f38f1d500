/*
 * Like WhoBean, but num stays mutable after construction.
 */
package com.zalbelor.goods.detail

import java.io.Serializable

data class WhoBeanNew(val wholesale_id:String,var num:String):Serializable
