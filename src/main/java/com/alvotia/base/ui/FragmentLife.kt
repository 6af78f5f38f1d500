/*
 * Lifecycle observer that writes a debug log line for the lifecycle events of whatever owner it is
 * added to, tagged with the name given at construction. onAny receives every event, so each of the
 * six events from create to destroy is logged twice: once by onAny and once by its specific
 * method.
 */
package com.alvotia.base.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils

class FragmentLife(name: String = "") : LifecycleObserver {

    /**
     * With the name Home, the tag is LifecycleObserver===Home===.
     */
    private val fragmentTag = "LifecycleObserver===${name}==="

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY) //任何状态都监听
    fun onAny(owner: LifecycleOwner?, event: Lifecycle.Event) {
        LogUtils.dTag(fragmentTag, "Observer onAny：${event.name}")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)//onCreate() 监听
    fun onCreate() {
        LogUtils.dTag(fragmentTag, "Observer【onCreate】")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)//onStart() 监听
    fun onStart() {
        LogUtils.dTag(fragmentTag, "Observer【onStart】")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)//onResume() 监听
    fun onResume(owner: LifecycleOwner) {
        // Logs the simple class name of the owner's Lifecycle object.
        LogUtils.dTag(fragmentTag, "Observer【onResume】" + owner.lifecycle.javaClass.simpleName)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        LogUtils.dTag(fragmentTag, "Observer【onPause】")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        LogUtils.dTag(fragmentTag, "Observer【onStop】")

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LogUtils.dTag(fragmentTag, "Observer【onDestroy】")
    }

}
