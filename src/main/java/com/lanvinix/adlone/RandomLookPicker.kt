/*
 * Picks a look type by weighted random draw: each entry is expanded into as many list slots as its
 * rate, and one slot is chosen uniformly.
 */
package com.lanvinix.adlone

object RandomLookPicker {
    private val DEFAULT_DATA = arrayListOf(
        RandomB("csj", 8),
        RandomB("ylh", 4)
    )

    const val RETRY_LIMIT = 3
    const val TIMEOUT_SECONDS = 3
    const val PRELOAD_COUNT = 3
    const val DEFAULT_COUNT = 1

    /** Picks a look type at random, weighted by each entry's rate. */
    fun pickRandom(randomData: ArrayList<RandomB>): String {
        val lookTypeArray = arrayListOf<String>()
        randomData.forEach {
            var fillIndex = 0
            // Entries with rate zero or below add no slots. With the defaults, csj fills 8 slots
            // and ylh 4, so csj wins 8 times in 12.
            if (it.rate > 0) {
                while (true) {
                    fillIndex++
                    lookTypeArray.add(it.lookType)
                    if (fillIndex >= it.rate) break
                }
            }
        }
        // Throws if no entry had a positive rate, because the slot list is then empty.
        return lookTypeArray[lookTypeArray.indices.random()]
    }

    /**获取默认*/
    fun getDefaultData(): java.util.ArrayList<RandomB> {
        // Hands out the single shared list, so changes made by a caller carry into later calls.
        return DEFAULT_DATA
    }


}
