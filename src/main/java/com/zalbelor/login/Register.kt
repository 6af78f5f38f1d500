/*
 * Builds the registration screen in Jetpack Compose: a scrollable gradient page with a form card
 * and, tucked beneath it, a card that links back to login. Each field is read from
 * LoginBaseModel's LiveData through observeAsState, and each edit is written straight back to that
 * LiveData, so the model holds all form state and this view only mirrors it. Taps that need more
 * than a state edit (sending the SMS code, opening the agreement, registering, going back) are
 * handed to RegisterFragment.RegisterActions.
 */
package com.zalbelor.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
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
import com.zalbelor.login.register.RegisterFragment
import com.zalbelor.login.view.InputAction
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border
import com.alvotia.base.compose.clickDelay
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.text

/**
 * Built once as a top-level value, not on every recomposition. The plain prefix "已有账户？" is five
 * characters, at offsets 0 to 4, and the bold part starts at offset 5. The click handler below
 * relies on that split, so changing this text means changing its offset check too.
 */
val alreadyHaveAccountText = buildAnnotatedString {
    append("已有账户？")
    withStyle(style = SpanStyle(color = text, fontWeight = FontWeight.Bold)) {
        append("直接登录")
    }
}

/**
 * Holds no state of its own apart from the scroll position. Each value comes from loginModel, and
 * each user action goes either to a loginModel LiveData or to action.
 */
@Composable
fun registerContentView(loginModel: LoginBaseModel, action: RegisterFragment.RegisterActions){
    val scrollState = rememberScrollState()

    // The fallbacks "", false and 0 show only until each LiveData has a value. After that each
    // field shows the model's value, so an onChange that did not write back would leave its field
    // unchanged while typing.
    val account by loginModel.account.observeAsState("")
    val registerCode by loginModel.registerCode.observeAsState("")
    val registerPwd by loginModel.registerPwd.observeAsState("")
    val registerPwdAgain by loginModel.registerPwdAgain.observeAsState("")
    val registerInviteCode by loginModel.registerInviteCode.observeAsState("")
    val registerPayPwdCode by loginModel.registerPayPwdCode.observeAsState("")
    val checkPermission by loginModel.checkPermission.observeAsState(false)
    // Whatever updates registerCodeTime drives the button label: 0 shows the send prompt, and any
    // other value, such as 45, shows "45s".
    val codeTime by loginModel.registerCodeTime.observeAsState(0)
    val codeText = if (codeTime == 0) {
        "发送验证码"
    } else {
        "$codeTime" + "s"
    }
    // verticalScroll comes before background and padding, so the gradient and the 26dp vertical
    // padding belong to the scrolled content and move with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        onPrimary,
                        onSecondary
                    )
                )
            ).padding(vertical = 26.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment =Alignment.CenterHorizontally
    ) {
        ConstraintLayout(modifier= Modifier.fillMaxWidth()) {
            // The link card is declared first and the form card last, so at equal 8dp elevation
            // the form card is drawn over the part where they overlap. The link card gets 10dp of
            // horizontal padding before constrainAs and 16dp after, 26dp per side in all. The form
            // card has 16dp, so the link card is 10dp narrower on each side.
            val (linkRef, spaceRef, formRef) = createRefs()
            // The link card sits under the form card, peeking out below it by the spacer's 50dp.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .constrainAs(linkRef) { top.linkTo(spaceRef.top) }
                    .padding(16.dp),
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                // With both paddings, the text has 40dp above it and 20dp below. That pushes it
                // down toward the part of the card that shows below the form.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 24.dp, vertical = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // onClick receives the character offset that was tapped. Offsets 0 to 4, the
                    // plain prefix, are ignored.
                    ClickableText(
                        text = alreadyHaveAccountText,
                        style = TextStyle(color = border, fontSize = 12.sp),
                        onClick = {
                            // Only a tap on "直接登录" goes back
                            if (it > 4) {
                                action.navigateBack()
                            }
                        })
                }
            }
            // The spacer's only size is its 50dp bottom padding, and its bottom is tied to the
            // form's bottom. So its top, and with it the link card's top, sits 50dp above the form
            // card's lower edge.
            Spacer(modifier = Modifier
                .constrainAs(spaceRef) { bottom.linkTo(formRef.bottom) }
                .padding(bottom = 50.dp))
            // Anchored to the parent top, this card is the reference point of the layout; the
            // spacer and the link card are placed relative to it.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .constrainAs(formRef) { top.linkTo(parent.top) },
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 34.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(text = "注册", color = background, fontSize = 34.sp, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(16.dp))
                    InputAction(
                        title = "账号", value = account, placeholder = "请输入手机号",
                        onChange = { loginModel.account.value = it },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        maxLength = 11
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // showSMSCode adds the send button, labelled with codeText. A tap only calls
                    // action.sendRegisterCode(). This view does not block taps while the countdown
                    // runs, so any such check lies with that call.
                    InputAction(
                        title = "验证码", value = registerCode, placeholder = "请输入验证码",
                        onChange = { loginModel.registerCode.value = it },
                        showSMSCode = true, countDown = codeText, onSMSClick = { action.sendRegisterCode() },
                        maxLength = 6
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Both password fields are masked and take a maxLength of 16. This view never
                    // compares the two values.
                    InputAction(
                        title = "设置密码", value = registerPwd, placeholder = "请设置密码",
                        onChange = { loginModel.registerPwd.value = it },
                        maxLength = 16, visualTransformation = PasswordVisualTransformation()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    InputAction(
                        title = "确认密码", value = registerPwdAgain, placeholder = "请再次输入密码",
                        onChange = { loginModel.registerPwdAgain.value = it },
                        maxLength = 16, visualTransformation = PasswordVisualTransformation()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The NumberPassword keyboard and the maxLength of 6 go with the six-digit
                    // payment password that the placeholder asks for.
                    InputAction(
                        title = "支付密码", value = registerPayPwdCode, placeholder = "请设置6位数字支付密码",
                        onChange = { loginModel.registerPayPwdCode.value = it },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        maxLength = 6, visualTransformation = PasswordVisualTransformation()
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // No maxLength or keyboard type is passed for the optional invite code, so it
                    // gets InputAction's defaults.
                    InputAction(
                        title = "邀请码", value = registerInviteCode, placeholder = "请输入邀请码（选填）",
                        onChange = { loginModel.registerInviteCode.value = it }
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon switches between the selected and unselected drawables
                        // according to checkPermission. A tap stores the negation of the currently
                        // observed value back into the model, so the toggle goes through LiveData
                        // just like the text fields.
                        Image(
                            painter = painterResource(if (checkPermission) R.drawable.base_ic_choose_task_s else R.drawable.base_ic_choose_task_n),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .padding(4.dp)
                                .clickDelay { loginModel.checkPermission.value = !checkPermission }
                        )
                        // Offsets 0 to 7 of agreementText do nothing, and only taps from offset 8
                        // on open the agreement. This number must follow how agreementText is
                        // split.
                        ClickableText(
                            text = agreementText,
                            style = TextStyle(color = border, fontSize = 12.sp),
                            onClick = { offset ->
                                if (offset > 7) {
                                    action.openAgreement()
                                }
                            })
                    }
                    // background comes before clickDelay and padding, so the pill gradient and the
                    // tappable area both include the 16dp vertical padding. This view neither
                    // checks checkPermission nor validates any input before calling
                    // action.register().
                    Text(
                        text = "注册",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Brush.horizontalGradient(arrayListOf(onPrimary, onSecondary)), RoundedCornerShape(30.dp))
                            .clickDelay { action.register() }
                            .padding(vertical = 16.dp),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }}
