package com.alvotia.base.liveData

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData<Int> that reads as 0 until a value is set, so callers need no null checks.
 */
class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int {
        // Only the read is defaulted. Observers are not called until a value is actually set.
        return super.getValue() ?: 0
    }
}
