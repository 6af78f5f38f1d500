/*
 * Holds two fixed composable lambdas for a product-card screen. itemsContent is the per-row body
 * of a lazy list, and contentComposable draws one card: a 100dp image, a text column with a tag, a
 * progress bar, two prices and a buy button, plus a tilted corner badge. All text, the progress
 * value and the image are hard-coded, so every card looks the same. Colors and some modifiers come
 * from com.alvotia.base.compose.
 */
package com.zalbelor.meiko.tuan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalbelor.meiko.R
import com.alvotia.base.compose.accent
import com.alvotia.base.compose.background
import com.alvotia.base.compose.backgroundModifier
import com.alvotia.base.compose.border
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.primaryBorder
import com.alvotia.base.compose.text
import com.alvotia.base.compose.warning
import com.alvotia.base.compose.view.ProgressBar

internal object ComposableSingletonsContentViewKt {
    /**
     * The Int index is ignored, so every row is identical. The spacer sits under each card,
     * including the last, giving a 10dp gap between rows and after the final one.
     */
    val itemsContent: @Composable LazyItemScope.(Int) -> Unit = { it ->
        ContentCard(modifier = Modifier.padding(horizontal = 10.dp))
        Spacer(modifier = Modifier.height(10.dp))
    }


    val contentComposable: @Composable () -> Unit = {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
        ) {

            // Only one constraint reference is created, and only the badge uses it. The Row
            // carries no constrainAs, so no references tie it in place.
            val (refWrap) = createRefs()

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Padding comes before size, so the drawn image stays at 100dp while its footprint
                // is 120dp wide (10+100+10) and 140dp tall (20+100+20).
                Image(
                    painterResource(R.mipmap.base_icon_pay_wx),
                    null,
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 20.dp)
                        .size(100.dp)
                )
                Column(
                    modifier = Modifier.padding(vertical = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // maxLines = 1 keeps the long title on a single line, and the 16dp end padding
                    // matches the right inset of the progress bar and buy button below.
                    Text(
                        text = "哈密瓜哈密瓜哈密瓜哈密瓜哈密瓜",
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = 15.sp,
                        color = background,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    Box(contentAlignment = Alignment.TopStart) {
                        // The padding is chained after primaryBorder, so the 10dp/2dp inset is
                        // applied inside whatever primaryBorder draws.
                        Text(
                            text = "优选",
                            fontSize = 11.sp,
                            color = warning,
                            modifier = primaryBorder
                                .padding(horizontal = 10.dp, vertical = 2.dp)
                        )
                    }

                    Spacer(modifier = Modifier.height(5.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // weight(1f) makes this column take the width left after the unweighted
                        // button and the 16dp spacer are measured, which pushes the button to the
                        // row's right end.
                        Column(modifier = Modifier.weight(1f)) {
                            Box(
                                modifier = Modifier.fillMaxWidth().height(10.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The padding follows height, so the bar keeps its 10dp height and
                                // is 16dp short of the column's right edge, matching the enclosing
                                // 10dp Box.
                                ProgressBar(
                                    process = 0.9f,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(10.dp)
                                        .padding(end = 16.dp),
                                    foregroundColor = accent,
                                    backgroundColor = divider
                                )
                            }

                            Spacer(modifier = Modifier.height(5.dp))

                            Text(
                                text = "¥160.00",
                                color = accent,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // Drawn with a line through it, in the border color and a smaller
                            // size, under the first price.
                            Text(
                                text = "原价:¥124.00",
                                modifier = Modifier,
                                fontSize = 11.sp,
                                color = border,
                                fontWeight = FontWeight.Normal,
                                textDecoration = TextDecoration.LineThrough
                            )

                        }
                        // Padding after backgroundModifier insets the label 14dp horizontally and
                        // 8dp vertically inside that background.
                        Box(
                            modifier = backgroundModifier
                                .padding(horizontal = 14.dp, vertical = 8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // A transparent background lets the Box's backgroundModifier show
                            // behind the white label.
                            Text(
                                text = "立即购买",
                                color = Color.White,
                                modifier = Modifier.background(Color.Transparent)
                            )
                        }
                        // A 16dp trailing gap keeps the button off the card's right edge.
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }

            }
            // Diagonal badge pinned to the top-left corner
            Box(
                modifier = Modifier
                    .constrainAs(refWrap) {
                        // Top and start are linked to the parent, pinning the badge to the card's
                        // top-left corner. Because it comes after the Row, it draws over the
                        // image.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .rotate(-45.0f)
                    .graphicsLayer(translationX = -80.0f, translationY = -20.0f),
                contentAlignment = Alignment.TopStart
            ) {
                // width(100dp) fixes the strip length and TextAlign.Center centers the label in
                // it. Background comes first in the chain, so the color fills the full 100dp plus
                // the 4dp vertical padding.
                Text(
                    text = "优选",
                    color = Color.White,
                    fontSize = 12.sp,

                    modifier = Modifier
                        .rotate(0.0f)
                        .background(color = text)
                        .width(100.dp)
                        .padding(horizontal = 0.dp, vertical = 4.dp),
                    textAlign = TextAlign.Center
                )

            }

        }

    }
}
