/*
 * status defaults to -1 when omitted; code and msg must always be given.
 */
package com.alvotia.base.bean

data class WxLogInEventBean (val status:Int = -1,val code:String,val msg:String)
