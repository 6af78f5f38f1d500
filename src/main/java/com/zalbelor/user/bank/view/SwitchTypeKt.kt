/*
 * Builds a Compose screen for picking a bank account type: a top bar with a back action, then two
 * tappable rows labelled as bank cards for a personal account and for a corporate account. Every
 * tap is passed to the optional TypeSelectListener from BankSelectTypeFragment; when that listener
 * is null the screen still draws but taps do nothing. switchTypeScreen draws the bar and then
 * hands the same listener to switchTypeOptions. Each row throttles its own taps with a separate
 * remembered timestamp, so a tap on one row never blocks the other.
 */
package com.zalbelor.user.bank.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.Image
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbelor.user.R
import com.zalbelor.user.bank.fragment.BankSelectTypeFragment
import com.alvotia.base.compose.background
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.surface
import com.alvotia.base.compose.white
import com.alvotia.base.compose.view.TopBar

/**
 * Draws two identical 50 dp rows separated by a divider; they differ only in their label and in
 * which listener method they call.
 */
@Composable
fun switchTypeOptions(listener: BankSelectTypeFragment.TypeSelectListener? = null) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(surface)
                .height(50.dp)
                .padding(horizontal = 15.dp)
                .composed {
                    // Held in remembered state, so the time survives recomposition but resets to
                    // zero when this row leaves composition; the first click always passes
                    // because now minus 800 is far above zero.
                    var lastClickTime by remember { mutableStateOf(0L) }
                    // indication = null means a press shows no ripple or highlight; the remembered
                    // interaction source stays the same across recompositions.
                    clickable(interactionSource = remember {
                        MutableInteractionSource()
                    }, indication = null, onClick = {
                        // ignore clicks that come within 800 ms of the last handled one
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - 800 >= lastClickTime) {
                            listener?.onPersonalClick()
                            // Only handled clicks update the time, so rapid dropped taps do not
                            // push the window further out.
                            lastClickTime = currentTimeMillis
                        }
                    })
                }
            ,verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take all the width the icon leaves, which pushes the arrow
            // to the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = "银行卡（个人账户）",
                style = TextStyle(color = background, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            )

            // The null description marks the arrow as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.mipmap.base_icon_limit_more),
                contentDescription = null
            )

        }

        Divider(
            modifier = dividerModifier
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(surface)
                .height(50.dp)
                .padding(horizontal = 15.dp)
                .composed {
                    // This state belongs to the second row alone, so it throttles independently of
                    // the first.
                    var lastClickTime by remember { mutableStateOf(0L) }
                    clickable(interactionSource = remember {
                        MutableInteractionSource()
                    }, indication = null, onClick = {
                        // ignore clicks that come within 800 ms of the last handled one
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - 800 >= lastClickTime) {
                            listener?.onCorporateClick()
                            lastClickTime = currentTimeMillis
                        }
                    })
                }
            , verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "银行卡（对公账户）",
                style = TextStyle(color = background, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            )

            Image(
                painter = painterResource(id = R.mipmap.base_icon_limit_more),
                contentDescription = null
            )

        }
    }
}

@Composable
fun switchTypeScreen(listener: BankSelectTypeFragment.TypeSelectListener? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(divider)
    ) {
        // The back action goes straight to onBackClick, with none of the 800 ms throttling the
        // rows use.
        TopBar(
            leftClick = {
                listener?.onBackClick()
            },
            titleText = "选择账户类型"
        )

        // A 0.5 dp line separates the bar from the options below.
        Divider(
            modifier = Modifier.height(0.5.dp)
        )
        switchTypeOptions(listener)
    }
}
