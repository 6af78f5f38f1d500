/*
 * Carries an image string, a video string and an itemType, which a multi-item list adapter reads
 * to choose each row's layout; Serializable lets it be passed between screens.
 */
package com.zalbelor.goods.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class TopImageBean(
    val image: String,
    val video: String,
    override val itemType: Int
) : MultiItemEntity, Serializable
