package com.alvotia.base.compose.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws a small dot of [color] at the top end corner of the content (an unread mark), unless
 * [isHide].
 */
fun Modifier.showTip(isHide: Boolean, color: Color): Modifier = drawWithContent {
    // Content is drawn first, so the dot sits on top of it.
    drawContent()
    if (!isHide) {
        val radius = 4.dp.toPx()
        // The centre is one radius in from the right and top edges, so the whole dot stays inside
        // the bounds.
        drawCircle(color = color, radius = radius, center = Offset(size.width - radius, radius))
    }
}
