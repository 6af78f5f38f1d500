/*
 * Anchors an element's top and start edges to the parent's top and start, placing it in the
 * top-start corner without margins.
 */
package com.zalbelor.user.address.view

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopStartConstraint: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrainTopStart(scope)
    }

    fun constrainTopStart(
        scope: ConstrainScope
    ) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
