/*
 * Inflates the layout from getLayoutId, then, once the view exists, runs initWidget, setBackView
 * and loadData in that order, so widgets are set up before any data is loaded into them.
 */
package com.alvotia.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseFragment : AppBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false returns the inflated view itself, which the fragment system then attaches
        // to container.
        return inflater.inflate(
            getLayoutId(),
            container, false
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget(savedInstanceState)
        setBackView()
        loadData()
    }

}
