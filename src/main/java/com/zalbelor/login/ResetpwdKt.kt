/*
 * Builds the password-reset screen as a Compose layout bound to LiveData on LoginBaseModel. Each
 * field reads its value through observeAsState and writes edits straight back into the matching
 * LiveData, so the model holds the form state and every write triggers recomposition. Taps are
 * handed to ResetFragment.ResetActions for sending the code, submitting, opening the agreement and
 * navigating back. A ConstraintLayout places the form card above a smaller card that holds the
 * return-to-login link, with the two overlapping.
 */
package com.zalbelor.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalbelor.login.login.LoginBaseModel
import com.zalbelor.login.reset.ResetFragment
import com.zalbelor.login.view.InputAction
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border
import com.alvotia.base.compose.clickDelay
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.text

/**
 * Built once at file level. The plain prefix takes character offsets 0–4 and the bold span starts
 * at offset 5, which matters to the offset test in the click handler below.
 */
val styledLinkText = buildAnnotatedString {
    append("取消重置？")
    withStyle(SpanStyle(color = text, fontWeight = FontWeight.Bold)) {
        append("返回登录")
    }
}
/**
 * Renders the whole form. Every value shown comes from loginModel, and every user action either
 * writes a LiveData value or calls a method on action, so no validation or network work happens in
 * this composable.
 */
@Composable
fun resetPwdContentView(loginModel: LoginBaseModel, action: ResetFragment.ResetActions) {
    val scrollState = rememberScrollState()
    // The defaults given to observeAsState are shown until the LiveData emits, so an unset account
    // appears as an empty field rather than null.
    val userName by loginModel.account.observeAsState("")
    val captcha by loginModel.resetCode.observeAsState("")
    val pwd by loginModel.resetPwd.observeAsState("")
    val confirm by loginModel.resetPwdAgain.observeAsState("")
    // With the default of 0, the send-code label appears before resetCodeTime has any value.
    val codeTime by loginModel.resetCodeTime.observeAsState(0)
    val check by loginModel.checkPermission.observeAsState(false)
    // Zero is the idle case and any other value is shown as seconds. For example, 42 renders as
    // "42s" and 0 renders as the send-code label.
    val codeString: String = if (codeTime != 0) "${codeTime}s" else "发送验证码"
    //ConstraintLayout内容
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(Brush.verticalGradient(arrayListOf(onPrimary, onSecondary)))
            .padding(vertical = 26.dp, horizontal = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Ref names are used as they stand: top is the form card pinned to the parent, bottom
            // is a spacer and lifecycle is the back-link card.
            val (bottom, top, lifecycle) = createRefs()
            //引导登录部分
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .constrainAs(lifecycle) {
                        // The spacer's bottom is tied to the form card's bottom, and its padding
                        // makes it 50dp tall. So this card's top starts 50dp above the form card's
                        // lower edge.
                        this.top.linkTo(bottom.top)
                    }
                    .padding(16.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 24.dp, vertical = 20.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    ClickableText(
                        text = styledLinkText,
                        style = TextStyle(color = border, fontSize = 12.sp),
                        onClick = {
                            // 只响应“返回登录”部分的点击
                            if (it > 5) {
                                // ClickableText passes the character offset of the tap. A tap on
                                // offset 7 inside the bold span passes the test, while a tap on
                                // the question mark at offset 4 does not.
                                action.navigateBack()
                            }
                        })
                }
            }
            // A spacer with no content whose height comes only from its bottom padding. It serves
            // as the anchor that sets the back-link card's vertical position.
            Spacer(
                modifier = Modifier
                    .constrainAs(bottom) {
                        this.bottom.linkTo(top.bottom)
                    }
                    .padding(bottom = 50.dp)
            )

            // Declared after the back-link card, so Compose draws it above that card where the two
            // overlap.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .constrainAs(top) {
                        this.top.linkTo(parent.top)
                    },
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 34.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = "密码重置",
                        color = background,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Typing writes straight into account, which updates userName and recomposes
                    // the field. The phone keyboard type and the limit of 11 are handed to
                    // InputAction.
                    InputAction(
                        title = "账号",
                        userName,
                        "请输入手机号",
                        {
                            loginModel.account.value = it
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        maxLength = 11
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The positional arguments after showSMSCode supply the button label
                    // codeString and its click handler. The label changes only when resetCodeTime
                    // changes, and the tap only calls sendResetCode.
                    InputAction(
                        title = "验证码",
                        captcha,
                        "请输入验证码",
                        {
                            loginModel.resetCode.value = it
                        },
                        showSMSCode = true,
                        codeString,
                        {
                            action.sendResetCode()
                        },
                        maxLength = 6
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Both password fields mask their input with PasswordVisualTransformation. The
                    // two entries are not compared anywhere in this composable.
                    InputAction(
                        title = "设置新密码",
                        pwd,
                        "请设置密码",
                        {
                            loginModel.resetPwd.value = it
                        },
                        maxLength = 16,
                        visualTransformation = PasswordVisualTransformation()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    InputAction(
                        title = "确认新密码",
                        confirm,
                        "请再次输入新密码",
                        {
                            loginModel.resetPwdAgain.value = it
                        },
                        maxLength = 16,
                        visualTransformation = PasswordVisualTransformation(),
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon follows checkPermission, showing the s drawable when it is true
                        // and the n drawable when it is false.
                        val drawableImg =
                            if (check) R.drawable.base_ic_choose_task_s else R.drawable.base_ic_choose_task_n
                        Image(
                            painter = painterResource(drawableImg),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .padding(4.dp)
                                .clickDelay {
                                    // Writes the negation of the last observed value, so each
                                    // accepted tap flips the flag once and the icon swaps on the
                                    // next recomposition.
                                    loginModel.checkPermission.value = !check
                                }
                        )
                        val annotatedString = agreementText
                        // The callback receives the tapped character offset within agreementText.
                        // Offsets 0 through 7 are ignored and only later offsets call
                        // openAgreement.
                        ClickableText(
                            text = annotatedString,
                            style = TextStyle(
                                color = border,
                                fontSize = 12.sp
                            ),
                            onClick = { offset ->
                                if (offset > 7) {
                                    action.openAgreement()
                                }
                            })
                    }
                    Spacer(modifier = Modifier.height(0.dp))
                    // The submit control is a Text with a gradient pill background. The padding
                    // comes after clickDelay in the chain, so the padded area around the label
                    // also responds to taps.
                    Text(
                        text = "确定",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Brush.horizontalGradient(
                                    arrayListOf(
                                        onPrimary,
                                        onSecondary
                                    )
                                ),
                                RoundedCornerShape(30.dp)
                            )
                            .clickDelay {
                                // clickDelay guards the submit tap; validation of the four
                                // fields and the agreement is left to submitReset.
                                action.submitReset()
                            }
                            .padding(vertical = 16.dp),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
