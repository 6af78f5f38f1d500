/*
 * Draws a labelled, single-line login field whose text comes entirely from the caller: the field
 * shows input, passes each edit to onValueChange, and shows hint through textFieldDecorator while
 * input is empty.
 */
package com.zalbelor.login.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvotia.base.compose.background
import com.alvotia.base.compose.divider
import com.zalbelor.login.view.InputFieldDefaults.inputStyle
import com.zalbelor.login.view.InputFieldDefaults.textFieldDecorator

/**
 * With the default no-op onValueChange the field never changes, since its text is only what input
 * holds; the caller must store the new string and pass it back.
 */
@Composable
fun LoginInputField(
    value: String = "账号",
    input: String,
    hint: String,
    onValueChange: (String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = value,
            color = background,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal
        )
        // Modifier order sets the size: the 12dp top padding sits outside the rounded background,
        // the 30dp and 14dp padding inside it, and height(50.dp) fixes the text area, so the pill
        // is 50 + 14 + 14 = 78dp tall.
        BasicTextField(
            value = input,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(top = 12.dp)
                .background(divider, RoundedCornerShape(34.dp))
                .padding(horizontal = 30.dp, vertical = 14.dp)
                .height(50.dp),
            textStyle = inputStyle,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            singleLine = true,
            decorationBox = textFieldDecorator(input, hint)
        )
    }
}
