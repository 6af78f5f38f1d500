/*
 * Renders a Compose screen that asks for a six-digit transaction password and offers a back action
 * and a reset-password link. InputPasswordPage places a TopBar above InputPasswordContent.
 * InputPasswordContent observes the view model's inputPassWord LiveData and passes its current
 * string to PasswordField. Each keystroke goes back through onValueChange into that same LiveData,
 * and the observed state then recomposes the field, so the LiveData is the only place the typed
 * digits are kept. PasswordField draws one box per allowed digit and lays a transparent text field
 * over them to take keyboard input. With a null view model the field always shows empty, because
 * nothing stores the input.
 */
package com.zalbelor.user.bank.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalbelor.user.bank.fragment.InputPassWordFragment.PasswordCallbacks
import com.zalbelor.user.bank.fragment.InputPassWordViewModel
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.gray
import com.alvotia.base.compose.surface
import com.alvotia.base.compose.text
import com.alvotia.base.compose.white
import com.alvotia.base.compose.view.TopBar

/**
 * Built once at top level and shared by every composition; the first append is unstyled, so the
 * click handler below can tell the two parts apart by character offset.
 */
val annotatedText: AnnotatedString = buildAnnotatedString {
    append("忘记交易密码？")
    withStyle(
        style = SpanStyle(
            color = text,
            fontWeight = FontWeight.Medium  // 👈 这里设置字体样式
        )
    ) {
        append("点击找回")
    }
}

/**
 * Both parameters are nullable, so a null callbacks makes the back arrow do nothing instead of
 * failing.
 */
@Composable
fun InputPasswordPage(callbacks: PasswordCallbacks? = null, viewModel: InputPassWordViewModel? = null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title leaves the back button as the only active element of the bar, and it
        // forwards to onBack.
        TopBar(leftClick = { callbacks?.onBack() }, titleText = "")
        InputPasswordContent(callbacks, viewModel)
    }
}

@Composable
fun InputPasswordContent(callbacks: PasswordCallbacks? = null, viewModel: InputPassWordViewModel? = null) {

    // Null when there is no view model; observeAsState starts from "" until the LiveData emits,
    // and it ties recomposition to later values.
    val state =
        viewModel?.inputPassWord?.observeAsState("")
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(40.dp))

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = "添加银行卡",
                style = TextStyle(
                    color = background,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                ),
            )
        }


        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = "请输入交易密码，验证身份",
                style = TextStyle(
                    color = gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }

        Spacer(modifier = Modifier.height(45.dp))

        // Falls back to "" both when state is null and when the LiveData holds null.
        val inputValue = state?.value ?: ""
        // Writing straight into the LiveData is what makes the typed value appear, since
        // PasswordField keeps no text of its own.
        PasswordField(inputValue, onValueChange = {
            viewModel?.inputPassWord?.value = it
        })

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 37.dp), contentAlignment = Alignment.Center) {
            // Clicks are mapped to a character offset into annotatedText; offsets 0 through 7 are
            // ignored, and only higher offsets, which fall inside the styled trailing text, call
            // onResetPassword.
            ClickableText(
                style = TextStyle(
                    color = border,
                    fontSize = 12.sp
                ),
                text = annotatedText,
                onClick = { offset ->
                    // only the trailing styled part reacts to clicks
                    if (offset > 7)
                        callbacks?.onResetPassword()
                }

            )
        }
    }
}

/**
 * A stateless, controlled input: inputValue comes from the caller, and edits are reported through
 * onValueChange, which only receives strings no longer than length. For example, with length 6 a
 * seventh digit is dropped and the value stays at six.
 */
@Composable
fun PasswordField(
    inputValue: String,
    length: Int = 6,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 45.dp),
    onValueChange: (String) -> Unit = {}
) {
    // Box stacks its children, so the text field declared after the Row sits on top of the digit
    // boxes and receives taps and focus.
    Box(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // SpaceBetween spreads the length fixed 40dp boxes across the padded width.
            for (index in 0 until length) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(divider, RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // a dot for every digit already entered
                    if (index < inputValue.length) {
                        // Drawn for each index below inputValue.length, so a value of "123" shows
                        // dots in the first three boxes; the digits themselves are never drawn.
                        Box(
                            modifier = Modifier
                                .size(14.dp)
                                .background(background, RoundedCornerShape(8.dp))
                        ) {}
                    }
                }
            }
        }
        // invisible field on top of the boxes that receives the keyboard input
        BasicTextField(
            value = inputValue,
            onValueChange = {
                if (it.length <= length) {
                    // Longer input is discarded rather than truncated, so pasting more than length
                    // characters leaves the value unchanged.
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            textStyle = TextStyle(color = Color.Transparent),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(Color.Transparent)
        )
    }
}
