package com.zalbelor.meiko.mine

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Builds a clickable modifier whose handler is UserAuthClick, with an optional time-based
 * limit on repeated clicks.
 */
class UserAuthClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val isLimit: Boolean,
    private val time: Int,
    private val click: MeFragment.MeActions?,
) :
    Lambda<Modifier>(3), Function3<Modifier, Composer?, Int, Modifier> {
    /**
     * The composer must be non-null, or the !! throws before any group starts.
     */
    override operator fun invoke(
        composed: Modifier,
        composer: Composer?,
        changed: Int,
    ): Modifier {
        // This outer group must be closed by the endReplaceableGroup before return, or the
        // composer's group nesting is left unbalanced.
        composer!!.startReplaceableGroup(1214226290)
        // The holder is kept across recompositions; the handler reads and writes the click time
        // through it.
        composer.startReplaceableGroup(-3687241)
        var value: Any? = composer.rememberedValue()
        // On the first composition the slot is empty, so a holder starting at 0L is stored. A zero
        // start lets the first limited click pass.
        if (value === Composer.Empty) {
            value = Ref.LongRef()
            composer.updateRememberedValue(value)
        }
        composer.endReplaceableGroup()
        // The cast holds because this slot only ever receives a Ref.LongRef.
        val lastClickTime: Ref.LongRef = value as Ref.LongRef
        // This read must stay after the holder's, because slots are matched by call order.
        composer.startReplaceableGroup(-3687241)
        var value2: Any? = composer.rememberedValue()
        // The interaction source is kept across recompositions so pressed and hover state stay
        // with the same object.
        if (value2 === Composer.Empty) {
            value2 = MutableInteractionSource()
            composer.updateRememberedValue(value2)
        }
        composer.endReplaceableGroup()
        // The handler is rebuilt on each composition but shares the remembered holder. The
        // indication is null, so no press effect is drawn.
        val modifier = composed.clickable(
            value2 as MutableInteractionSource,
            null,
            this@UserAuthClickModifier.enabled,
            this@UserAuthClickModifier.onClickLabel,
            this@UserAuthClickModifier.role,
            UserAuthClick(
                this@UserAuthClickModifier.isLimit,
                this@UserAuthClickModifier.time,
                lastClickTime,
                this@UserAuthClickModifier.click
            )
        )
        // This balances the outer group opened at the top.
        composer.endReplaceableGroup()
        return modifier
    }
}
