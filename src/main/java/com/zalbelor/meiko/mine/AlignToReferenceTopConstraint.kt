/*
 * Centres a composable vertically on the reference's top edge, while horizontally it centres
 * between the parent's start and end rather than the reference's.
 */
package com.zalbelor.meiko.mine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignToReferenceTopConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Top and bottom on the same anchor put half the item above that edge.
            top.linkTo(reference.top)
            bottom.linkTo(reference.top)
            linkTo(parent.start, parent.end)
        }
    }
}
