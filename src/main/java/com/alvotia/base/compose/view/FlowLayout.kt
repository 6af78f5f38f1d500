/*
 * Lays children out left to right in rows and starts a new row when the next child would pass the
 * maximum width. A measuring pass records each child's position in a FlowContent, then a placing
 * pass puts the children at those positions.
 */
package com.alvotia.base.compose.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun FlowLayout(
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = 0.dp,
    horizontalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val contents = mutableListOf<FlowContent>()
        var startX = 0
        var startY = 0
        var currentRowHeight = 0
        val vSpacing = verticalSpacing.roundToPx()
        val hSpacing = horizontalSpacing.roundToPx()
        for (placeable in placeables) {
            // Start a new row when the child does not fit in the remaining width
            if (startX + placeable.width > constraints.maxWidth) {
                // With maxWidth 300 and hSpacing 8, children 80 and 180 wide sit at x 0 and 88,
                // leaving startX at 276, so a third 80-wide child (356 > 300) wraps.
                startX = 0
                startY += currentRowHeight
                currentRowHeight = 0
            }
            // vSpacing is folded into each row's height, so the last row also leaves that gap
            // below it.
            currentRowHeight = maxOf(currentRowHeight, placeable.height + vSpacing)
            contents.add(FlowContent(placeable, startX, startY))
            startX += (placeable.width + hSpacing)
        }
        // The reported width is always maxWidth, however wide the rows actually are.
        val width = constraints.maxWidth
        val height = startY + currentRowHeight
        layout(width, height) {
            for (content in contents) {
                content.placeable.place(content.x, content.y)
            }
        }
    }
}

private data class FlowContent(val placeable: Placeable, val x: Int, val y: Int)

@Composable
private fun ThemedContent() {
    /**
     * Wraps ViewSamples.surfaceSample in MaterialTheme.
     */
    MaterialTheme(content = ViewSamples.surfaceSample)
}
