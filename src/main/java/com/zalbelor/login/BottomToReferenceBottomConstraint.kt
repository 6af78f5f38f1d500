/*
 * Reusable ConstraintLayout constrain block: invoking it with a ConstrainScope links that
 * element's bottom to the bottom of the reference captured at construction.
 */
package com.zalbelor.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BottomToReferenceBottomConstraint(val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        linkBottomToReferenceBottom(p1)
    }

    fun linkBottomToReferenceBottom(p1: ConstrainScope) {
        p1.bottom.linkTo(reference.bottom)
    }
}
