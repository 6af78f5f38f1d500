/*
 * Renders a form screen for adding a bank card, bound to a BankAddModel. InputBankInfo stacks a
 * top bar over BankInfoForm. BankInfoForm observes the model's LiveData fields as Compose state,
 * draws a card preview from the card number, and offers phone, verification-code and address
 * inputs, a default-account switch and a submit button. Every edit is written back into the model
 * with setValue, and the observed state then recomposes the form, so the model holds the data and
 * the UI only mirrors it. With a null model, every field shows its fallback and every callback
 * does nothing.
 */
package com.zalbelor.user.bank.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalbelor.user.bank.fragment.BankAddModel
import com.alvotia.base.compose.background
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.surface
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.white
import com.alvotia.base.compose.clickDelay
import com.alvotia.base.compose.border
import com.alvotia.base.compose.labelModifier
import com.alvotia.base.compose.view.TopBar
import com.alvotia.base.utils.BankCardUtils
import com.zalbelor.user.R

/**
 * Full-screen column on the divider colour. onBack goes straight to the top bar's left button; it
 * defaults to an empty lambda but callers may pass null.
 */
@Composable
fun InputBankInfo(model: BankAddModel? = null, onBack: (() -> Unit)? = {}) = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(divider),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    TopBar(leftClick = onBack, titleText = "填写银行卡信息")
    BankInfoForm(model)
}

/**
 * Builds the card preview and the input fields. Values are read from the model's observed state,
 * and user actions go back through the model's LiveData setters or its sendCode and addBank
 * methods.
 */
@Composable
fun BankInfoForm(model: BankAddModel? = null) {
    // Each observeAsState subscribes to one LiveData and recomposes this function when it emits.
    // The whole State is null when model is null, so every read below falls back with ?: to an
    // empty string, 0 or false.
    val bankNumber = model?.number?.observeAsState("")
    val phone = model?.phone?.observeAsState("")
    val code = model?.code?.observeAsState("")
    val time = model?.codeTime?.observeAsState(0)
    val address = model?.address?.observeAsState("")
    val default = model?.isDefault?.observeAsState(false)
    // Recomputed on every recomposition from the current number text, so the bank name on the
    // preview follows typing in the model. A null model passes a null array here.
    val nameOfBank = BankCardUtils.getNameOfBank(bankNumber?.value?.toCharArray(), 0)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(divider),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        ConstraintLayout(Modifier.fillMaxWidth()) {
            // the second reference is created but never placed
            val (bg, spare, icon, name, cardType, number, label) = createRefs()
            Image(
                painterResource(R.mipmap.user_bg_bank_1),
                null,
                modifier = Modifier
                    .constrainAs(bg) {
                        // Top and bottom are linked to the parent so the layout wraps this image.
                        // The width fills the parent minus 15dp on each side, and aspectRatio sets
                        // the height: on a 360dp-wide screen the card is 330dp wide and about
                        // 114.8dp tall.
                        linkTo(parent.top, parent.bottom)
                        linkTo(parent.start, parent.end, 15.dp, 15.dp)
                        this.width = Dimension.fillToConstraints
                    }
                    .aspectRatio(2.875f)
            )
            Image(
                painterResource(R.mipmap.icon_default_image_mini),
                null,
                modifier = Modifier
                    .constrainAs(icon) {
                        // The icon anchors every other element on the card, sitting 14dp in from
                        // the card's start and 16dp down from its top.
                        start.linkTo(bg.start, 14.dp)
                        top.linkTo(bg.top, 16.dp)
                    }
                    .size(33.dp)
            )
            Text(
                nameOfBank,
                modifier = Modifier.constrainAs(name) {
                    // The name is linked above the card-type text, and the card-type text is
                    // linked below it. This vertical chain centres the two lines within the 33dp
                    // icon height.
                    top.linkTo(icon.top)
                    bottom.linkTo(cardType.top)
                    start.linkTo(icon.end, 10.dp)
                },
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                "储蓄卡",
                modifier = Modifier.constrainAs(cardType) {
                    start.linkTo(name.start)
                    top.linkTo(name.bottom)
                    bottom.linkTo(icon.bottom)
                },
                style = TextStyle(
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                bankNumber?.value ?: "",
                modifier = Modifier.constrainAs(number) {
                    // The number, label and card bottom form a second vertical chain below the
                    // icon, spreading the card number and the label over the rest of the card.
                    start.linkTo(icon.start)
                    top.linkTo(icon.bottom)
                    bottom.linkTo(label.top)
                },
                style = TextStyle(
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            Text(
                "个人账户",
                modifier = labelModifier
                    .constrainAs(label) {
                        start.linkTo(icon.start)
                        top.linkTo(number.bottom)
                        bottom.linkTo(bg.bottom)
                    }
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 10.dp)
                .padding(horizontal = 15.dp)
                .background(surface, RoundedCornerShape(12.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The shown text comes only from the model's phone LiveData, so a keystroke is visible
            // only after setValue emits and this recomposes.
            LabeledInputField(
                true,
                "手机号码",
                "请输入您的手机号码",
                phone?.value ?: "",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .height(50.dp),
                onValueChange = {
                    model?.phone?.setValue(it)
                }
            )
            Divider(modifier = dividerModifier)
            // A codeTime of 0 means no countdown is running: the button shows the request prompt
            // and is enabled. Any other value, say 45, shows "45s" and disables it. With a null
            // model the comparison with 0 is false, so the countdown branch is taken and the
            // button stays disabled.
            VerifyCodeField(
                code?.value ?: "",
                if (time?.value == 0) "获取验证码" else "${time?.value}s",
                time?.value == 0,
                onButtonClick = {
                    model?.sendCode()
                },
                onValueChange = {
                    model?.code?.setValue(it)
                }
            )
            Divider(modifier = dividerModifier)
            // Unlike the phone field, this field keeps the default keyboard, since an address is
            // free text.
            LabeledInputField(
                true,
                "开户地点",
                "请输入您的开户地点",
                address?.value ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .height(50.dp),
                onValueChange = {
                    model?.address?.setValue(it)
                }
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the label column all the width the Switch leaves, pushing the
            // Switch to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "设置默认收付账号",
                    style = TextStyle(
                        color = background,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
            // The checked state is read back from isDefault, so the toggle moves only once the
            // model's value changes.
            Switch(checked = default?.value ?: false, {
                model?.isDefault?.setValue(it)
            })
        }
        // The submit button is a rounded box with a horizontal gradient. The form does no checking
        // of its own before calling addBank, which works from whatever values the model currently
        // holds.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 35.dp)
                .padding(horizontal = 25.dp)
                .background(
                    Brush.horizontalGradient(
                        arrayListOf(
                            onPrimary,
                            onSecondary
                        )
                    ), RoundedCornerShape(30.dp)
                )
                .height(45.dp)
                .clickDelay {
                    model?.addBank()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                "提交卡号",
                style = TextStyle(
                    color = white,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            // onClick is an empty lambda, so taps on the agreement text do nothing here.
            ClickableText(
                agreementText,
                style = TextStyle(
                    color = border,
                    fontSize = 12.sp
                ),
                onClick = {}
            )
        }
    }
}
