/*
 * Holds one goods review with its scores, text, image list, the store's reply and its time, and
 * the reviewing user's UserInfo.
 */
package com.zalbelor.goods.bean

import com.alvotia.base.entity.UserInfo

data class CommentBean(
    val agree: Int,
    val content: String,
    val created_time: String,
    val goods_id: Int,
    val id: Int,
    val image: List<String>,
    val order_id: Int,
    val reply: String,
    val reply_time: String,
    val score: Float,
    val service: Int,
    val speed: Int,
    val store_id: Int,
    val user: UserInfo,
    val user_id: Int
)
