/*
 * Pins an element to its parent's end edge and centers it vertically within the parent, with no
 * margins.
 */
package com.zalbelor.user.address.view

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEndCenterConstraint: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrainEndAndCenter(scope)
    }

    fun constrainEndAndCenter(
        scope: ConstrainScope
    ) {
        scope.end.linkTo(scope.parent.end)
        scope.centerVerticallyTo(scope.parent)
    }
}
