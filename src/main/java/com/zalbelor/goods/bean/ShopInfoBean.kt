/*
 * Holds one shop's record as an immutable data class, which gives value equality, copy and
 * toString over all its fields.
 */
package com.zalbelor.goods.bean

/**
 * Every property is non-nullable and has no default, so building an instance needs all
 * thirty-three values; store_money, store_frozen_money, store_lat and store_lng are Strings, so
 * any arithmetic on them needs parsing first.
 */
data class ShopInfoBean(
    val after_sale_service: String,
    val area_info: String,
    val business_license: String,
    val business_license_no: String,
    val city_id: Int,
    val emergency_contact: String,
    val emergency_contact_phone: String,
    val id: Int,
    val id_card_b: String,
    val id_card_no: String,
    val id_card_t: String,
    val legal_person: String,
    val province_id: Int,
    val region_id: Int,
    val store_address: String,
    val store_company_name: String,
    val store_description: String,
    val store_face_image: String,
    val store_frozen_money: String,
    val store_lat: String,
    val store_lng: String,
    val store_logo: String,
    val store_main_goods: String,
    val store_mobile: String,
    val store_mobile_slide: String,
    val store_money: String,
    val store_name: String,
    val store_phone: String,
    val store_refuse_info: String,
    val store_slide: String,
    val store_status: Int,
    val store_verify: Int,
    val user_id: Int
)
