/*
 * Shared constrainAs block that ties a composable's top and bottom to the parent's edges and
 * stretches it to the parent's width; one instance is reused through the companion.
 */
package com.zalbelor.meiko.mine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ParentFullHeightFillWidthConstraint private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            linkTo(parent.start, parent.end)
            // Without this, the start/end links only centre the item at its own width.
            width = Dimension.fillToConstraints
        }
    }

    companion object {
        val instance = ParentFullHeightFillWidthConstraint()
    }
}
