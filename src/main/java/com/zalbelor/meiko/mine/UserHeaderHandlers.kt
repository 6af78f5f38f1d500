package com.zalbelor.meiko.mine

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/*
 * The user header's taps: each opens its page through MeActions, ignoring a tap within 800 ms of
 * the last one.
 */

fun Modifier.moneyHandler(actions: MeFragment.MeActions): Modifier =
    with(MoneyClickModifier(true, null, null, true, 800, actions)) { moneyAction() }

/**
 * Every handler here passes enabled true, no click label, no role, the limit on and 800 ms.
 */
fun Modifier.favoriteHandler(actions: MeFragment.MeActions): Modifier =
    with(FavoriteClickModifier(true, null, null, true, 800, actions)) { favoriteAction() }

/**
 * composed gives each use site its own remembered slots, so every header entry keeps its own 800
 * ms window.
 */
fun Modifier.integralHandler(actions: MeFragment.MeActions): Modifier =
    composed { IntegralClickModifier(true, null, null, true, 800, actions).invoke(this, currentComposer, 0) }

/**
 * Same settings as the other header handlers. The window is separate from the money and favorite
 * taps.
 */
fun Modifier.couponHandler(actions: MeFragment.MeActions): Modifier =
    composed { CouponClickModifier(true, null, null, true, 800, actions).invoke(this, currentComposer, 0) }

/**
 * This has its own holder, so a deduction tap does not block other entries.
 */
fun Modifier.deductionHandler(actions: MeFragment.MeActions): Modifier =
    composed { DeductionClickModifier(true, null, null, true, 800, actions).invoke(this, currentComposer, 0) }

/**
 * The shop tap opens asset item 4 through ShopClick.
 */
fun Modifier.shopHandler(actions: MeFragment.MeActions): Modifier =
    composed { ShopClickModifier(true, null, null, true, 800, actions).invoke(this, currentComposer, 0) }

/**
 * The tap copies the inviter id rather than opening an asset page.
 */
fun Modifier.userAuthHandler(actions: MeFragment.MeActions): Modifier =
    composed { UserAuthClickModifier(true, null, null, true, 800, actions).invoke(this, currentComposer, 0) }

/**
 * The frozen money tap opens asset item 7 through FrozenMoneyClick.
 */
fun Modifier.frozenMoneyHandler(actions: MeFragment.MeActions): Modifier =
    composed { FrozenMoneyClickModifier(true, null, null, true, 800, actions).invoke(this, currentComposer, 0) }

/** The welfare fund has no page of its own: its tap only counts toward the 800 ms. */
fun Modifier.welfareHandler(): Modifier =
    with(UserHeaderModifier(true, null, null, true, 800)) { userHeaderAction() }
