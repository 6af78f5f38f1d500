/*
 * Draws a rounded track and then, on top of it, a bar as wide as the clamped fraction of the
 * canvas.
 */
package com.alvotia.base.compose.view

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * A rounded bar filled from the start to [process] (0 to 1) of its width.
 */
@Composable
fun ProgressBar(
    process: Float,
    modifier: Modifier = Modifier,
    foregroundColor: Color,
    backgroundColor: Color
) {
    Canvas(modifier = modifier) {
        // Half the height as corner radius gives semicircular ends.
        val radius = CornerRadius(size.height / 2, size.height / 2)
        drawRoundRect(color = backgroundColor, cornerRadius = radius)
        // Clamping means 1.5 fills the track and -0.2 draws nothing; 0.25 on a 200 px bar fills 50
        // px.
        drawRoundRect(
            color = foregroundColor,
            size = Size(size.width * process.coerceIn(0f, 1f), size.height),
            cornerRadius = radius
        )
    }
}
