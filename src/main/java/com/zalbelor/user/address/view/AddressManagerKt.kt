/*
 * Renders a screen for managing a list of delivery addresses, with a normal mode and a delete
 * mode. AddressManagerScreen watches the view model's address list and refresh flag, and hands
 * both to a LazyColumn inside SwipeRefresh. The screen keeps three pieces of state: delete mode,
 * select-all and the list of selected ids. These state holders go to AddressListBuilder as
 * objects, so the builder and the screen read and write the same values. In delete mode a bottom
 * bar offers select-all and a delete action, which sends the selected ids to the view model as one
 * comma-joined string.
 */
package com.zalbelor.user.address.view

import android.os.SystemClock
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.zalbelor.user.R
import com.zalbelor.user.address.AddressModel
import com.zalbelor.user.address.fragment.AddressManagerFragment
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.compose.background
import com.alvotia.base.compose.onPrimary
import com.alvotia.base.compose.onSecondary
import com.alvotia.base.compose.secondaryText
import com.alvotia.base.compose.surface
import com.alvotia.base.compose.warning
import com.alvotia.base.compose.white
import com.alvotia.base.compose.view.TopBar

/**
 * Draws one address row. In delete mode the row starts with a selection mark and has no edit icon.
 * Otherwise the edit icon sits at the end and the row has a wider start padding. A tap on the row
 * goes to onAddressClick and a tap on the edit icon goes to onEditClick; both lambdas do nothing
 * by default.
 */
@Composable
fun AddressItem(addressBean: AddressBean, isDel: Boolean, isSelected: Boolean, onEditClick: (AddressBean) -> Unit = {

}, onAddressClick: (AddressBean) -> Unit = {

}) {
    // The caller decides isSelected; this composable only chooses the checked or unchecked
    // drawable from it and never changes it.
    val selectImg = if (isSelected) {
        R.drawable.base_ic_choose_task_y1
    } else {
        R.drawable.base_ic_choose_task_n
    }
    val painter = painterResource(selectImg)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp)
            .composed {
                // clicks within 800 ms of the last accepted one are ignored
                var lastClickTime by remember { mutableStateOf(0L) }
                // Wrapping this in composed gives each row its own remembered lastClickTime. Since
                // lastClickTime starts at 0 and uptimeMillis counts from boot, the first tap is
                // accepted once uptime passes 800 ms. Example: taps at 10000, 10500 and 10800 ms
                // give accept, ignore, accept. The ignored tap does not move the timer, which is
                // why the third tap counts.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClickLabel = null,
                    role = null
                ) {
                    val currentTime = SystemClock.uptimeMillis()
                    if ((currentTime - lastClickTime) >= 800) {
                        lastClickTime = currentTime
                        onAddressClick.invoke(addressBean)
                    }
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The selection mark is only drawn in delete mode and has no click handler of its own.
        // Taps on it fall through to the row's handler, and the caller gets onAddressClick.
        if (isDel) {

            Image(
                painter = painter, contentDescription = "",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .padding(10.dp)
                    .size(20.dp)
            )

        }

        // The start padding shrinks from 15dp to 5dp in delete mode, because the selection mark
        // already takes up that space.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = if (isDel) 5.dp else 15.dp, end = 15.dp)
        ) {
            // The five references are created on every pass, even when the default tag or the edit
            // icon is not drawn.
            val (defaultTag, receiveName, receiveTel, address, edit) = createRefs()
            Text(
                addressBean.receive_name,
                modifier = Modifier.constrainAs(receiveName) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                style = TextStyle(
                    color = background,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )


            Text(
                addressBean.receive_tel,
                modifier = Modifier.constrainAs(receiveTel) {
                    start.linkTo(receiveName.end, 10.dp)
                    // Linking baselines keeps the phone number on the same text line as the name,
                    // even though both have the same size.
                    baseline.linkTo(receiveName.baseline)
                },
                style = TextStyle(
                    color = background,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // The tag appears only when is_default is exactly 1; any other value shows no tag.
            if (addressBean.is_default == 1) {
                Text(
                    "默认",
                    modifier = Modifier
                        .constrainAs(defaultTag) {
                            start.linkTo(receiveTel.end, 15.dp)
                            baseline.linkTo(receiveName.baseline)
                        }
                        .background(warning, shape = RoundedCornerShape(30.dp))
                        .padding(horizontal = 6.dp, vertical = 1.dp),
                    style = TextStyle(
                        color = surface,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }


            Text(
                addressBean.address,
                modifier = Modifier.constrainAs(address) {
                    start.linkTo(receiveName.start)
                    top.linkTo(receiveName.bottom, 15.dp)
                    // With fillToConstraints, the address takes the width between the name's start
                    // and 36dp before the edit icon, and it wraps inside that width instead of
                    // running under the icon.
                    end.linkTo(edit.start,36.dp)
                    width = Dimension.fillToConstraints
                },
                style = TextStyle(
                    color = background,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // Only in normal mode is the edit icon drawn, centred vertically because it is linked
            // to both the top and bottom of the parent.
            if (!isDel) {
                Image(
                    painterResource(R.mipmap.user_icon_address_edt),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(edit) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .composed {
                            var lastClickTime by remember { mutableStateOf(0L) }
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = true,
                                onClickLabel = null,
                                role = null
                            ) {
                                val currentTime = SystemClock.uptimeMillis()
                                if ((currentTime - lastClickTime) >= 800) {
                                    lastClickTime = currentTime
                                    onEditClick.invoke(addressBean)
                                }
                            }
                        }
                )
            }

        }
    }
}


/**
 * Builds the whole screen. actions may be null; in that case the close callback does nothing.
 * Refreshing calls viewModel.loadData, and deleting calls viewModel.delAddress.
 */
@Composable
fun AddressManagerScreen(actions: AddressManagerFragment.AddressActions? = null, viewModel: AddressModel) {
    // Kept as a MutableState object rather than only a delegate, so the same holder can be passed
    // to AddressListBuilder.
    val delMode = remember { mutableStateOf(false) }
    var isDel by delMode
    // Holds address ids. The select-all handler rebuilds it, and AddressListBuilder receives the
    // same list.
    var selectedIds = remember { mutableStateListOf<Int>() }

    val selectAll = remember { mutableStateOf(false) }
    var isSelectAll by selectAll


    // Each recomposition reads isRefresh again. A null value counts as not refreshing because of
    // the == true test.
    val swipeRefreshState = rememberSwipeRefreshState(viewModel.isRefresh.observeAsState().value == true)

    // This label tracks delete mode, so the top bar's right-side text switches whenever isDel
    // flips.
    val rightText = if (isDel) {
        "返回"
    } else {
        "删除"
    }
    // A null value here means no list has arrived yet; the select-all handler then leaves the
    // selection empty.
    val addressList = viewModel.addressList.observeAsState()

    val selectImg = if (isSelectAll) {
        R.drawable.base_ic_choose_task_y1
    } else {
        R.drawable.base_ic_choose_task_n
    }
    val painter = painterResource(selectImg)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The lambda that flips isDel is the only place in this screen that enters or leaves
        // delete mode.
        TopBar({ actions?.closePage() }, { isDel = !isDel }, "收货地址", rightText)


            // A pull gesture calls loadData. The indicator then follows the view model's isRefresh
            // through swipeRefreshState, not a local flag.
            SwipeRefresh(
                state = swipeRefreshState, onRefresh = { viewModel.loadData() }, modifier = Modifier
                    .fillMaxSize()
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                ) {

                // AddressListBuilder returns the LazyColumn content. It gets the observed list
                // plus the delete-mode, selection and select-all holders, so both sides share the
                // same state.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(surface),
                    content = AddressListBuilder(addressList, delMode, selectedIds, actions, selectAll)
                )

                    // The bar is aligned to the bottom of the Box, so it draws over the end of the
                    // list instead of pushing it up.
                    if (isDel) {

                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .height(60.dp)
                            .padding(vertical = 8.dp)
                            .align(Alignment.BottomStart), verticalAlignment = Alignment.CenterVertically) {

                            Image(
                                painter = painter, contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 5.dp)
                                    .composed {
                                        var lastClickTime by remember { mutableStateOf(0L) }
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            enabled = true,
                                            onClickLabel = null,
                                            role = null
                                        ) {
                                            val currentTime = SystemClock.uptimeMillis()
                                            if ((currentTime - lastClickTime) >= 800) {
                                                lastClickTime = currentTime
                                                // The selection is cleared first, and then, if
                                                // select-all is now on, every id is added. Example:
                                                // with ids 3 and 7, the first tap gives [3, 7] and
                                                // the next tap gives []. This handler never keeps a
                                                // partial selection.
                                                isSelectAll = !isSelectAll
                                                selectedIds.clear()
                                                if (isSelectAll) {
                                                    addressList.value?.forEach { selectedIds.add(it.id) }
                                                }
                                            }
                                        }
                                    }
                                    .padding(10.dp)
                                    .size(20.dp)
                            )

                            Text(
                                text = "全选",
                                style = TextStyle(
                                    color = secondaryText,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            )

                            // The weighted spacer takes all the leftover width, which pushes the
                            // delete button to the end of the bar.
                            Spacer(Modifier.weight(1f))

                            // Modifiers apply from the outside in: 25dp of space outside the
                            // gradient pill, then 34dp inside it. Because clickable comes after
                            // the 34dp padding, the tap area covers the text and its 12dp vertical
                            // padding.
                            Text(
                                "删除",
                                modifier = Modifier
                                    .padding(horizontal = 25.dp)
                                    .background(Brush.horizontalGradient(listOf(onPrimary, onSecondary)), shape = RoundedCornerShape(30.dp))
                                    .padding(horizontal = 34.dp)
                                    .composed {
                                        var lastClickTime by remember { mutableStateOf(0L) }
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            enabled = true,
                                            onClickLabel = null,
                                            role = null
                                        ) {
                                            val currentTime = SystemClock.uptimeMillis()
                                            if ((currentTime - lastClickTime) >= 800) {
                                                lastClickTime = currentTime
                                                // The view model gets the ids as one string, so [3,
                                                // 7] is sent as "3,7". Nothing in this handler
                                                // leaves delete mode or clears the selection
                                                // afterward.
                                                viewModel.delAddress(selectedIds.joinToString(","))
                                            }
                                        }
                                    }
                                    .padding(vertical = 12.dp),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
    }
}
