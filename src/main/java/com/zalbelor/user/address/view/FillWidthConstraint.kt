/*
 * Constrains an element to sit 10dp below one reference and stretch horizontally toward another.
 */
package com.zalbelor.user.address.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillWidthConstraint(private val startAnchor: ConstrainedLayoutReference, private val endAnchor: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        constrainFillWidth(scope)
    }

    fun constrainFillWidth(
        scope: ConstrainScope
    ) {
        // Spans from startAnchor's start to 15dp before endAnchor's start. Bias 0 keeps it on the
        // start side, and fillToConstraints then widens it across that whole span.
        scope.linkTo(startAnchor.start, endAnchor.start, 0.dp, 15.dp, bias = 0f)
        scope.top.linkTo(startAnchor.bottom, 10.dp)
        scope.width = Dimension.fillToConstraints
    }
}
