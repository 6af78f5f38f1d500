/*
 * Maps a tool index to a MeActions call (team, user history, share, settings) and runs it on
 * click. When isLimit is true, it first applies a minimum gap of time ms between accepted taps.
 */
package com.zalbelor.meiko.mine

import kotlin.jvm.internal.Ref

class ToolClickAction(private val isLimit: Boolean, private val time: Int, private val index: Int, private val click: MeFragment.MeActions?, private val lastClickTime: Ref.LongRef) :
    () -> Unit {
    override fun invoke() {
        if (isLimit) {
            val currentTime = System.currentTimeMillis()
            // Ignore clicks arriving within `time` ms of the last accepted one
            if (!(currentTime - time < lastClickTime.element)) {
                // An index outside 0..3 matches no branch, so nothing is called, yet the tap still
                // counts and resets the throttle window below.
                when (index) {
                    0 -> {
                        click?.openTeam()
                    }
                    1 -> {
                        click?.openUserHistory()
                    }
                    2 -> {
                        click?.openShare()
                    }
                    3 -> {
                        click?.openSettings()
                    }
                }
                // Recorded after the action runs, so the window starts at the accepted tap, not at
                // any dropped one.
                lastClickTime.element = currentTime
            }
        } else {
            // Without a limit, every tap runs the mapped action and lastClickTime is neither read
            // nor written.
            when (index) {
                0 -> {
                    click?.openTeam()
                }
                1 -> {
                    click?.openUserHistory()
                }
                2 -> {
                    click?.openShare()
                }
                3 -> {
                    click?.openSettings()
                }
            }
        }
    }
}
