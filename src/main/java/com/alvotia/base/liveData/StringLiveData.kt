package com.alvotia.base.liveData

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData<String> that reads as "" until a value is set, so callers need no null checks.
 */
class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String {
        // Only the read is defaulted. Observers are not called until a value is actually set.
        return super.getValue() ?: ""
    }
}
