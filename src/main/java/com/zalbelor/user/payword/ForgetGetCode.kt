/*
 * Renders a screen where the user enters an SMS verification code sent to their phone.
 * ForgetGetCodeScreen puts a top bar above ForgetGetCodeContent. The content reads the phone,
 * regexCode and edtCodeTime LiveData from the model, then shows a hint, a code field and a submit
 * button. Typed text is written back into model.regexCode, and the two buttons hand off to
 * actions.sendRegexCode and actions.submitRegex. Both parameters are nullable: without a model the
 * texts fall back to empty strings and the send button stays disabled.
 */
package com.zalbelor.user.payword

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalbelor.user.bank.view.VerifyCodeField
import com.alvotia.base.compose.view.TopBar
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.gray
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.success
import com.alvotia.base.compose.text
import com.alvotia.base.compose.white

@Composable
fun ForgetGetCodeContent(actions: RegexUserFragment.RegexUserActions? = null, model: PayPassWordModel? = null) {
    // observeAsState subscribes to each LiveData for as long as this composable is in the
    // composition, so any change to the model's values recomposes the screen.
    val phone = model?.phone?.observeAsState()
    val regexCode = model?.regexCode?.observeAsState()
    val edtCodeTime = model?.edtCodeTime?.observeAsState()
    // A null count (no model, or no value posted yet) is not equal to 0, so the send button is
    // disabled. For example, 0 enables it with the fixed label, while 45 disables it and shows
    // "45s".
    val enableGetCode = edtCodeTime?.value == 0
    val buttonText = if (edtCodeTime?.value == 0) "获取验证码" else "${edtCodeTime?.value}s"

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(divider),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(success)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A null phone becomes an empty string, so the hint is still built and shown.
            Text(text = buildPhoneHintText(phone?.value ?: ""), style = TextStyle(color = gray, fontSize = 12.sp))
        }

        VerifyCodeField(
            value = regexCode?.value ?: "",
            buttonText = buttonText,
            enabled = enableGetCode,
            onValueChange = { model?.regexCode?.value = it },
            onButtonClick = { actions?.sendRegexCode() }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 35.dp)
                .padding(horizontal = 22.dp)
                .background(
                    brush = Brush.horizontalGradient(arrayListOf(onPrimary, onSecondary)),
                    shape = RoundedCornerShape(30.dp)
                )
                .height(45.dp)
                .composed {
                    // composed gives this modifier its own remembered timestamp that survives
                    // recomposition. It starts at 0, so the first click is always accepted.
                    var lastClickTime by remember { mutableStateOf(0L) }
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null
                    ) {
                        // Ignore clicks within 800 ms of the last accepted one
                        val currentTimeMillis = System.currentTimeMillis()
                        // Example: after a click is accepted at 10,000 ms, a click at 10,500 gives
                        // 9,700 < 10,000 and is ignored. A click at 10,800 gives 10,000 >= 10,000
                        // and is accepted.
                        if (currentTimeMillis - 800 >= lastClickTime) {
                            actions?.submitRegex()
                            // The timestamp moves only on accepted clicks, so rapid tapping does
                            // not keep extending the blocked window.
                            lastClickTime = currentTimeMillis
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text("下一步", style = TextStyle(color = white, fontSize = 18.sp, fontWeight = FontWeight.Medium))
        }
    }
}

/**
 * Puts the phone number between two fixed literals and gives it the text color and medium weight.
 * The surrounding literals take the style of the Text that shows them. An empty phone leaves the
 * two literals next to each other.
 */
fun buildPhoneHintText(phone: String): AnnotatedString {
    return buildAnnotatedString {
        append("为保证您的资金安全,请输入手机号：")
        withStyle(SpanStyle(color = text, fontWeight = FontWeight.Medium)) {
            append(phone)
        }
        append("收到的短信验证码")
    }
}

/**
 * Entry composable that wraps the content with a top bar. It passes the same actions and model
 * through unchanged.
 */
@Composable
fun ForgetGetCodeScreen(actions: RegexUserFragment.RegexUserActions? = null, model: PayPassWordModel? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(divider),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar's left action closes the hosting activity through actions.
        TopBar(leftClick = { actions?.closeActivity() }, titleText = "验证手机号码")
        ForgetGetCodeContent(actions = actions, model = model)
    }
}
