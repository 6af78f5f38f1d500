/*
 * Builds a user header as one Compose column: nickname and ID, a bordered tag chip with an
 * optional copy icon, balance chips, a row of four twoTextItem entries, and a banner with a 去商店
 * button. All user data comes from one optional State<UserInfo?>. Every read goes through
 * state?.value?, so a missing State or a null UserInfo shows placeholders such as "0" instead of
 * failing. Because the value is read during composition, a change to it recomposes the header.
 * Each tappable piece gets its own Modifier extension, and most of these receive the MeActions
 * instance; the chip label and the copy icon's visibility come straight from the constructor's
 * text and flag.
 */
package com.zalbelor.meiko.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalbelor.meiko.R
import com.alvotia.base.compose.amountTextColor
import com.alvotia.base.compose.defaultBorder
import com.alvotia.base.compose.tagTextColor
import com.alvotia.base.compose.textPrimaryColor
import com.alvotia.base.entity.UserInfo

/**
 * Keeps only the four constructor values. invoke() is an operator, so an instance is called like a
 * composable function, for example UserHeaderContent(state, actions, text, flag)() inside a
 * composition.
 */
class UserHeaderContent constructor(
    private val state: State<UserInfo?>?,
    private val actions: MeFragment.MeActions,
    private val text: String,
    private val flag: Boolean,
) {
    /**
     * Must be called from a composition. Each call re-reads state.value, so the fields show the
     * UserInfo that is current at that composition.
     */
    @Composable
    operator fun invoke() {
        // The centering affects only narrower children such as the spacer, since most rows and
        // texts here use fillMaxWidth.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            //用户昵称
            Text(
                text = state?.value?.nickname ?: "用户昵称",
                modifier = Modifier
                    .padding(top = 58.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                style = TextStyle(
                    color = textPrimaryColor, fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // With no id the label reads just "ID:", because the fallback is an empty string
            // rather than a number.
            Text(
                text = "ID:${state?.value?.id ?: ""}",
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                style = TextStyle(
                    color = textPrimaryColor, fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // The 20dp side inset matches the one on the texts above, so the chips start at the
            // same left edge as the nickname.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)) {

                Row(modifier = Modifier.padding(top = 15.dp)) {
                    // userAuthHandler wraps the whole bordered chip, so whatever it adds applies
                    // to the label and the copy icon together.
                    Row(modifier = Modifier.userAuthHandler(actions)) {
                        // defaultBorder starts the modifier chain, so the border is drawn around
                        // the outer bounds, and the 8 by 4 dp padding after it keeps the label off
                        // the border.
                        Row(
                            modifier = defaultBorder
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Shows the constructor's text as given; an empty string leaves only
                            // the border and padding visible.
                            Text(
                                text = text,
                                color = tagTextColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // optional copy icon after the tag text
                            if (flag) {
                                // Shown only when flag is true; the 4dp start padding separates it
                                // from the label.
                                Image(
                                    painter = painterResource(id = R.mipmap.goods_icon_action_copy),
                                    contentDescription = "复制",
                                    modifier = Modifier.padding(start = 4.dp)
                                )
                            }
                        }
                    }

                    // While frozen_money is null this chip is not composed at all, so the row
                    // holds only the tag chip; the 20dp start padding spaces the two chips apart.
                    if (state?.value?.frozen_money != null)
                        Row(modifier = Modifier.padding(start = 20.dp)) {

                            // Modifier order sets the look. The rounded background is drawn on the
                            // outer bounds, the padding sits inside it, and frozenMoneyHandler
                            // comes last, so it applies to the area inside the padding.
                            Text(
                                text = "冻结余额 " + (state?.value?.frozen_money ?: "0"),
                                modifier = Modifier
                                    .background(
                                        color = Color(0xFFF0F0F0),
                                        shape = RoundedCornerShape(15.dp)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 4.dp)
                                    .frozenMoneyHandler(actions),
                                color = textPrimaryColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                }

            }

            //余额文字
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp, start = 20.dp, end = 20.dp)
            ) {

                Row {
                    // The balance chip is always composed; a null money reads as "余额 0". It uses
                    // the same background-padding-handler order as the frozen chip, but with
                    // amountTextColor.
                    Text(
                        text = "余额 " + (state?.value?.money ?: "0"),
                        modifier = Modifier
                            .background(
                                color = Color(0xFFF0F0F0),
                                shape = RoundedCornerShape(15.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .moneyHandler(actions),
                        color = amountTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                //公益慈善基金
                if (state?.value?.welfare_fund != null)
                    // Composed only when welfare_fund is non-null. Its welfareHandler is the only
                    // handler in this header that takes no MeActions.
                    Row(
                        modifier = Modifier
                            .padding(start = 20.dp)
                    ) {

                        Text(
                            text = "公益慈善基金 " + (state?.value?.welfare_fund ?: "0"),
                            modifier = Modifier
                                .background(
                                    color = Color(0xFFF0F0F0),
                                    shape = RoundedCornerShape(15.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .welfareHandler(),
                            color = amountTextColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
            }

            //底部四个条目
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp)) {
                // Each of the four entries gets weight(1f), so they split the row equally; a 360dp
                // row, for example, gives each entry 90dp. The handler modifier is chained after
                // the weight on each entry.
                twoTextItem(
                    modifier = Modifier
                        .weight(1f)
                        .favoriteHandler(actions),
                    title = "收藏",
                    value = state?.value?.favorite_num ?: "0"
                )

                twoTextItem(
                    modifier = Modifier
                        .weight(1f)
                        .integralHandler(actions),
                    title = "农礼积分",
                    value = state?.value?.integral ?: "0",
                )

                twoTextItem(
                    modifier = Modifier
                        .weight(1f)
                        .couponHandler(actions),
                    title = "优惠券",
                    value = "0"
                )

                // A null deduction falls back to "0", as the favorite and integral entries do.
                twoTextItem(
                    modifier = Modifier
                        .weight(1f)
                        .deductionHandler(actions),
                    title = "抵扣券",
                    value = state?.value?.deduction ?: "0",
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            //老板打理小店
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0xFFFCC75B),
                                Color(0xFFFDD85C)
                            )
                        ),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "老板该打理您的小店啦~")

                // The weighted spacer takes all leftover width and pushes the 去商店 button to the
                // right end of the banner.
                Spacer(modifier = Modifier.weight(1f))

                // Here shopHandler sits between background and padding, so it covers the padded 14
                // by 5 dp area. In the chips above, the handler comes after the padding and covers
                // only the text.
                Text(
                    text = "去商店",
                    modifier = Modifier
                        .background(
                            color = Color(0xFF854400),
                            shape = RoundedCornerShape(15.dp)
                        )
                        .shopHandler(actions)
                        .padding(horizontal = 14.dp, vertical = 5.dp),
                    color = Color.White
                )
            }
        }
    }
}
