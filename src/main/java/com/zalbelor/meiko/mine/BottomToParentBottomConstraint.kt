/*
 * Stateless constrainAs block that pins a composable's bottom edge to the parent's bottom; the
 * private constructor leaves the companion's shared instance as the object to use.
 */
package com.zalbelor.meiko.mine

import androidx.constraintlayout.compose.ConstrainScope

class BottomToParentBottomConstraint private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        val instance = BottomToParentBottomConstraint()
    }
}
