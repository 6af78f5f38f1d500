/*
 * Builds a Compose login screen whose state comes from LiveData on an optional LoginBaseModel and
 * whose user events go to an optional LoginFragment.LoginActions. LoginScreen observes the model's
 * account, password-visibility, permission-check, countdown and input fields as Compose state. It
 * lays out a content card and an agreement card in a ConstraintLayout inside a scrolling gradient
 * column, followed by a debounced loginByWechat image. Both parameters default to null, so the
 * screen still renders with no model: every observed value is then null, and each use falls back
 * through safe calls and elvis defaults.
 */
@file:JvmName("LoginKt")

package com.zalbelor.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalbelor.login.login.LoginBaseModel
import com.zalbelor.login.login.LoginFragment
import com.alvotia.base.compose.background
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.text

/**
 * Top-level value built once in the file class's static initialiser and shared by every
 * composition; the second span is bold and coloured with the theme's background colour.
 */
val agreementText = buildAnnotatedString {
    append("勾选即代表同意")
    withStyle(style = SpanStyle(
        fontWeight = FontWeight.Bold,
        color = background
    )) {
        append("《用户协议》")
    }
}

/**
 * Same pattern as agreementText, with the bold span in the theme's text colour.
 */
val registerText = buildAnnotatedString {
    append("还没有账户？")
    withStyle(style = SpanStyle(
        fontWeight = FontWeight.Bold,
        color = text
    )) {
        append("马上注册")
    }
}

@Composable
fun LoginScreen(mActions: LoginFragment.LoginActions? = null, mModel: LoginBaseModel? = null) {
    val scrollState = rememberScrollState()
    // Each observeAsState call subscribes during composition and triggers recomposition on change;
    // the initial values ("", false, 0) are used while the LiveData holds no value.
    val registerData = mModel?.account?.observeAsState("")
    val showPwdData = mModel?.showPwd?.observeAsState(false)
    val checkedData = mModel?.checkPermission?.observeAsState(false)
    val codeTimeData = mModel?.codeTime?.observeAsState(0)
    // A null or zero countdown shows the send-code label, and any other value shows seconds, so a
    // countdown of 45 reads "45s".
    val btnText = if ((codeTimeData?.value ?: 0) == 0) "发送验证码" else "${codeTimeData?.value}s"
    // Only one of pwd or code is observed per composition, chosen by showPwd. Toggling it switches
    // which LiveData feeds the input, along with the label and number passed to the content block
    // below.
    val inputData = if (showPwdData?.value == true) mModel?.pwd?.observeAsState("") else mModel?.code?.observeAsState("")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(Brush.verticalGradient(listOf(onPrimary, onSecondary)))
            .padding(vertical = 26.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The spacer takes contentRef and the content card takes registerRef, so the agreement
            // card is positioned relative to the spacer rather than directly to the card.
            val (contentRef, registerRef, agreementRef) = createRefs()

            // This card's top is tied to the spacer's top, so its position depends on contentRef
            // rather than on its order in this block: it peeks out below the content card.
            Surface(
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .constrainAs(agreementRef, TopToReferenceTopConstraint(contentRef))
                    .padding(16.dp)
            ) {
                LoginAgreementText(mActions)
            }

            // The spacer's bottom is tied to the bottom of the content card, and its 50 dp bottom
            // padding sets how far the agreement card starts above that bottom.
            Spacer(modifier = Modifier.constrainAs(contentRef, BottomToReferenceBottomConstraint(registerRef)).padding(bottom = 50.dp))

            // Pinned to the parent's top; because it is emitted after the agreement Surface, it is
            // drawn above it wherever they overlap.
            Surface(
                shape = RoundedCornerShape(12.dp),
                elevation = 8.dp,
                modifier = Modifier.fillMaxWidth().padding(16.dp).constrainAs(registerRef, TopToParentTopConstraint)
            ) {
                // LoginContentBlock returns a function, which the trailing parentheses call within
                // this card's content.
                LoginContentBlock(
                    registerData,
                    if (showPwdData?.value == true) "密码" else "验证码",
                    inputData,
                    showPwdData,
                    btnText,
                    mActions,
                    codeTimeData,
                    if (showPwdData?.value == true) 16 else 6,
                    mModel,
                    checkedData
                )()
            }
        }

        Image(
            painter = painterResource(R.mipmap.login_icon_wx),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 15.dp)
                .size(40.dp)
                .composed {
                    // Kept per modifier instance through composed and remember, and it starts at
                    // 0, so the first click always passes the check.
                    var lastClickTime by remember { mutableStateOf(0L) }
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null
                    ) {
                        // ignore repeated clicks within 800 ms
                        val now = System.currentTimeMillis()
                        // The gap is measured from the last accepted click, because rejected
                        // clicks leave lastClickTime unchanged. For example, clicks at 1000, 1500
                        // and 1800 ms fire at 1000 and 1800 only.
                        if (now - lastClickTime >= 800) {
                            lastClickTime = now
                            // The safe call makes the click a no-op when no actions object was
                            // passed, though lastClickTime is still updated.
                            mActions?.loginByWechat()
                        }
                    }
                }
        )
    }
}
