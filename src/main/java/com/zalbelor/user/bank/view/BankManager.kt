/*
 * Renders a bank card management screen in Jetpack Compose. BankManagerScreen observes the view
 * model's isRefresh and bankList LiveData and shows a top bar above a swipe-to-refresh list: one
 * BankItem card per entry, then a row for adding a card. Pulling to refresh calls
 * model.loadBankList(). Card taps go to onItemClick, while back and add taps go to the fragment's
 * listener. Both tap targets ignore taps within 800 ms of the last accepted one, and a null model
 * or listener, as with the preview defaults, gives an empty list and callbacks that do nothing.
 */
package com.zalbelor.user.bank.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.zalbelor.user.R
import com.zalbelor.user.bank.BankViewModel
import com.zalbelor.user.bank.fragment.BankManagerFragment
import com.zalbelor.user.bean.BankBean
import com.alvotia.base.compose.background
import com.alvotia.base.compose.divider
import com.alvotia.base.compose.surface
import com.alvotia.base.compose.whiteBorder
import com.alvotia.base.compose.view.TopBar

/**
 * Draws one card over a background image whose height comes from its width at ratio 2.875; for
 * example, a 345dp-wide background is 120dp tall. The default bean gives the preview a sample
 * card.
 */
@Composable
fun BankItem(
    bean: BankBean? = BankBean("建设银行", "655", 1, 1, false),
    onItemClick: (BankBean) -> Unit = {}
) {
    // A null bean emits nothing, so the caller can pass an entry that is absent without a check of
    // its own.
    if (bean == null) return
    
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .composed {
                // 防抖点击时间戳
                var lastClickTime by remember { mutableStateOf(0L) }
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // 防抖检查
                    val currentTime = System.currentTimeMillis()
                    // Worked example: with lastClickTime 1000, a tap at 1500 is dropped (700 <
                    // 1000) and a tap at 1800 is accepted (1000 >= 1000). The first tap passes
                    // because lastClickTime starts at 0.
                    if (currentTime - 800 >= lastClickTime) {
                        onItemClick(bean)
                        // The timestamp moves only on accepted taps, so dropped taps do not extend
                        // the 800 ms window.
                        lastClickTime = currentTime
                    }
                }
            }
    ) {
        val (bgRef, defaultRef, iconRef, nameRef, typeRef, noRef, personalRef, statusRef) = createRefs()
        Image(
            modifier = Modifier
                .constrainAs(bgRef) {
                    // The background is centered vertically and spans the parent width minus 15dp
                    // on each side. fillToConstraints sets the width, and aspectRatio then derives
                    // the height from it.
                    linkTo(parent.top, parent.bottom)
                    linkTo(parent.start, parent.end, 15.dp, 15.dp)
                    width = Dimension.fillToConstraints
                }
                .aspectRatio(2.875f),
            painter = painterResource(R.mipmap.user_bg_bank_1),
            contentDescription = null
        )
        // The default badge shows only when is_default equals 1; any other value hides it.
        if (bean.is_default == 1) {
            Image(
                modifier = Modifier
                    .constrainAs(defaultRef) {
                        top.linkTo(bgRef.top, 10.dp)
                        end.linkTo(parent.end, 10.dp)
                    },
                painter = painterResource(R.mipmap.user_bg_bank_default),
                contentDescription = null
            )
        }
        Image(
            modifier = Modifier
                .constrainAs(iconRef) {
                    // The icon is placed from the background's corner, not the parent's, so it
                    // stays inside the card's 15dp side margins.
                    start.linkTo(bgRef.start, 14.dp)
                    top.linkTo(bgRef.top, 16.dp)
                }
                .size(33.dp),
            painter = painterResource(R.mipmap.icon_default_image_mini),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .constrainAs(nameRef) {
                    // The name and type texts form a vertical chain between the icon's top and
                    // bottom, so the two lines sit centered against the 33dp icon.
                    top.linkTo(iconRef.top)
                    bottom.linkTo(typeRef.top)
                    start.linkTo(iconRef.end, 10.dp)
                },
            text = bean.bank_name,
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            modifier = Modifier
                .constrainAs(typeRef) {
                    // The type label shares the name's start edge. Its text is fixed to "savings
                    // card" whatever the bean holds.
                    start.linkTo(nameRef.start)
                    top.linkTo(nameRef.bottom)
                    bottom.linkTo(iconRef.bottom)
                },
            text = "储蓄卡",
            style = TextStyle(
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Text(
            modifier = Modifier
                .constrainAs(noRef) {
                    // The card number and the personal-account label chain from the icon's bottom
                    // down to the background's bottom, which spreads them over the lower part of
                    // the card.
                    start.linkTo(iconRef.start)
                    top.linkTo(iconRef.bottom)
                    bottom.linkTo(personalRef.top)
                },
            text = bean.bank_no,
            style = TextStyle(
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Normal
            )
        )
        // padding comes after whiteBorder in the chain, so the border encloses the 6dp by 2dp
        // padding around the label.
        Text(
            modifier = whiteBorder
                .constrainAs(personalRef) {
                    start.linkTo(iconRef.start)
                    top.linkTo(noRef.bottom)
                    bottom.linkTo(bgRef.bottom)
                }
                .padding(horizontal = 6.dp, vertical = 2.dp),
            text = "个人账户",
            style = TextStyle(
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            modifier = Modifier
                .constrainAs(statusRef) {
                    end.linkTo(bgRef.end, 10.dp)
                    // Baseline alignment keeps the status text level with the personal-account
                    // label on the same line, placed 10dp from the card's right edge.
                    baseline.linkTo(personalRef.baseline)
                }
                .padding(horizontal = 6.dp, vertical = 2.dp),
            text = if (bean.is_finish) "已签约" else "未签约",
            style = TextStyle(
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Every parameter has a default, so the screen can be composed with no view model or listener; the
 * list is then empty and only the add row shows.
 */
@Composable
fun BankManagerScreen(
    listener: BankManagerFragment.BankItemClickListener? = null,
    model: BankViewModel? = null,
    onItemClick: (BankBean) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(divider),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(leftClick = { listener?.onBack() }, titleText = "银行卡")
        // The refresh state treats a missing model or an unset isRefresh value as not refreshing.
        val swipeRefreshState = rememberSwipeRefreshState(
            model?.isRefresh?.observeAsState()?.value ?: false
        )
        // This is null when model is null, which makes the item count below fall back to 0.
        val bankListState = model?.bankList?.observeAsState()
        // The refresh state is always present here, even when the preview defaults leave model
        // as null.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = { model?.loadBankList() },
            modifier = Modifier.fillMaxSize()
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(divider)
                    .padding(vertical = 10.dp)
            ) {
                // The item count is read from the current list value, and each card is followed by
                // a 10dp gap. A null model or unset list yields no cards.
                items(bankListState?.value?.size ?: 0) { index ->
                    BankItem(bankListState?.value?.get(index), onItemClick)
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // The add row is always the last item, including when the list is empty.
                item {
                    // padding comes before background, so the rounded surface is inset 16dp from
                    // each side, and height then fixes it at 75dp.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .background(surface, RoundedCornerShape(12.dp))
                            .height(75.dp)
                            .composed {
                                // 防抖点击时间戳
                                var lastClickTime by remember { mutableStateOf(0L) }
                                // This debounce state belongs to the add row alone, so a recent
                                // card tap does not block it.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // 防抖检查
                                    val currentTime = System.currentTimeMillis()
                                    if (currentTime - 800 >= lastClickTime) {
                                        // With a null listener, an accepted tap still resets the
                                        // timer but does nothing else.
                                        listener?.onAddCard()
                                        lastClickTime = currentTime
                                    }
                                }
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.user_bg_bank_add),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = "添加新卡",
                            style = TextStyle(
                                color = background,
                                fontSize = 15.sp
                            )
                        )
                    }
                }
            }
        }
    }
}
