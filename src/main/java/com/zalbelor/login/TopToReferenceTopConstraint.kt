/*
 * Constrain block that links an element's top to the captured reference's top. Applied together
 * with BottomToReferenceBottomConstraint on the same reference, it spans that reference's height.
 */
package com.zalbelor.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopToReferenceTopConstraint(val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        linkTopToReferenceTop(p1)
    }

    fun linkTopToReferenceTop(p1: ConstrainScope) {
        p1.top.linkTo(reference.top)
    }
}
