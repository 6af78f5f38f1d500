/*
 * Builds the Compose screen for binding a phone number, backed by a LoginBaseModel and a
 * BindPhoneActions handler. The account, code and countdown LiveData are observed as state, and
 * each field's edits are written back into the same LiveData, which triggers recomposition.
 * Send-code, confirm and back taps are forwarded to the handler. Both parameters default to null:
 * the fields then show empty text and taps do nothing. Inside a scrolling gradient column, a
 * ConstraintLayout places a hint card and the form card.
 */
package com.zalbelor.login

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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalbelor.login.bindphone.BindPhoneFragment
import com.zalbelor.login.login.LoginBaseModel
import com.zalbelor.login.view.InputAction
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.secondary
import com.alvotia.base.compose.text

/**
 * Stateless apart from the scroll state and the confirm-button debounce; all input lives in the
 * model's LiveData, so the caller owns it.
 */
@Composable
fun bindPhoneContentView(loginModel: LoginBaseModel? = null, action: BindPhoneFragment.BindPhoneActions? = null) {
    val scrollState = rememberScrollState()
    
    // 绑定输入数据
    val phone = loginModel?.account?.observeAsState()
    val code = loginModel?.bindPhoneCode?.observeAsState()
    // The initial value 0 makes the countdown read as idle before the LiveData has emitted
    // anything.
    val codeTimer = loginModel?.bindPhoneCodeTime?.observeAsState(0)
    // Only a timer value of exactly 0 shows the send label; any other value is shown as seconds,
    // for example 45 becomes "45s".
    val codeHint = if (codeTimer?.value == 0) "发送验证码" else "${codeTimer?.value}s"

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(Brush.verticalGradient(arrayListOf(secondary, onSecondary)))
            .padding(vertical = 26.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The hint card is placed relative to the spacer, and the spacer is placed relative to
            // the form card, so the three references depend on each other in a chain.
            val (topContentRef, bottomCardRef, infoCardRef) = createRefs()

            // 1. 提示卡片：取消绑定？返回登录
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .constrainAs(infoCardRef) {
                        // The spacer's 50dp height ends at the form card's bottom, so this card's
                        // top starts 50dp above that edge. Because it is declared before the form
                        // card, it is drawn beneath it.
                        top.linkTo(topContentRef.top)
                    }
                    .padding(16.dp),
                elevation = 8.dp,
                shape = RoundedCornerShape(12.dp)
            ) {
                // The two top paddings add up, so the text sits 40dp below the card's top edge,
                // inside the overlapped strip.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 24.dp, vertical = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Offsets index into unbindDialogText. Its first span has five characters, at
                    // offsets 0 to 4.
                    ClickableText(
                        text = unbindDialogText,
                        style = TextStyle(color = border, fontSize = 12.sp)
                    ) { offset ->
                        if (offset > 5) { // 点击“返回登录”
                            // Only a tap whose offset is above 5 reaches this call; any other tap
                            // is ignored.
                            action?.onBackPressed()
                        }
                    }
                }
            }

            // 2. 空间占位
            Spacer(Modifier
                .constrainAs(topContentRef) { bottom.linkTo(bottomCardRef.bottom) }
                .padding(bottom = 50.dp))

            // 3. 绑定表单卡片
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .constrainAs(bottomCardRef) { top.linkTo(parent.top) },
                elevation = 8.dp,
                shape = RoundedCornerShape(12.dp)
            ) {
                // Children are left-aligned and stacked from the top, even though the outer column
                // centres its content.
                Column(
                    modifier = Modifier.padding(horizontal = 34.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(10.dp))
                    Text(text = "绑定手机号", color = background, fontSize = 34.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(16.dp))

                    // 手机号输入框
                    InputAction(
                        title = "账号",
                        value = phone?.value ?: "",
                        placeholder = "请输入手机号",
                        onChange = { loginModel?.account?.value = it },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        maxLength = 11
                    )

                    Spacer(Modifier.height(12.dp))

                    // 验证码输入框
                    InputAction(
                        title = "验证码",
                        value = code?.value ?: "",
                        placeholder = "请输入验证码",
                        onChange = { loginModel?.bindPhoneCode?.value = it },
                        showSMSCode = true,
                        countDown = codeHint,
                        onSMSClick = { action?.onSendCode() },
                        maxLength = 6
                    )

                    Spacer(Modifier.height(12.dp))

                    // 确认绑定操作按钮
                    Text(
                        text = "绑定",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                brush = Brush.horizontalGradient(arrayListOf(secondary, onSecondary)),
                                shape = RoundedCornerShape(30.dp)
                            )
                            .composed {
                                // 无点击波纹，800ms 内的重复点击不响应
                                var lastClickTime by remember { mutableStateOf(0L) }
                                // Using composed gives each button its own remembered
                                // lastClickTime and interaction source.
                                val interactionSource = remember { MutableInteractionSource() }
                                // Passing a null indication means a tap shows no ripple or other
                                // visual feedback.
                                clickable(
                                    interactionSource = interactionSource,
                                    indication = null
                                ) {
                                    val currentTime = System.currentTimeMillis()
                                    // lastClickTime starts at 0, so the first tap always passes.
                                    // For example, a tap at 10000 is accepted; a tap at 10500 is
                                    // rejected because 9700 is less than 10000; a tap at 10800 is
                                    // accepted because 10000 equals 10000.
                                    if (currentTime - 800 >= lastClickTime) {
                                        action?.onConfirm()
                                        // The time is recorded only for accepted taps, so rejected
                                        // taps do not extend the 800ms window.
                                        lastClickTime = currentTime
                                    }
                                }
                            }
                            .padding(vertical = 16.dp)
                    )
                }
            }
        }
    }
}

/**
 * A top-level value built once and shared by every composition. The plain prompt is followed by
 * the bold back-to-login span.
 */
val unbindDialogText = buildAnnotatedString {
    append("取消绑定？")
    // The second span starts at offset 5 and is styled with the theme's text colour, distinct from
    // the border colour of the surrounding style.
    withStyle(SpanStyle(color = text, fontWeight = FontWeight.Bold)) {
        append("返回登录")
    }
}
