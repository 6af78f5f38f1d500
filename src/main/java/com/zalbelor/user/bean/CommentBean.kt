package com.zalbelor.user.bean

/**
 * The price is kept as text rather than a number, so any arithmetic on it needs parsing first. The
 * score, service and speed ratings are separate integers.
 */
data class CommentBean(
    val agree: Int,// 点赞
    val content: String,// 内容
    val order_number: String,// 订单编号
    val order_id: Int,// 订单id
    val created_at: String, //"评论日期"
    val goods_master_image: String, //"商品主图"
    val goods_name: String, //"商品名"
    val id: Int, //"评论id"
    val image: List<String>, //"图片"
    val num: Int, //"商品数量"
    val price: String, //订单金额
    val receive_name: String, //采购人
    val reply: String, //"商家回复"
    val reply_time: String, //回复日期
    val score: Int, //"评分"
    val service: Int, //"服务评分"
    val speed: Int, //"物流评分"
    val status: Int, // 状态
)
