package com.zalbelor.login.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border

object InputFieldDefaults {
    /**
     * Built once, when InputFieldDefaults is first used, so the color comes from background at that
     * moment and later changes to it are not picked up.
     */
    val inputStyle = TextStyle(
        color = background,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start
    )

    val hintStyle = TextStyle(
        color = border,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start
    )

    // Decoration box that shows the hint text while the field content is empty.
    fun textFieldDecorator(
        content: String,
        hint: String,
        style: TextStyle = hintStyle
    ): @Composable (innerTextField: @Composable () -> Unit) -> Unit {
        return { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // Tests the content passed in when the lambda was built, so the caller must build a
                // new decorator with the current text on every recomposition.
                if (content.isEmpty()) {
                    Text(
                        text = hint,
                        modifier = Modifier.fillMaxWidth(),
                        style = style
                    )
                }
                // Drawn after the hint so the editable text and cursor sit on top of it in the same
                // Box.
                innerTextField()
            }
        }
    }
}
