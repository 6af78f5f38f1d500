/*
 * Builds a Compose screen for adding a bank account: a top bar above a form of labeled rows, a
 * verification-code row, a default-account switch, a gradient submit button and an agreement line.
 * AddBankForm holds every field value as remembered state and passes it down to LabeledInputField
 * or VerifyCodeField. Each edit comes back through onValueChange, which first writes that state
 * and then forwards the text to one of the action objects. Read-only rows and the code button call
 * their click actions through an 800 ms debounce. Styling is shared through the top-level
 * dividerModifier and agreementText values.
 */
package com.zalbelor.user.bank.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbelor.login.view.InputFieldDefaults
import com.zalbelor.user.R
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.text
import com.alvotia.base.compose.white
import com.alvotia.base.compose.view.TopBar

/**
 * Stacks the title bar, a 0.5 dp rule and the form in a full-screen column on the divider colour.
 */
@Composable
fun AddBankScreen() {
    Column(
        Modifier.fillMaxSize().background(divider)
    ) {
        TopBar(titleText = "银行卡")
        Divider(Modifier.height(0.5.dp))
        AddBankForm()
    }
}

@Composable
fun AddBankForm() {
    // Plain remember keeps these values across recompositions but not when the activity is
    // recreated, so rotating the screen clears the form.
    var accountName by remember { mutableStateOf("") }
    var cardNumber by remember { mutableStateOf("") }
    var phoneNumber by remember { mutableStateOf("") }
    var verifyCode by remember { mutableStateOf("") }
    // The switch starts on, so the account is the default unless the user turns it off.
    var isDefaultAccount by remember { mutableStateOf(true) }
    Column(
        Modifier.fillMaxSize().background(divider)
    ) {
        Column(Modifier.fillMaxWidth().background(Color.White)) {
            // Read-only picker row: value is left at its default of an empty string, so the hint
            // is shown, and because onClick is set the trailing image appears.
            LabeledInputField(label = "银行名称",
                hint = "选择账户的银行名称",
                onClick = BankNameClickAction)
            Divider(modifier = dividerModifier)
            LabeledInputField(label = "开户地点",
                hint = "选择账户的开户地点",
                onClick = BranchAddressClickAction)
            Divider(modifier = dividerModifier)
            LabeledInputField(label = "对公账户",
                hint = "请输入您的对公账户名称",
                isEditable = true,
                value = accountName,
                onValueChange = { accountName = it; AccountNameChangeAction(it) })
            Divider(modifier = dividerModifier)
            LabeledInputField(label = "银行卡号",
                hint = "请输入对公账户的银行卡号",
                isEditable = true,
                value = cardNumber,
                onValueChange = { cardNumber = it; CardNumberChangeAction(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // A 10 dp full-width divider with no side padding separates the account rows from the
            // phone rows, unlike the inset 0.5 dp lines elsewhere.
            Divider(modifier = Modifier.fillMaxWidth().height(10.dp))
            LabeledInputField(label = "手机号码",
                hint = "请输入您的手机号码",
                value = phoneNumber,
                onValueChange = { phoneNumber = it; PhoneNumberChangeAction(it) },
                isEditable = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            Divider(modifier = dividerModifier)
            // Uses VerifyCodeField's defaults for buttonText and enabled, so the code button is
            // always enabled on this form.
            VerifyCodeField(value = verifyCode, onButtonClick = VerifyCodeClickAction, onValueChange = { verifyCode = it; VerifyCodeChangeAction(it) })
        }

        Row(Modifier.fillMaxWidth().padding(15.dp), verticalAlignment = Alignment.Top) {
            // weight(1f) lets the two text lines take the leftover width, which pushes the switch
            // to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text("设置默认收款账号", style = TextStyle(color = background, fontSize = 14.sp, fontWeight = FontWeight.Medium))
                Text("提醒：每次下单会默认推荐使用该地址", style = TextStyle(color = border, fontSize = 12.sp, fontWeight = FontWeight.Normal))
            }
            // checked starts at true and follows the user's choice, which is also passed to
            // DefaultSwitchChangeAction.
            Switch(checked = isDefaultAccount, onCheckedChange = { isDefaultAccount = it; DefaultSwitchChangeAction?.invoke(it) })
        }


        // Gradient pill 45 dp tall, running from onPrimary to onSecondary, inset 25 dp on each
        // side.
        Box(modifier = Modifier.fillMaxWidth().padding(top = 35.dp)
            .padding(horizontal = 25.dp)
            .background(Brush.horizontalGradient(arrayListOf(onPrimary, onSecondary)), shape = RoundedCornerShape(30.dp))
            .height(45.dp),
            contentAlignment = Alignment.Center) {
            Text(
                text = "提交卡号",
                style = TextStyle(color = white, fontSize = 18.sp, fontWeight = FontWeight.Medium)
            )
        }

        Box(modifier = Modifier.fillMaxWidth().padding(top = 15.dp), contentAlignment = Alignment.Center) {
            // ClickableText passes AgreementOffsetClickAction the character offset of the tap
            // within agreementText.
            ClickableText(agreementText, style = TextStyle(color = border, fontSize = 12.sp), onClick = AgreementOffsetClickAction)
        }
    }
}
/**
 * Shared inset separator: 15 dp of horizontal padding keeps the 0.5 dp line clear of the row
 * edges.
 */
val dividerModifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp).height(0.5.dp).background(divider)

/**
 * Draws one form row in one of two modes. Editable rows use a single-line BasicTextField with the
 * hint in its decoration, and onClick is never used. Other rows show static text with a debounced
 * tap handler, and onValueChange is never used.
 */
@Composable
fun LabeledInputField(isEditable: Boolean = false,
    label: String = "银行名称",
    hint: String = "请输入开户地址",
    value: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .padding(horizontal = 15.dp)
        .height(50.dp),
    onClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit = LabeledInputDefaultChangeAction
){
    Row(
        modifier = modifier, verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, style = TextStyle(color = background, fontSize = 14.sp, fontWeight = FontWeight.Medium))
        if (isEditable) {
            BasicTextField(
                value = value,
                modifier = Modifier.height(50.dp).padding(horizontal = 26.dp),
                onValueChange = onValueChange,
                textStyle = InputFieldDefaults.inputStyle,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                decorationBox = InputFieldDefaults.textFieldDecorator(value, hint, TextStyle(color = border, fontSize = 14.sp, fontWeight = FontWeight.Normal))
            )
        } else {
            // ifEmpty shows the hint until a value is set; the colour below follows the same test
            // and uses border for the hint and background for a real value.
            Text(text = value.ifEmpty { hint },
                modifier = Modifier.padding(horizontal = 26.dp).weight(1f).composed {
                    // Starting at 0 lets the first tap through. After a tap handled at 10,000 ms,
                    // a tap at 10,500 gives 9,700, which is less than 10,000, so it is dropped; a
                    // tap at 10,800 gives exactly 10,000 and is handled.
                    var lastClickTime by remember { mutableStateOf(0L) }
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClick = {
                            // ignore clicks within 800 ms of the last handled one
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - 800 >= lastClickTime) {
                                onClick?.invoke()
                                // The time is updated only when a tap is handled, so dropped taps
                                // do not extend the 800 ms window.
                                lastClickTime = currentTimeMillis
                            }
                        }
                    )
                },
                style = TextStyle(color = if (value.isEmpty()) border else background, fontSize = 14.sp, fontWeight = FontWeight.Normal))
            // The trailing image appears only when a click handler exists, so rows without onClick
            // show no image.
            if (onClick != null) Image(painterResource(R.mipmap.base_icon_limit_more), null)
        }
    }
}

/**
 * The weighted text field fills the width left between the label and the button, which keeps the
 * button at the right edge. Setting enabled to false turns off the button's clickable entirely.
 */
@Composable
fun VerifyCodeField(value: String = "",
                    buttonText: String = "获取验证码",
                    enabled: Boolean = true,
                    onButtonClick: () -> Unit = VerifyCodeDefaultClickAction,
                    onValueChange: (String) -> Unit = VerifyCodeDefaultChangeAction) {
    Row(modifier = Modifier.fillMaxWidth().background(Color.White)
            .padding(horizontal = 15.dp).height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("验证码", style = TextStyle(color = background, fontSize = 14.sp, fontWeight = FontWeight.Medium))
        BasicTextField(
            value = value,
            modifier = Modifier.height(50.dp).weight(1f).padding(horizontal = 26.dp),
            onValueChange = onValueChange,
            textStyle = InputFieldDefaults.inputStyle,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            decorationBox = InputFieldDefaults.textFieldDecorator(value, "请输入验证码", TextStyle(color = border, fontSize = 14.sp, fontWeight = FontWeight.Normal))
        )
        // background and clickable come before padding, so both the rounded fill and the tap area
        // include the 10 dp padding around the label.
        Text(text = buttonText,
            modifier = Modifier.background(text, shape = RoundedCornerShape(34.dp))
                .composed {
                    // This debounce works like the one in LabeledInputField, with its own
                    // lastClickTime for each button.
                    var lastClickTime by remember { mutableStateOf(0L) }
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = enabled,
                        onClick = {
                            // ignore clicks within 800 ms of the last handled one
                            val currentTimeMillis = System.currentTimeMillis()
                            if (currentTimeMillis - 800 >= lastClickTime) {
                                onButtonClick()
                                lastClickTime = currentTimeMillis
                            }
                        }
                    )
                }
                .padding(horizontal = 10.dp, vertical = 10.dp),
            color = white, fontSize = 12.sp, fontWeight = FontWeight.Normal)
    }
}

/**
 * Built once, when the file's top-level values are initialised. The plain prefix holds 9
 * characters, so offsets 0 to 8 fall in the plain text and offsets 9 to 14 fall in the highlighted
 * 6-character span.
 */
val agreementText = buildAnnotatedString {
    append("提交卡号即表示同意")
    withStyle(style = SpanStyle(color = text, fontWeight = FontWeight.Medium)) {
        append("《服务协议》")
    }
}
