/*
 * Top-level colours, two spacing sizes and ready-made modifier chains that screens import
 * directly, plus a click modifier that drops quick repeat taps.
 */
package com.alvotia.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.luck.picture.lib.tools.DoubleUtils

/*
 * The app's Compose colours, sizes and shared modifiers.
 */

/** Titles and body text. */
val background = Color(0xFF333333)
/**
 * Same value as onSecondary, accent and tagTextColor; they are separate values, so changing one
 * leaves the others as they are.
 */
val text = Color(0xFFE53935)
/** Secondary text and outlines. */
val border = Color(0xFF999999)
val secondary = Color(0xFFFF8A50)
val onPrimary = Color(0xFFFF5E3A)
val onSecondary = Color(0xFFE53935)
val divider = Color(0xFFF2F2F2)
val white = Color(0xFFFFFFFF)
val surface = Color(0xFFF7F7F7)
val gray = Color(0xFF999999)
val hint = Color(0xFFBBBBBB)
val secondaryText = Color(0xFF666666)
val warning = Color(0xFFFF9800)
val accent = Color(0xFFE53935)
/** Notice banners under gray text. */
val success = Color(0xFFF1F8E9)
val textPrimaryColor = Color(0xFF333333)
val tagTextColor = Color(0xFFE53935)
val amountTextColor = Color(0xFF333333)
val iconBackground = Color(0xFFFFEDEA)

val small = 8.dp
val medium = 16.dp

/**
 * Border comes before padding, so the outline hugs the outer edge and the content sits 8 dp in
 * from the sides and 2 dp from top and bottom.
 */
val primaryBorder = Modifier.border(1.dp, accent, RoundedCornerShape(12.dp)).padding(horizontal = 8.dp, vertical = 2.dp)
/**
 * A horizontal gradient from secondary to onSecondary, drawn with 22 dp corners.
 */
val backgroundModifier = Modifier.background(Brush.horizontalGradient(listOf(secondary, onSecondary)), RoundedCornerShape(22.dp))
val labelModifier = Modifier.background(divider, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp)
val whiteBorder = Modifier.border(1.dp, white, RoundedCornerShape(12.dp))
val defaultBorder = Modifier.border(1.dp, tagTextColor, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp, vertical = 1.dp)

/**
 * Clickable that ignores a second tap coming too soon after the first.
 */
fun Modifier.clickDelay(onClick: () -> Unit): Modifier = clickable {
    // A tap that DoubleUtils flags as too quick is dropped, not delayed.
    if (!DoubleUtils.isFastDoubleClick()) onClick()
}
