/*
 * Builds a Jetpack Compose profile screen as one vertically scrolling column with four parts: a
 * user header card, an order-status card, a tools card with two icon rows, and a service card.
 * mineContent is the entry point and passes the nullable view models and the MeFragment.MeActions
 * callback down to each section. Each section observes its own LiveData with observeAsState, so it
 * recomposes when that data changes. The Action lists supply titles and icons, and each section
 * maps an item's list index to a callback or a count, so reordering a list changes what each icon
 * does or shows. With null arguments the sections still render, with zero counts and no-op clicks,
 * except that the header card's contents are drawn only when a callback is present.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberImagePainter
import com.zalbelor.meiko.AppMainViewModel
import com.zalbelor.meiko.R
import com.alvotia.base.compose.clickDelay
import com.alvotia.base.compose.iconBackground
import com.alvotia.base.compose.text
import com.alvotia.base.viewModel.AppViewModel
import com.alvotia.base.viewModel.EventViewModel
import kotlin.jvm.internal.Ref

/**
 * Order-status entries. orderActionView reads each entry's count by position: index 0 uses
 * daifukuan, 1 uses daifahuo, 2 uses daishouhuo, and every later index uses shouhou.
 */
val orderActions = arrayListOf(
    Action(title = "待付款", icon = R.mipmap.app_icon_order_4),
    Action(title = "待发货", icon = R.mipmap.app_icon_order_1),
    Action(title = "待收货", icon = R.mipmap.app_icon_order_3),
    Action(title = "售后", icon = R.mipmap.app_icon_order_2)
)

/**
 * Each tool entry's position is the index of its click in toolsActionView.
 */
val toolActions = arrayListOf(
    Action(title = "我的采购", icon = R.mipmap.app_icon_tool_1),
    Action(title = "实名认证", icon = R.mipmap.app_icon_tool_2),
    Action(title = "评价管理", icon = R.mipmap.app_icon_tool_3),
    Action(title = "商家入驻", icon = R.mipmap.app_icon_tool_9),
)

/**
 * Each entry's position is the index passed to ToolClickAction.
 */
val personalActions = arrayListOf(
    Action(title = "我的圈子", icon = R.mipmap.app_icon_tool_5),
    Action(title = "我的足迹", icon = R.mipmap.app_icon_tool_6),
    Action(title = "邀请好友", icon = R.mipmap.app_icon_tool_7),
    Action(title = "我的设置", icon = R.mipmap.app_icon_tool_8),
)

/**
 * Each entry's position is the index passed to MeActions.openMenuItem.
 */
val moreActions = arrayListOf(
    Action(title = "规则说明", icon = R.mipmap.app_icon_more_1),
    Action(title = "我的申诉", icon = R.mipmap.app_icon_more_2),
    Action(title = "我的违规", icon = R.mipmap.app_icon_more_3),
    Action(title = "我的客服", icon = R.mipmap.app_icon_more_4),
)

/**
 * Used for item titles and the order-count badge, while boldTextStyle below is used for the
 * section headings.
 */
val mediumTextStyle = TextStyle(
    fontSize = 14.sp,
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Medium
)

val boldTextStyle = TextStyle(
    fontSize = 15.sp,
    fontFamily = FontFamily.Default,
    fontWeight = FontWeight.Bold
)

/**
 * Draws an icon above its title, centred both ways within whatever size the caller's modifier
 * gives. The default title and painter apply only when a caller omits them, and every call in this
 * file passes both.
 */
@Composable
fun iconTextItem(modifier: Modifier = Modifier, title: String = "余额", painter: Painter = painterResource(id = R.mipmap.app_icon_tool_1)) {

    Column(modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The empty content description gives accessibility services no label for the icon.
        Image(painter = painter, "")
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = title, style = mediumTextStyle)
    }
}

/**
 * Same centred layout as iconTextItem, but with a value line above the title, separated by 10dp
 * instead of 8dp.
 */
@Composable
fun twoTextItem(modifier: Modifier = Modifier, title: String = "余额", value: String = "0") {

    Column(modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, style = mediumTextStyle)
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = title, style = mediumTextStyle)
    }
}

/**
 * Every parameter defaults to null, and each section copes with a missing model or callback on its
 * own.
 */
@Composable
fun mineContent(
    model: AppMainViewModel? = null,
    appViewModel: AppViewModel? = null,
    eventModel: EventViewModel? = null,
    click: MeFragment.MeActions? = null
) {

    val unReadMsg = eventModel?.unReadMsgNumber?.observeAsState()
    Scaffold(modifier = Modifier.fillMaxSize()) { padding ->
        val scrollState = rememberScrollState()
        ConstraintLayout(modifier = Modifier.fillMaxSize())
        {
            // Only this Column scrolls, and the order of the four calls is the top-to-bottom order
            // on screen.
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState))
            {
                userHeaderView(model = appViewModel, click = click)
                orderActionView(model = model)
                toolsActionView(click = click)
                moreActionView(click = click)
            }
        }
    }
}

/**
 * Service section: a heading row plus one row of icons, where each click forwards only its list
 * index to openMenuItem, so the receiver has to follow the same order as moreActions.
 */
@Composable
fun moreActionView(click: MeFragment.MeActions? = null) {

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 4.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Accent bar of 4 by 20dp, filled with the shared text colour from the base
                // compose package. The same heading pattern of bar, 6dp gap and bold title is
                // repeated in the other card sections.
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .height(20.dp)
                        .background(color = text, shape = RoundedCornerShape(4.dp))
                )

                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "服务中心", style = boldTextStyle)
            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)) {
                // weight(1f) gives each entry an equal share of the row, so with four entries each
                // icon gets a quarter of the width.
                moreActions.forEachIndexed { index, action ->
                    iconTextItem(
                        modifier = Modifier
                            .weight(1f)
                            .clickDelay { click?.openMenuItem(index) },
                        title = action.title,
                        painter = painterResource(id = action.icon)
                    )
                }
            }
        }
    }
}

/**
 * Order section: a heading with a view-all link, then one cell per orderActions entry with a count
 * badge taken from the model's orderNumber value.
 */
@Composable
fun orderActionView(model: AppMainViewModel? = null) {

    // This is null when no model is passed; every count below then falls back to 0 and no badge is
    // shown.
    val orderNumber = model?.orderNumber?.observeAsState()

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 4.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .height(20.dp)
                        .background(color = text, shape = RoundedCornerShape(4.dp))
                )

                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "全部订单", style = boldTextStyle)
                // weight(1f) makes this row take all the width left after the heading, and
                // wrapContentWidth(End) then pushes its text and arrow to the right edge, 15dp in.
                // A click builds a new OrderActionClick with a fresh LongRef and invokes it at
                // once.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End)
                        .padding(end = 15.dp)
                        .clickDelay { OrderActionClick(false, 0, Ref.LongRef())() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "查看全部",
                        modifier = Modifier.padding(end = 4.dp),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily.Default,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    Image(painter = painterResource(id = R.mipmap.base_icon_more), "")
                }
            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)) {
                orderActions.forEachIndexed { index, action ->
                    val number = orderNumber?.value?.let {
                        when (index) {
                            0 -> {
                                it.daifukuan
                            }
                            1 -> {
                                it.daifahuo
                            }
                            2 -> {
                                it.daishouhuo
                            }
                            else -> {
                                it.shouhou
                            }
                        }
                    } ?: 0
                    // Each cell is its own ConstraintLayout, so the badge can be pinned to the
                    // item without disturbing the row's equal-weight split.
                    ConstraintLayout(modifier = Modifier.weight(1f)) {
                        val (item, badge) = createRefs()
                        iconTextItem(
                            modifier = Modifier.constrainAs(item) {
                                centerTo(parent)
                            },
                            title = action.title,
                            painter = painterResource(id = action.icon)
                        )
                        // badge with the number of orders in this state
                        if (number > 0) {
                            // A count of zero or below produces no badge, leaving just the icon
                            // and title.
                            Text(
                                text = number.toString(),
                                modifier = Modifier.constrainAs(badge) {
                                    // Linking the badge's top and end to the item's top and end
                                    // places it over the item's top-right corner instead of adding
                                    // space beside it.
                                    top.linkTo(item.top)
                                    end.linkTo(item.end)
                                },
                                style = mediumTextStyle
                            )
                        }
                    }
                }
            }
        }
    }

}

/**
 * Tools section with two equal-weight icon rows under one heading: the first row switches on the
 * index to call MeActions directly, and the second hands the index to ToolClickAction.
 */
@Composable
fun toolsActionView(click: MeFragment.MeActions? = null) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 4.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .height(20.dp)
                        .background(color = text, shape = RoundedCornerShape(4.dp))
                )

                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "常用功能", style = boldTextStyle)
            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)) {
                toolActions.forEachIndexed { index, action ->
                    iconTextItem(
                        modifier = Modifier
                            .weight(1f)
                            .clickDelay {
                                // Indices 0 to 2 map to fixed callbacks and every other index
                                // opens the shop. With four toolActions only index 3 reaches
                                // openShop, and a fifth entry would open the shop as well.
                                when (index) {
                                    0 -> click?.openPurchases()
                                    1 -> click?.openUserAuth()
                                    2 -> click?.openCommentManager()
                                    else -> click?.openShop()
                                }
                            },
                        title = action.title,
                        painter = painterResource(id = action.icon)
                    )
                }
            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)) {
                // This row does no switching itself: each click creates a ToolClickAction with two
                // fixed arguments, the index, the callback and a fresh LongRef, and invokes it
                // immediately.
                personalActions.forEachIndexed { index, action ->
                    iconTextItem(
                        modifier = Modifier
                            .weight(1f)
                            .clickDelay { ToolClickAction(false, 0, index, click, Ref.LongRef())() },
                        title = action.title,
                        painter = painterResource(id = action.icon)
                    )
                }
            }
        }
    }
}

/**
 * Header: a card pushed 40dp down, a circular avatar centred on the card's top edge, and an
 * optional level image beneath the avatar, all driven by the observed loginUser.
 */
@Composable
fun userHeaderView(model: AppViewModel? = null, click: MeFragment.MeActions? = null) {

    // With no model, userInfo is null, so the avatar painter gets null data and every derived
    // value below takes its fallback.
    val userInfo = model?.loginUser?.observeAsState()
    val rememberImagePainter = rememberImagePainter(data = userInfo?.value?.avatar)
    // When no user is loaded, inviter_id is null and null != 0 is true, so the inviter branch is
    // chosen and the label interpolates null.
    val isHaveInviter = userInfo?.value?.inviter_id != 0
    // This local text hides the imported text colour for the rest of this function; only
    // UserHeaderContent receives it.
    val text = if (isHaveInviter) "邀请ID:${userInfo?.value?.inviter_id}" else "绑定邀请人"
    val level = userInfo?.value?.level_id
    // Level ids 2 through 7 map in order to the six level images; for example, level_id 4 gives
    // base_icon_user_lvel_2. Any other value, or a missing user, gives null, and no level image is
    // drawn.
    val painter = when (level) {
        2 -> R.mipmap.base_icon_user_lvel_0
        3 -> R.mipmap.base_icon_user_lvel_1
        4 -> R.mipmap.base_icon_user_lvel_2
        5 -> R.mipmap.base_icon_user_lvel_3
        6 -> R.mipmap.base_icon_user_lvel_4
        7 -> R.mipmap.base_icon_user_lvel_5
        else -> null
    }
    ConstraintLayout(modifier = Modifier.fillMaxWidth())
    {
        val (avatar, card, levelImage) = createRefs()
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(card) {
                    // The 40dp top margin leaves room above the card for the upper half of the
                    // avatar.
                    top.linkTo(parent.top, margin = 40.dp)
                },
            shape = RoundedCornerShape(12.dp),
            elevation = 4.dp
        ) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)) {
                // The card's contents are built only when a callback exists; without one the card
                // is an empty padded surface.
                click?.let { UserHeaderContent(userInfo, it, text, isHaveInviter)() }
            }
        }

        // avatar sits on the top edge of the card
        Surface(
            modifier = Modifier.constrainAs(avatar) {
                // Tying both top and bottom to the card's top edge centres the avatar vertically
                // on that line, half above the card and half over it.
                top.linkTo(card.top)
                bottom.linkTo(card.top)
                start.linkTo(card.start, margin = 16.dp)
            },
            shape = CircleShape,
            border = BorderStroke(2.dp, Color.White)
        ) {
            // A click passes the avatar address to openUrl, and that address is null when no user
            // is loaded.
            Image(painter = rememberImagePainter, "", modifier = Modifier.clickDelay { click?.openUrl(userInfo?.value?.avatar) })
        }

        if (painter != null) {
            Image(
                painter = painterResource(id = painter),
                contentDescription = "等级",
                modifier = Modifier
                    .background(iconBackground)
                    .constrainAs(levelImage) {
                        // Linking both start and end to the avatar's edges centres the level image
                        // horizontally under the avatar.
                        top.linkTo(avatar.bottom)
                        start.linkTo(avatar.start)
                        end.linkTo(avatar.end)
                    }
            )
        }
    }
}
