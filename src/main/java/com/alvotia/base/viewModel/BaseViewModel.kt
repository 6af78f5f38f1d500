/*
 * Base AndroidViewModel exposing three LiveData a screen can observe for hint messages and for
 * showing or hiding an app loading indicator.
 */
package com.alvotia.base.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.alvotia.base.liveData.BooleanLiveData
import com.alvotia.base.liveData.StringLiveData

open class BaseViewModel(
    application: Application
) : AndroidViewModel(application) {

    open var hintMsg: StringLiveData = StringLiveData()

    open var showAppLoading: StringLiveData = StringLiveData()

    open var hideAppLoading: BooleanLiveData = BooleanLiveData()
}
