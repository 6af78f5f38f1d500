/*
 * Holds composable lambdas that build nested sample UI: six fixed-size coloured boxes, those boxes
 * inside FlowLayout, and that flow inside a Surface. Each lambda calls the one defined before it,
 * so surfaceSample renders the whole chain.
 */
package com.alvotia.base.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ViewSamples {

    /**
     * Widths vary among 80, 180 and 280 dp at a fixed 40 dp height, so rows wrap at different
     * points; with 8 dp spacing, the first two boxes span 80 + 8 + 180 = 268 dp.
     */
    val colorBoxes: @Composable () -> Unit = {
        Box(Modifier
            .width(80.dp)
            .height(40.dp)
            .background(Color.Blue))
        Box(Modifier
            .width(180.dp)
            .height(40.dp)
            .background(Color.Red))
        Box(Modifier
            .width(80.dp)
            .height(40.dp)
            .background(Color.Blue))
        Box(Modifier
            .width(80.dp)
            .height(40.dp)
            .background(Color.Red))
        Box(Modifier
            .width(280.dp)
            .height(40.dp)
            .background(Color.Blue))
        Box(Modifier
            .width(80.dp)
            .height(40.dp)
            .background(Color.Red))
    }

    /**
     * The arguments are positional: the padding modifier, then verticalSpacing, then
     * horizontalSpacing, each 8 dp.
     */
    val flowSample: @Composable () -> Unit = {
        FlowLayout(Modifier.padding(8.dp), 8.dp, 8.dp, colorBoxes)
    }

    val surfaceSample: @Composable () -> Unit = {
        Surface(content = flowSample)
    }
}
