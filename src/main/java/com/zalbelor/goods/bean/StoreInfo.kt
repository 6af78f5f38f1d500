package com.zalbelor.goods.bean

//店铺信息
data class StoreInfo(
    val after_sale_service: String,
    val area_info: String,
    val id: Int,
    val rate: Rate,
    val store_address: String,      //营业地址
    val store_mobile: String,      //采购客服电话
    val service_url: String,        //在线客服
    val store_logo: String,
    val store_company_name: String,     //营业执照名称
    val store_name: String
)
