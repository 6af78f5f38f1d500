/*
 * Open base class for paging counts whose three properties subclasses may override; not a data
 * class.
 */
package com.alvotia.base.bean

open class PageDataBean(
    open val total:Int,
    open val per_page:Int,
    open val current_page:Int
)
