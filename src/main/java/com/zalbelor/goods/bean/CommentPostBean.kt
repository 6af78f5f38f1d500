/*
 * Carries a new review for an order: text, images and three Int ratings.
 */
package com.zalbelor.goods.bean

data class CommentPostBean(
        val order_id: String,
        val content: String,
        val image: List<String>,
        val agree: Int,
        val service: Int,
        val speed: Int
)
