/*
 * Places an element 10dp after the anchor's end and aligns its text baseline with the anchor's, so
 * the two read as one line.
 */
package com.zalbelor.user.address.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StartAndBaselineConstraint(private val anchor: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrainStartAndBaseline(scope)
    }

    fun constrainStartAndBaseline(
        scope: ConstrainScope
    ) {
        scope.start.linkTo(anchor.end, 10.dp)
        scope.baseline.linkTo(anchor.baseline)
    }
}
