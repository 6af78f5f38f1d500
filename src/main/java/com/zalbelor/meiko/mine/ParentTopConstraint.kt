/*
 * Stateless constrainAs block that links only a composable's top to the parent's top, leaving
 * horizontal placement at defaults; reused via the companion's single instance.
 */
package com.zalbelor.meiko.mine

import androidx.constraintlayout.compose.ConstrainScope

class ParentTopConstraint private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
        }
    }

    companion object {
        val instance = ParentTopConstraint()
    }
}
