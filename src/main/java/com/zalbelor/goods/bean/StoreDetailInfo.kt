/*
 * Immutable record of a store's company, licence, contact and service details, holding a nested
 * ServerInfo value.
 */
package com.zalbelor.goods.bean

/**
 * Generated equals and hashCode cover all thirteen fields.
 */
data class StoreDetailInfo(
    val area_info: String,      //企业注册地址
    val business_license: String,       //营业执照
    val id: Int,
    val location_city: String,
    val praise_ratio: String,
    val qualifications_money: String,       //注册资本
    val server_info: ServerInfo,
    val service_url: String,
    val store_company_name: String,     //企业名称
    val store_level_id: Int,
    val store_logo: String,
    val store_mobile: String,      //采购客服电话
    val store_name: String
)
