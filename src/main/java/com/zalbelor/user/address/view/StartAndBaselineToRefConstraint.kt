/*
 * Positions an element against two references: it starts 10dp after startAnchor's end and shares
 * baselineAnchor's baseline. Its row can therefore follow a different element from its horizontal
 * neighbour.
 */
package com.zalbelor.user.address.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartAndBaselineToRefConstraint(private val startAnchor: ConstrainedLayoutReference, private val baselineAnchor: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrainStartAndBaselineTo(scope)
    }

    fun constrainStartAndBaselineTo(
        scope: ConstrainScope
    ) {
        scope.start.linkTo(startAnchor.end, 10.dp)
        scope.baseline.linkTo(baselineAnchor.baseline)
    }
}
