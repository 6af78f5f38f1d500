package com.alvotia.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's open screens, oldest first; registered on the Application so every screen is seen.
 */
class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    /**
     * Finishes the open screens of [clazz], or, when [except] is true, every other screen.
     */
    fun finishActivity(clazz: Class<out Activity>, except: Boolean) {
        // Works on a copy, so the list can change while the screens finish. The exact class must
        // match; subclasses of clazz do not.
        ArrayList(activities).filter { (it.javaClass == clazz) != except }.forEach { it.finish() }
    }

    fun finishAllExcept(clazz: Class<out Activity>) {
        finishActivity(clazz, true)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Screens are added on create and removed only on destroy, so a finishing screen stays
        // listed until it is destroyed.
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * One instance, because the Application registers it only once.
         */
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}
