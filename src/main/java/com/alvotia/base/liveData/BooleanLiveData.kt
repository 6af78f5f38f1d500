package com.alvotia.base.liveData

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData<Boolean> that reads as false until a value is set, so callers need no null checks.
 */
class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean {
        // Only the read is defaulted. Observers are not called until a value is actually set.
        return super.getValue() ?: false
    }
}
