/*
 * Stateless singleton constrain block that links an element's top to its parent's top, so one
 * instance serves every caller.
 */
package com.zalbelor.login

import androidx.constraintlayout.compose.ConstrainScope

object TopToParentTopConstraint: (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        linkTopToParentTop(p1)
    }

    fun linkTopToParentTop(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
    }
}
