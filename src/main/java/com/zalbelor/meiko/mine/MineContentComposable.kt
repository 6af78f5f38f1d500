/*
 * Builds the mine screen's content inside an existing ConstraintLayoutScope: a full-width top
 * banner image with a padded column of header, order, tools and more sections laid over it. The
 * caller supplies the scope plus the view models and action callbacks the sections use. Each
 * invoke resets the scope before creating references, so it can be recomposed repeatedly.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.R
import com.alvotia.base.viewModel.AppViewModel

class MineContentComposable(private val scope: ConstraintLayoutScope,
                            private val onHelpersChanged: () -> Unit,
                            private val appViewModel: AppViewModel,
                            private val click: MeFragment.MeActions?,
                            private val viewModel: AppMainViewModel) {
    @Composable
    operator fun invoke() {
        // Clears references from the previous composition so createRefs starts fresh instead of
        // piling up helpers.
        scope.reset()
        scope.apply{
            val (header, container) = createRefs()
            Image(
                painterResource(R.mipmap.app_icon_mine_top),
                contentDescription = null,
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top)
                    linkTo(parent.start, parent.end)
                    width = Dimension.fillToConstraints  // 宽度填充父布局
                }
            )
            Column(
                modifier = Modifier
                    .constrainAs(container) {
                        linkTo(parent.start, parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                    }
                    .padding(top = 40.dp)
                    .padding(horizontal = 16.dp),

                verticalArrangement = Arrangement.Top,  // 子项靠顶部排列
                horizontalAlignment = Alignment.Start   // 子项水平居左对齐
            ) {
                userHeaderView(appViewModel,click)
                Spacer(modifier = Modifier.height(10.dp))
                orderActionView(viewModel)
                Spacer(modifier = Modifier.height(10.dp))
                toolsActionView(click)
                Spacer(modifier = Modifier.height(10.dp))
                moreActionView(click)
                // Trailing gap keeps the last section 40dp clear of the column's bottom edge.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
     }

}
