/*
 * A plain class, not a data class, so instances compare by identity, not by lookType and rate.
 */
package com.alvotia.base.bean

class RandomBean(val lookType: String, val rate :Int) {

}
