/*
 * Picks an ad platform by weighted random draw; the built-in pool gives each of three platforms
 * weight 4.
 */
package com.alvotia.base.ad

import com.alvotia.base.bean.RandomBean

object AdRandomPicker {
    // 广告常量
    const val minRetryTime = 1
    const val maxRetryTime = 3
    const val defaultTime = 3
    const val defaultRetryTime = maxRetryTime

    private val randomRewardPool = arrayListOf(
        RandomBean("csj", 4),
        RandomBean("xiaomi", 4),
        RandomBean("ylh", 4)
    )

    // 随机获取广告平台标识
    fun pickLookType(randomData: ArrayList<RandomBean>): String {
        // Weights 4, 4, 4 fill 12 slots, one third each; non-positive rates add none, and an empty
        // pool throws.
        val pool = ArrayList<String>()
        randomData.forEach {
            repeat(it.rate.takeIf { rate -> rate > 0 } ?: 0) { _ ->
                pool.add(it.lookType)
            }
        }
        return pool[pool.indices.random()]
    }

    fun getRandomRewardPool(): ArrayList<RandomBean> {
        return randomRewardPool
    }
}
