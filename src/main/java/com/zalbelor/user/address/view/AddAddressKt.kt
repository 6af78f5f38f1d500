/*
 * Builds the Compose screen for creating or editing a delivery address, with a top bar above a
 * form whose fields are bound two-way to LiveData in AddressModel. Each field reads its value
 * through observeAsState, and each edit writes straight back to the same LiveData, so the model
 * holds the form's state. Picking a region, saving and going back are passed to the
 * AddFragment.AddressFormActions callbacks; when actions is null those taps do nothing.
 */
package com.zalbelor.user.address.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalbelor.login.view.InputFieldDefaults.inputStyle
import com.zalbelor.login.view.InputFieldDefaults.textFieldDecorator
import com.zalbelor.user.address.AddressModel
import com.zalbelor.user.address.fragment.AddFragment
import com.zalbelor.user.bank.view.LabeledInputField
import com.zalbelor.user.bank.view.dividerModifier
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.compose.background
import com.alvotia.base.compose.border
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.surface
import com.alvotia.base.compose.white
import com.alvotia.base.compose.view.TopBar

/**
 * Renders the fields, the default-address switch and the save button; the bean parameter is not
 * read in this body.
 */
@Composable
fun AddAddressForm(actions: AddFragment.AddressFormActions? = null,viewModel: AddressModel,bean: AddressBean? = null){
    // Until each LiveData emits, these initial values are used, so a fresh form starts empty with
    // the switch off.
    val userName by viewModel.userName.observeAsState("")
    val mobile by viewModel.mobile.observeAsState("")
    val detailInfo by viewModel.detailInfo.observeAsState("")
    val isDefault by viewModel.isDefault.observeAsState(false)
    val cityAdress by viewModel.cityAdress.observeAsState("")

    Column(modifier = Modifier.fillMaxSize().background(surface)) {
        Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
            // The name is cut to 10 characters before it is stored; a 12-character paste keeps
            // only its first 10, and the field then shows that shorter text once the LiveData
            // update recomposes it.
            LabeledInputField(isEditable = true,label = "收货人",hint = "请填写收货人姓名",value = userName, onValueChange = { string ->
                viewModel.userName.value = if (string.length >10) string.substring(0,10) else string
            })
            Divider(modifier = dividerModifier)
            // The phone is cut to 11 characters; the number keyboard does not stop non-digits from
            // being pasted.
            LabeledInputField(isEditable = true,label = "联系电话",hint = "请填写收货人联系电话",value = mobile, onValueChange = { string ->
                viewModel.mobile.value = if (string.length >11) string.substring(0,11) else string
            },keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            Divider(modifier = dividerModifier)

            // Read-only row, so the text only changes when cityAdress is updated elsewhere;
            // remember(actions) keeps one click lambda per actions instance across recompositions.
            LabeledInputField(
                isEditable = false,
                label = "所在地区",
                hint = "请选择城市",
                value = cityAdress ?: "",
                onClick = remember(actions) { { actions?.pickRegion() } },
            )
            Divider(modifier = dividerModifier)

            // Only a label and hint are given here; the detail text itself is typed into the
            // BasicTextField below.
            LabeledInputField(isEditable = false,label = "详细地址",hint = "街道、楼牌号等")
            // Detail address is capped at 60 characters and kept on a single line.
            BasicTextField(
                value = detailInfo,
                onValueChange = {
                    viewModel.detailInfo.value = if (it.length>60) it.substring(0,60) else it
                },
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .background(divider, RoundedCornerShape(10.dp))
                    .padding(10.dp),
                textStyle = inputStyle,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text), // 输入类型
                singleLine = true, // 是否单行显示
                decorationBox = textFieldDecorator(detailInfo,"请输入详细地址",TextStyle(color = border,fontSize = 14.sp,fontWeight = FontWeight.Normal))
            )

        }
        // Draws a 10 dp grey band that separates the address fields from the default-address row.
        Divider(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 14.dp)
            .padding(horizontal = 0.dp)
            .height(10.dp)
            .background(divider))
        Row(modifier = Modifier.fillMaxWidth().padding(15.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "设置默认地址",style = TextStyle(color = background,fontSize = 14.sp,fontWeight = FontWeight.Medium))
                Text(text = "提醒：每次下单会默认推荐使用该地址",style = TextStyle(color = border,fontSize = 12.sp,fontWeight = FontWeight.Normal))
            }
            // The switch state lives only in viewModel.isDefault; toggling writes it there and the
            // observed value redraws the switch.
            Switch(checked = isDefault, onCheckedChange = {
                viewModel.isDefault.value = it
            })
        }
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 35.dp)
            .padding(horizontal = 25.dp)
            .background(brush = Brush.horizontalGradient(arrayListOf(onPrimary, onSecondary)),RoundedCornerShape(30.dp))
            .height(42.dp).composed {
                // composed gives this modifier its own remembered lastClickTime, so the value
                // survives recomposition.
                var lastClickTime by remember { mutableStateOf(0L) }
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClickLabel = null,
                    role = null
                ) {
                    // Ignore taps that come within 800 ms of the previous one
                    val currentTimeMillis = System.currentTimeMillis()
                    // Starting from 0, the first tap always passes; with a save at t=1000, a tap
                    // at 1500 gives 700 >= 1000, false and is ignored, while a tap at 1800 gives
                    // 1000 >= 1000 and saves. Ignored taps do not move lastClickTime.
                    if (currentTimeMillis - 800 >= lastClickTime) {
                        // Passes the values observed in this composition; the region text is not
                        // among the arguments.
                        actions?.saveAddress(userName,mobile,detailInfo,isDefault)
                        lastClickTime = currentTimeMillis
                    }
                }
            }, contentAlignment = Alignment.Center){
            Text(text = "保存",style = TextStyle(color = white,fontSize = 18.sp,fontWeight = FontWeight.Medium))
        }
    }
}
/**
 * Wraps the form with a top bar; bean decides only the title here and is handed on to the form.
 */
@Composable
fun AddAddressPage(actions: AddFragment.AddressFormActions? = null,viewModel: AddressModel,bean: AddressBean? = null) {
    // A null bean selects the new-address title, and any bean selects the edit title.
    val title = if (bean==null) "新建收货地址" else "编辑地址"
    Column(modifier = Modifier.fillMaxSize().background(divider)) {
        // The back arrow is delegated to actions, with the lambda remembered per actions instance.
        TopBar(titleText = title, leftClick = remember(actions) { { actions?.navigateBack() } })
        AddAddressForm(actions, viewModel, bean)
    }
}
