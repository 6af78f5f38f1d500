/*
 * Centres a composable vertically on the reference's bottom edge and horizontally between the
 * reference's start and end, for use as a constrainAs block.
 */
package com.zalbelor.meiko.mine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignToReferenceBottomConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // Both vertical edges share one anchor, so the item straddles that line.
            top.linkTo(reference.bottom)
            bottom.linkTo(reference.bottom)
            linkTo(reference.start, reference.end)
        }
    }
}
