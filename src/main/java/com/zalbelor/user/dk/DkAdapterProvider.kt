/*
 * Supplies new DkAdapter instances as a plain function object, so it can serve directly as a lazy
 * initializer.
 */
package com.zalbelor.user.dk

object DkAdapterProvider: () -> DkAdapter {
    override fun invoke(): DkAdapter = DkAdapter()
}
