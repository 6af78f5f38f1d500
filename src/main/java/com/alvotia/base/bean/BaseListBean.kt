/*
 * Generic paged list wrapper with page number, end marker, items and extras, all mutable.
 */
package com.alvotia.base.bean

open class BaseListBean<T> {
    var pageNum = 0
    var pageEnd: String? = null
    var data: List<T>? = null
    var title: String? = null
    var qd: String? = null
}
