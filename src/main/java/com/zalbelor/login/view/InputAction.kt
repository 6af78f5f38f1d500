/*
 * Compose input row for the login screens: a title line above a rounded, padded bar that holds a
 * single-line BasicTextField and, optionally, a trailing send-code text. The field is controlled.
 * It shows value and reports edits through onChange, which is skipped for any edit longer than
 * maxLength, so the caller's state stays within that length. The placeholder is drawn by
 * textFieldDecorator from InputFieldDefaults.
 */
package com.zalbelor.login.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.text
import com.zalbelor.login.view.InputFieldDefaults.inputStyle
import com.zalbelor.login.view.InputFieldDefaults.textFieldDecorator

/**
 * A titled input of the login screens; with [showSMSCode] the field ends in the send-code button,
 * which shows [countDown] and answers [onSMSClick] while [smsEnabled].
 */
@Composable
fun InputAction(
    title: String?,
    value: String,
    placeholder: String,
    onChange: (String) -> Unit,
    showSMSCode: Boolean = false,
    countDown: String? = null,
    onSMSClick: () -> Unit = {},
    smsEnabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLength: Int = Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null title becomes empty text, which still takes up a line.
        Text(text = title ?: "", color = background, fontSize = 15.sp, fontWeight = FontWeight.Normal)
        // The background sits between the two paddings: the 12dp top gap stays outside the rounded
        // fill, and the 30dp by 14dp inset is inside it.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(divider, RoundedCornerShape(34.dp))
                .padding(horizontal = 30.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A rejected edit leaves value as it was. With maxLength 6, typing a seventh digit
            // shows nothing, and a longer paste is dropped whole rather than cut. weight(1f) lets
            // the field take whatever width the trailing text leaves.
            BasicTextField(
                value = value,
                onValueChange = { if (it.length <= maxLength) onChange(it) },
                modifier = Modifier.weight(1f),
                textStyle = inputStyle,
                keyboardOptions = keyboardOptions,
                visualTransformation = visualTransformation,
                singleLine = true,
                decorationBox = textFieldDecorator(value, placeholder)
            )
            // With countDown null the text is empty but still occupies the row.
            if (showSMSCode) {
                // While smsEnabled is false, the text takes the border color and clicks are
                // ignored.
                Text(
                    text = countDown ?: "",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable(enabled = smsEnabled) { onSMSClick() },
                    color = if (smsEnabled) text else border,
                    fontSize = 14.sp
                )
            }
        }
    }
}
