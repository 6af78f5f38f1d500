/*
 * Holds one menu entry's display title and drawable resource id.
 */
package com.zalbelor.meiko.mine

import androidx.annotation.DrawableRes
import java.io.Serializable

data class Action(val title: String, @DrawableRes val icon: Int): Serializable
