/*
 * Receives the character offset of a tap on agreementText and hands it to a private handler.
 */
package com.zalbelor.user.bank.view

internal object AgreementOffsetClickAction : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        onAgreementOffsetClick(offset)
    }

    private fun onAgreementOffsetClick(offset: Int) {

    }
}
