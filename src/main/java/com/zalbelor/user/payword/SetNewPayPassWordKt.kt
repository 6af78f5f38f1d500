/*
 * Builds the Compose screens for entering a new payment password and then confirming it, and both
 * screens share one input layout. NewPayPassWordInput shows a hint banner, a PasswordField and a
 * debounced next button. Its isAgain flag decides which of the model's two LiveData fields the
 * password field reads and writes. SetPayPassWordScreen uses the first field and calls next, while
 * ConfirmPayPassWordScreen uses the second and calls submit. Both screens hand navigation and
 * submission to nullable action objects, so with null actions the buttons do nothing.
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
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbelor.user.bank.view.PasswordField
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.gray
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.success
import com.alvotia.base.compose.surface
import com.alvotia.base.compose.white
import com.alvotia.base.compose.view.TopBar

@Composable
fun NewPayPassWordInput(onNext:()->Unit={},model: PayPassWordModel?=null,isAgain:Boolean=false){
    // With a model, the text follows the chosen LiveData, so edits written in onValueChange come
    // back through observation. Without a model, it is a remembered empty string that
    // onValueChange never writes, so the field stays empty.
    val newPwd: State<String?> = if (model != null){
        if (isAgain) model.newAgainPayPwd.observeAsState() else model.newPayPwd.observeAsState()
    }else{
        remember { mutableStateOf("") }
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .background(
            divider
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(success)
            .padding(horizontal = 16.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ){
            Text("请设置新的交易密码(6位数字)", style = TextStyle(color = gray, fontSize = 12.sp))
        }

        // observeAsState is given no initial value here, so it yields null until the LiveData
        // holds one, and the elvis turns that into an empty field.
        PasswordField(newPwd.value?:"", modifier=Modifier
            .fillMaxWidth()
            .background(surface)
            .padding(horizontal = 45.dp, vertical = 15.dp), onValueChange = {
            if (isAgain){
                model?.newAgainPayPwd?.value=it
            }else{
                model?.newPayPwd?.value=it
            }
        })

        // Padding comes before background, so the rounded gradient is inset by the horizontal
        // margins, and height then fixes the button at 45 dp inside that area.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 35.dp)
            .padding(horizontal = 22.dp)
            .background(
                brush = Brush.horizontalGradient(listOf(onPrimary, onSecondary)),
                shape = RoundedCornerShape(30.dp)
            )
            .height(45.dp)
            .composed {
                // ignores clicks that follow the last accepted one within 800 ms
                var lastClickTime by remember { mutableStateOf(0L) }
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClickLabel = null,
                    role = null
                ) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // lastClickTime starts at 0, so the first click passes. For example, after a
                    // click accepted at 1000, a click at 1500 gives 700 < 1000 and is dropped,
                    // while one at 1800 gives 1000 >= 1000 and is accepted. Only accepted clicks
                    // move lastClickTime, so dropped clicks do not extend the wait.
                    if (currentTimeMillis - 800 >= lastClickTime) {
                        onNext()
                        lastClickTime = currentTimeMillis
                    }
                }
            },
            contentAlignment = Alignment.Center){
            Text("下一步",
                style = TextStyle(
                    color = white,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

@Composable
fun ConfirmPayPassWordScreen(
    actions: InputNewPassWordAgainFragment.AgainPassWordActions? = null,
    model: PayPassWordModel?=null
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                divider
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        TopBar(leftClick = {
            actions?.navigateToPayWord()
        }, titleText = "确认交易密码")
        // isAgain = true makes the input read and write newAgainPayPwd, which keeps the
        // confirmation apart from the newPayPwd value written through SetPayPassWordScreen.
        NewPayPassWordInput(model=model, onNext = {
            actions?.submit()
        }, isAgain = true)
    }
}

@Composable
fun SetPayPassWordScreen(
    actions: InputNewPassWordFragment.NewPassWordActions?= null,
    model: PayPassWordModel?=null
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                divider
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        TopBar(leftClick = {
            actions?.goBack()
        }, titleText = "设置新的交易密码")
        // isAgain keeps its default of false, so this input binds to newPayPwd.
        NewPayPassWordInput(model=model, onNext = {
            actions?.next()
        })
    }
}
