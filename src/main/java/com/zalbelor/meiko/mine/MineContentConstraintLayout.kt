/*
 * Lays out the personal-center screen: a full-size scrolling column holding MineContent, with a
 * title bar pinned to the top and drawn over it. The caller owns the ScrollState, so the title's
 * background and text fade in from transparent together as the column scrolls. The right-hand icon
 * opens messages through the throttled clickableAction and shows a badge driven by the observed
 * message count.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.R
import com.alvotia.base.compose.accent
import com.alvotia.base.compose.medium
import com.alvotia.base.compose.small
import com.alvotia.base.compose.surface
import com.alvotia.base.compose.text
import com.alvotia.base.compose.view.showTip
import com.alvotia.base.viewModel.AppViewModel
import kotlin.math.abs

@Composable
fun MineFragmentCompose(
    scrooll: ScrollState,
    appViewModel: AppViewModel,
    click: MeFragment.MeActions?,
    viewModel: AppMainViewModel,
    observeAsState: State<Int?>?
) = ConstraintLayout {
    val (titleRef, contentRef) = createRefs()
    // The column is declared before the title row, so the row is drawn above the scrolled content.
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrooll)) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            MineContent(appViewModel, click, viewModel)
        }
    }

    // Alpha grows linearly with the scroll offset. 80.dp.value is the plain number 80 and
    // scrooll.value is in pixels, so a 40 px scroll gives 0.5 and anything past 80 px stays fully
    // opaque.
    val alphaValue = if (scrooll.value > 80.dp.value) {
        1f
    } else {
        abs(scrooll.value) / 80.dp.value
    }
    /**
     * 设置标题 栏的背景颜色
     *
     **/
    val titleBgColor = Color(
        ColorUtils.setAlphaComponent(
            text.toArgb(), alphaValue
        )
    )
    // Uses the same formula as alphaValue, so the title text and its background always share one
    // opacity. The text takes the surface color over a background in the text color.
    val titleFrColor = Color(
        ColorUtils.setAlphaComponent(
            surface.toArgb(), if (scrooll.value > 80.dp.value) {
                1f
            } else {
                abs(scrooll.value) / 80.dp.value
            }
        )
    )

    Row(modifier = Modifier
        .fillMaxWidth()
        .background(titleBgColor)
        .constrainAs(titleRef) {
            top.linkTo(parent.top)
        }
        .padding(top = small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // This spacer matches the width of the medium-size icon box on the right, so the weighted
        // middle box, and the title centered in it, sit in the middle of the row.
        Spacer(modifier = androidx.compose.ui.Modifier.size(medium))
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Text(text = "个人中心",
                style = TextStyle(
                    color = titleFrColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center)
        }
        Box(modifier = Modifier
            .size(medium)
            .clickableAction(isLimit = true) {
                click?.openMessage()
            }, contentAlignment = Alignment.Center) {
            // A missing state or a null value counts as zero messages.
            val msgCount = observeAsState?.value ?: 0
            val badgeModifier = Modifier.showTip(msgCount == 0 , accent)
            Icon(
                painter = painterResource(id = R.mipmap.app_icon_msg_notice),
                contentDescription = null,
                modifier = badgeModifier,
                tint = Color.White

            )
        }
    }
}
