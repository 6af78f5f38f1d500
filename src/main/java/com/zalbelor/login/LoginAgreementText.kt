/*
 * Draws centered, 12sp agreement text using the border color. Taps go through
 * ClickThresholdListener, which receives the tapped character offset from ClickableText, so only
 * taps past offset 6 open registration.
 */
package com.zalbelor.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbelor.login.login.LoginFragment
import com.alvotia.base.compose.border

@Composable
fun LoginAgreementText(action: LoginFragment.LoginActions?) {
    // Both padding calls add up, giving 40dp above the text, 20dp below it and 24dp on each side.
    Box (
        Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .padding(horizontal = 24.dp, vertical = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // The listener is remembered per action, so a new one is built only when the action
        // changes.
        ClickableText(
            text = registerText,
            style = TextStyle(color = border, fontSize = 12.sp),
            onClick = remember(action) { ClickThresholdListener(action) }
        )
    }
}
