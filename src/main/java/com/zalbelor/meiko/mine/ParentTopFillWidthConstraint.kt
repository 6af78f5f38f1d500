/*
 * Pins a composable to the parent's top and stretches it between the parent's start and end,
 * matching the banner constraints in MineContentComposable; shared as one instance.
 */
package com.zalbelor.meiko.mine

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ParentTopFillWidthConstraint private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            linkTo(parent.start, parent.end)
            width = Dimension.fillToConstraints  // 宽度填充父布局
        }
    }

    companion object {
        val instance = ParentTopFillWidthConstraint()
    }
}
