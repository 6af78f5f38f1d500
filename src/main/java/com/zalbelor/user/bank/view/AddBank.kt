/*
 * Builds the Compose screen for adding a bank card by number. AddBankScreen stacks a top bar over
 * AddBankForm and passes the same optional NavigationActions to both. The form keeps the typed
 * card number in remembered state and shows an optional read-only placeholder row above the input.
 * Tapping the gradient button passes the current text to submitNumber. Navigation and submission
 * go only through NavigationActions, so with the default null both taps do nothing while the
 * screen still renders.
 */
package com.zalbelor.user.bank.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbelor.login.view.InputFieldDefaults.inputStyle
import com.zalbelor.login.view.InputFieldDefaults.textFieldDecorator
import com.zalbelor.user.bank.fragment.AddUserBankFragment.NavigationActions
import com.alvotia.base.compose.view.TopBar
import com.alvotia.base.compose.background
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.gray
import com.alvotia.base.compose.hint
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.white
import com.alvotia.base.compose.clickDelay

/**
 * Default arguments let the screen be called with no parameters. Navigation is then null, and each
 * action is skipped by its safe call.
 */
@Composable
fun AddBankScreen(
    navigation: NavigationActions? = null,
    placeholder: String? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(divider),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The safe call means the back tap is ignored when no navigation object is supplied.
        TopBar(
            leftClick = { navigation?.goBack() },
            titleText = "添加个人账户"
        )
        // The form receives the same navigation object under the name click, so submitNumber goes
        // to the same handler that receives goBack.
        AddBankForm(
            click = navigation,
            placeholder = placeholder
        )
    }
}


@Composable
fun AddBankForm(
    click: NavigationActions? = null,
    placeholder: String? = null,
) {

    // remember keeps the text across recompositions only. It starts empty and is lost when the
    // composable leaves the composition or the activity is recreated, because it is not saved
    // state.
    var number = remember {
        mutableStateOf("")
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(40.dp))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "添加银行卡",
                style = TextStyle(
                    color = background,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "添加银行卡，资产管理更便捷",
                style = TextStyle(
                    color = gray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        Spacer(modifier = Modifier.height(25.dp))

        Text(
            text = "输入卡号添加",
            modifier = Modifier.padding(start = 22.dp),
            style = TextStyle(
                color = background,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        )

        Spacer(modifier = Modifier.height(40.dp))

        // This is a 50dp display row, not an input. The first padding sits outside the background,
        // so the rounded fill is the full width minus 44dp, and the second padding insets the text
        // 15dp inside that fill.
        Column(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(horizontal = 22.dp)
                .background(divider, shape = RoundedCornerShape(30.dp))
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null placeholder shows an empty string, which leaves the row blank but keeps its
            // height.
            Text(
                text = placeholder ?: "",
                style = inputStyle
            )
        }

        Spacer(modifier = Modifier.height(10.dp))

        // This uses the same modifier chain as the row above, so the two rows line up with a 10dp
        // gap. onValueChange stores every edit unchanged. KeyboardType.Number only selects the
        // keyboard and does not filter what is typed or pasted.
        BasicTextField(
            value = number.value,
            onValueChange = { number.value = it },
            modifier = Modifier
                .height(50.dp)
                .padding(horizontal = 22.dp)
                .fillMaxWidth()
                .background(divider, shape = RoundedCornerShape(30.dp))
                .padding(horizontal = 15.dp),
            textStyle = inputStyle,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number
            ),
            singleLine = true,
            decorationBox = textFieldDecorator(
                number.value,
                "输入银行卡号",
                TextStyle(
                    color = hint,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        )

        // The order of padding before height matters. The 35dp top padding is added outside the
        // gradient, and height(45) then applies to the inner content, so the button is 45dp tall
        // but takes up 80dp in the column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 35.dp)
                .padding(horizontal = 22.dp)
                .background(
                    Brush.horizontalGradient(arrayListOf(onPrimary, onSecondary)),
                    shape = RoundedCornerShape(30.dp)
                )
                .height(45.dp)
                .clickDelay {
                    // number.value is read at tap time, so the latest text is submitted. That
                    // includes an empty string if nothing was entered, and the value is passed
                    // without trimming or checking.
                    click?.submitNumber(number.value)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "提交卡号",
                style = TextStyle(
                    color = white,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
