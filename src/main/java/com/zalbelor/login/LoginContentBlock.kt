/*
 * Renders the login form as a composable function object: title, phone field, a shared
 * password-or-code field, an agreement row, the login button and mode-switch links. Every input
 * arrives as a nullable Compose State read inside invoke(), so a change to any of them recomposes
 * the block. A null state falls back to an empty string or false. passwordVisibleState picks the
 * mode: true gives a masked password field with "验证码登录" and "忘记密码" links, and false or null gives
 * an SMS-code field with a send button and a "密码登录" link. User input and taps go to model and
 * actions through handler objects and click-limiting modifier extensions.
 */
package com.zalbelor.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbelor.login.login.LoginBaseModel
import com.zalbelor.login.login.LoginFragment
import com.zalbelor.login.view.InputAction
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary

/**
 * The class implements the composable function type, so callers can pass an instance wherever a
 * composable lambda is expected. The states are read only during composition and never written
 * here.
 */
internal class LoginContentBlock(
    private val accountState: State<String>?,
    private val fieldLabel: String?,
    private val passwordState: State<String>?,
    private val passwordVisibleState: State<Boolean>?,
    private val helperText: String?,
    private val actions: LoginFragment.LoginActions?,
    private val countState: State<Int>?,
    private val maxLength: Int,
    private val model: LoginBaseModel?,
    private val agreementChecked: State<Boolean>?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(horizontal = 34.dp, vertical = 16.dp)) {
            Spacer(Modifier.height(10.dp))
            Text("登录", color = background, fontSize = 34.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(16.dp))
            // The account field uses the phone keyboard and is capped at 11 characters, regardless
            // of the maxLength constructor argument.
            InputAction(
                "账号",
                accountState?.value ?: "",
                "请输入手机号",
                AccountInputHandler(model),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                maxLength = 11
            )
            Spacer(Modifier.height(12.dp))
            // One field serves both modes. fieldLabel supplies the label and the placeholder
            // suffix, and maxLength applies here only.
            InputAction(
                fieldLabel,
                passwordState?.value ?: "",
                "请输入${fieldLabel}",
                PasswordOrCodeInputHandler(passwordVisibleState, model),
                showSMSCode = passwordVisibleState?.value != true,
                countDown = helperText,
                onSMSClick = remember(actions) { ActionTrigger(actions) },
                smsEnabled = (countState?.value == 0),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                maxLength = maxLength,
                visualTransformation = if (passwordVisibleState?.value == true) PasswordVisualTransformation() else VisualTransformation.None
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the checkbox writes the negation of the current value into
                // model.checkPermission. A null state counts as unchecked, so the first tap sets it
                // to true.
                Image(
                    painter = painterResource(if (agreementChecked?.value == true) R.drawable.base_ic_choose_task_s else R.drawable.base_ic_choose_task_n),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(4.dp)
                        .toggleCheckPermissionClickable(true, null, null, true, 800, model, agreementChecked)
                )
                // The tapped character offset decides: only a tap on the agreement's title opens
                // it.
                ClickableText(
                    text = agreementText,
                    style = TextStyle(color = border, fontSize = 12.sp),
                    onClick = remember(actions) { LengthCheckHandler(actions) }
                )
            }
            Spacer(Modifier.height(0.dp))
            // Modifier order matters here. The background and the click modifier come before the
            // padding, so both the gradient pill and the tap area cover the padded full width.
            Text(
                text = "登录",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.horizontalGradient(arrayListOf(onPrimary, onSecondary)), RoundedCornerShape(30.dp))
                    .loginClickable(true, null, null, true, 800, actions)
                    .padding(vertical = 16.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // A null passwordVisibleState falls into this branch, the same as false.
            if (passwordVisibleState?.value != true) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                ) {
                    // In both branches, each link gets its behaviour from the modifier extension
                    // it uses. All of them pass 800 and the same actions object.
                    Text(text = "密码登录", modifier = Modifier.ClickLimitCodeModifier(isLimit = true, time = 800, action = actions).padding(vertical = 10.dp), color = background, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
            } else {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {
                    // Weight pushes the next link to the far end of the row, so the two links sit
                    // at opposite edges.
                    Text(text = "验证码登录", modifier = Modifier.setPwdVisibleClickable(true, null, null, true, 800, actions).padding(vertical = 10.dp), color = background, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.weight(1f))
                    Text(text = "忘记密码", modifier = Modifier.ClickLimitModifier(isLimit = true, time = 800, action = actions).padding(vertical = 10.dp), color = background, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
    }
}
