/*
 * Compose pieces for a screen header and text input. TopBar lays out a ConstraintLayout with a
 * back icon pinned to the start, a centred single-line title, and an optional text action at the
 * end. Each tappable area drops taps that arrive within 800 ms of its last accepted tap, and each
 * keeps its own remembered time. textFieldDecorator builds a decoration lambda that shows a hint
 * under the inner text field while the content is empty, and a preview renders a full TopBar.
 */
package com.alvotia.base.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.alvotia.base.R
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border

/**
 * Text that is 16 sp and start-aligned, in the imported background colour. hintTextStyle below
 * differs only in colour.
 */
val primaryTextStyle = TextStyle(
    color = background, fontSize = 16.sp, textAlign = TextAlign.Start
)

val hintTextStyle = TextStyle(
    color = border, fontSize = 16.sp, textAlign = TextAlign.Start
)

/**
 * titleText is the only required argument. A null click callback still consumes taps but runs
 * nothing, and a null rightText means no right area is composed at all.
 */
@Composable
fun TopBar(
    leftClick: (() -> Unit)? = null,
    rightClick: (() -> Unit)? = null,
    titleText: String,
    rightText: String? = null
) {
    run {
        // padding comes before height, so the bar is status_bar_height plus tool_height tall, and
        // the white background also fills the status-bar strip.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.white))
                .padding(top = dimensionResource(id = R.dimen.status_bar_height))
                .height(dimensionResource(id = R.dimen.tool_height))
        ) {
            // rightRef is only attached when rightText is non-null.
            val (backRef, titleRef, rightRef) = createRefs()

            val iconDescription = "返回"
            Icon(
                painter = painterResource(id = R.mipmap.base_icon_back_black),
                contentDescription = iconDescription,
                modifier = Modifier
                    .composed {
                        // remember keeps lastClickTime in a state holder, so accepted click times
                        // survive recomposition. Starting at 0 lets the first click through.
                        var lastClickTime by remember { mutableStateOf(0L) }
                        // indication = null gives no ripple or press feedback; the interaction
                        // source is remembered per composed instance.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            onClickLabel = null,
                            role = null
                        ) {
                            // ignore repeated clicks within 800 ms
                            val currentTimeMillis = System.currentTimeMillis()
                            // Ignored taps never update lastClickTime, so the window runs from the
                            // last accepted tap. Example: accepted at 10000, a tap at 10500 gives
                            // 9700 < 10000 and is dropped, while a tap at 10800 gives 10000 >=
                            // 10000 and passes.
                            if (currentTimeMillis - 800 >= lastClickTime) {
                                leftClick?.invoke()
                                lastClickTime = currentTimeMillis
                            }
                        }
                    }
                    .constrainAs(backRef) {
                        start.linkTo(parent.start)
                        linkTo(top = parent.top, bottom = parent.bottom)
                        // With top and bottom linked to the parent, fillToConstraints stretches
                        // the icon's box to the full tool height.
                        height = Dimension.fillToConstraints
                    }
                    .padding(12.dp)
            )

            Text(
                text = titleText,
                fontSize = 18.sp,
                color = colorResource(id = R.color.color_333),
                modifier = Modifier.constrainAs(titleRef) {
                    linkTo(top = parent.top, bottom = parent.bottom)
                    // The title is centred on the whole bar, not on the space between the icon and
                    // the right text.
                    linkTo(start = parent.start, end = parent.end)
                    width = Dimension.preferredWrapContent
                },
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            rightText?.let { theRightText ->
                Box(
                    modifier = Modifier
                        .constrainAs(rightRef) {
                            // The right action is inset 16 dp from the end edge.
                            end.linkTo(parent.end, 16.dp)
                            linkTo(top = parent.top, bottom = parent.bottom)
                            height = Dimension.fillToConstraints
                        }
                        .composed {
                            // This is separate state from the back icon's, so the two areas
                            // throttle independently.
                            var lastClickTime by remember { mutableStateOf(0L) }
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = true,
                                onClickLabel = null,
                                role = null
                            ) {
                                // ignore repeated clicks within 800 ms
                                val currentTimeMillis = System.currentTimeMillis()
                                if (currentTimeMillis - 800 >= lastClickTime) {
                                    rightClick?.invoke()
                                    lastClickTime = currentTimeMillis
                                }
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = theRightText,
                        style = TextStyle(
                            color = colorResource(id = R.color.color_666),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        ),
                        maxLines = 1
                    )
                }
            }
        }
    }

}

/**
 * The return type matches the decorationBox parameter of BasicTextField. content and hint are
 * captured when this is called, so the hint only hides if the caller passes the current text on
 * each composition.
 */
fun textFieldDecorator(content: String, hint: String):
       @Composable (innerTextField: @Composable() () -> Unit) -> Unit {
    return { innerTextField ->
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.CenterStart
            /*contentAlignment 是对齐方式的，Alignment.CenterStart 是左中对齐， Alignment.CenterEnd 是右中对齐*/
        ) {
            // 占位符
            if (content.isEmpty()) {
                Text(
                    text = hint,
                    modifier = Modifier.fillMaxWidth(),
                    style = hintTextStyle
                )
            }
            // The inner field is drawn after the hint, so it lies on top of it inside the Box.
            innerTextField()
        }
    }
}

/**
 * Both callbacks are empty lambdas, so the preview only shows the layout with the right text
 * present.
 */
@Preview(showBackground = true)
@Composable
fun TopBarPreview() {
    TopBar(
        leftClick = {},
        rightClick = {},
        titleText = "我是标题",
        rightText = "更多功能"
    )
}
