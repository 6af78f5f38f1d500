/*
 * Groups six non-null lists into one value: three of AdvActionBean, two of TypeBean, one of
 * Seckill.
 */
package com.zalbelor.meiko.bean

import com.alvotia.base.bean.AdvActionBean

data class HomeData(
    val banner: List<AdvActionBean>,
    val category_recommend: List<TypeBean>,
    val category_selection: List<TypeBean>,
    val hot_ad: List<AdvActionBean>,
    val nav: List<AdvActionBean>,
    val seckill_list: List<Seckill>
)
