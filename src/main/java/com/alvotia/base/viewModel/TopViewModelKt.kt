/*
 * Extension helpers that start network requests from a BaseViewModel, obtain view models for
 * screens, and turn ResultState values into UI updates. The request helpers launch in
 * viewModelScope, run the block on Dispatchers.IO where they use withContext, and deliver the
 * outcome on the main dispatcher to LiveData or callbacks. Along the way they use the view model's
 * shared showAppLoading, hideAppLoading and hintMsg LiveData. A 401 response code also raises
 * tokenInvalid on the EventViewModel kept in the application-wide provider. The remaining helpers
 * build view models through ViewModelProvider, reading classes either by reified type or by
 * reflection on the screen's generic superclass.
 */
package com.alvotia.base.viewModel

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.alvotia.base.BaseApplication
import com.alvotia.base.ui.AppBaseActivity
import com.alvotia.base.ui.AppBaseFragment
import com.alvotia.base.ui.BaseVmActivity
import com.alvotia.base.ui.BaseVmFragment
import com.alvotia.base.ui.paging.BasePagingActivity
import com.alvotia.base.ui.paging.BasePagingFragment
import com.alvotia.base.ui.paging.BasePagingViewModel
import com.alvotia.http.AppException
import com.alvotia.http.BaseResResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.ParameterizedType

/**
 * Compared with responseCode in the request helpers below; a match sets tokenInvalid on the
 * application-scoped EventViewModel, so any observer of that flag in any screen learns about it.
 */
const val UNAUTHORIZED_CODE: Int = 401

/**
 * 网络请求并且自动处理请求结果状态
 * 注: 请求结果通过 [success] 返回
 */
fun <T> BaseViewModel.launchFlowRequest(block: suspend () -> Flow<ResultState<T>>, success: MutableLiveData<T>, error: (AppException) -> Unit = {}, showErrorMsg: Boolean = true) {
    // Collection lasts only as long as viewModelScope, so it stops when the view model is cleared.
    // Unlike the BaseResResponse helpers, the flow is not moved to Dispatchers.IO here.
    viewModelScope.launch {
        block().collect { resultState ->
            when (resultState) {
                is ResultState.Success -> {
                    // The value setter of LiveData must run on the main thread, which holds
                    // because viewModelScope uses the main dispatcher.
                    success.value = resultState.value
                }

                is ResultState.Error -> {
                    // The message goes to hintMsg before the error callback runs, so a hint is
                    // posted even when error is left as its no-op default.
                    if (showErrorMsg) hintMsg.value = resultState.value.msg
                    error(resultState.value)
                }

                else -> {}
            }
        }
    }
}

/**
 * 网络请求 携带请求结果状态 result 的请求
 *
 * block 请求体方法，必须是一个 [BaseResResponse]<T>
 * result 请求体方法执行结果的封装，通过这个回调回去，是一个ResultState
 */
fun <T> BaseViewModel.launchRequestWithState(block: suspend () -> BaseResResponse<T>, result: MutableLiveData<ResultState<T>>, isShowLoading: Boolean = false, loadingMessage: String = "处理中...") {
    // Loading, success and error states all go into the single result LiveData, so one observer
    // sees the whole sequence.
    viewModelScope.launch {
        runCatching {
            if (isShowLoading) {
                // Set before the IO switch, so observers see Loading before the request starts;
                // nothing is emitted for loading when isShowLoading is false.
                result.value = ResultState.loading(loadingMessage)
            }
            // The block runs on Dispatchers.IO, while result updates happen back in
            // viewModelScope on the main dispatcher.
            withContext(Dispatchers.IO) {
                block.invoke()
            }
        }.onSuccess {
            // Whatever block returns is handed to setSuccessState and any thrown failure to
            // setErrorState; this function does not inspect the response code itself.
            result.setSuccessState(it)
        }.onFailure {
            result.setErrorState(it)
        }
    }
}

/**
 * 发起网络请求，自己决定后续的操作
 *
 * block 访问网络的方法，请传递一个 Flow<ResultState<T>>
 * success 访问成功的回调方法，内部包含访问成功的数据 data
 * error 请求错误的回调方法 可以不做处理
 * flag 是否提示请求错误消息
 */
fun <T> BaseViewModel.launchFlowWithCallbacks(block: suspend () -> Flow<ResultState<T>>, success: (T) -> Unit, error: (AppException) -> Unit = {}, flag: Boolean = true) {
    // Same routing as launchFlowRequest, except success data goes to a callback instead of
    // LiveData; Loading and any other states fall into the empty branch.
    viewModelScope.launch {
        block().collect { resultState ->
            when (resultState) {
                is ResultState.Success -> {
                    success(resultState.value)
                }

                is ResultState.Error -> {
                    if (flag) hintMsg.value = resultState.value.msg
                    error(resultState.value)
                }

                else -> {}
            }
        }
    }
}


/**
 * 执行返回 LiveData 的请求，并在当前 Activity 中观察其结果状态
 * flag: 是否提示请求错误消息
 */
fun <T> AppBaseActivity.requestActivityLiveData(block: suspend () -> LiveData<ResultState<T>>, error: (AppException) -> Unit = {}, flag: Boolean = true, success: (T) -> Unit = {}) {
    // lifecycleScope waits for block to build the LiveData, then observes it with the activity as
    // owner, so the observer is removed when the activity is destroyed.
    lifecycleScope.launch {
        // The observer passes values on untyped, so the cast to T cannot be checked at runtime
        // because of erasure.
        @Suppress("UNCHECKED_CAST")
        block().observe(this@requestActivityLiveData, RequestActivityObserver(this@requestActivityLiveData, error, flag) { success(it as T) })
    }
}

/**
 * 执行返回 LiveData 的请求，并在当前 Fragment 中观察其结果状态
 * flag: 是否提示请求错误消息
 */
fun <T> AppBaseFragment.requestFragmentLiveData(block: suspend () -> LiveData<ResultState<T>>, error: (AppException) -> Unit = {}, flag: Boolean = true, success: (T) -> Unit = {}) {
    // Fragment counterpart of requestActivityLiveData, observed with the fragment itself as
    // lifecycle owner.
    lifecycleScope.launch {
        @Suppress("UNCHECKED_CAST")
        block().observe(this@requestFragmentLiveData, RequestFragmentObserver(this@requestFragmentLiveData, error, flag) { success(it as T) })
    }
}

/**
 * 请求,可选loading
 * @param block 请求体方法
 * @param result 请求结果回调
 * @param error 请求失败回调
 * @param isShowDialog 是否显示loading
 * @param loadingMessage loading提示语
 */
fun <T> BaseViewModel.requestWithLoading(block: suspend () -> BaseResResponse<T?>, result: MutableLiveData<T?>, error: (AppException) -> Unit = {}, isShowDialog: Boolean = false, loadingMessage: String = "处理中...") {
    // The loading message is posted before the coroutine starts, and both onSuccess and onFailure
    // below post hideAppLoading, so the dialog is closed whichever way the request ends.
    if (isShowDialog) showAppLoading.value = loadingMessage
    viewModelScope.launch {
        runCatching {
            // Running block on IO and returning to viewModelScope means result.value and the
            // callbacks below are invoked on the main thread.
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess { response ->
            if (isShowDialog) hideAppLoading.value = true
            try {
                // Only a response whose isSuccess() is true reaches result. Otherwise result is
                // left untouched and the server code and message travel to error instead.
                if (response.isSuccess()) {
                    result.value = response.responseData
                } else {
                    error(
                        AppException(
                            response.responseCode,
                            response.responseMsg,
                            "返回异常"
                        )
                    )
                    // error runs first, then a 401 code also flags tokenInvalid. For example, code
                    // 401 with some message calls error with that message, then sets tokenInvalid
                    // to true.
                    if (response.responseCode == UNAUTHORIZED_CODE) {
                        getApplication<BaseApplication>().getAppViewModelProvider()[EventViewModel::class.java].tokenInvalid.value =
                            true
                    }
                }
            } catch (e: Exception) {
                // Anything thrown while handling the response, including exceptions raised inside
                // the error callback above, is wrapped with the message "解析异常" and sent to error.
                error(
                    AppException(
                        "解析异常",
                        e
                    )
                )
            }
        }.onFailure { throwable ->
            if (isShowDialog) hideAppLoading.value = true
            // Failures thrown by block itself, such as network exceptions, are mapped through
            // toErrorCode before reaching error.
            throwable.let {
                error(
                    AppException(
                        toErrorCode(
                            it
                        ), it
                    )
                )
            }
        }
    }
}

/**
 * 请求，可选loading
 * 直接返回成功错误方法回调
 * @param block 请求体方法
 * @param success 请求成功回调
 * @param error 请求失败回调
 * @param isShowDialog 是否显示loading
 * @param loadingMessage loading提示语
 */
fun <T> BaseViewModel.requestWithLoadingCallbacks(block: suspend () -> BaseResResponse<T?>, success: (T?) -> Unit = {}, error: (AppException) -> Unit = {},
                                                  isShowDialog: Boolean = false, loadingMessage: String = "请求网络中...") {
    // Same flow as requestWithLoading, but success data goes to a callback rather than LiveData,
    // so the caller decides where it is stored.
    if (isShowDialog) showAppLoading.value = loadingMessage
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess { response ->
            if (isShowDialog) hideAppLoading.value = true
            try {
                // Logs the code and the whole response serialized with Gson before branching; this
                // runs for every response that block returns.
                LogUtils.d("====" + response.responseCode + "==" + response.isSuccess())
                LogUtils.d("====" + GsonUtils.toJson(response))
                if (response.isSuccess()) {
                    success(response.responseData)
                } else {
                    error(
                        AppException(
                            response.responseCode,
                            response.responseMsg,
                            "返回异常"
                        )
                    )
                    if (response.responseCode == UNAUTHORIZED_CODE) {
                        getApplication<BaseApplication>().getAppViewModelProvider()[EventViewModel::class.java].tokenInvalid.value =
                            true
                    }
                }
            } catch (e: Exception) {
                error(
                    AppException(
                        "解析异常",
                        e
                    )
                )
            }
        }.onFailure { throwable ->
            if (isShowDialog) hideAppLoading.value = true
            throwable.let {
                error(
                    AppException(
                        toErrorCode(
                            it
                        ), it
                    )
                )
            }
        }
    }
}

/**
 * 请求失败时间隔 300 毫秒重试，重试次数用完后回调 [error]
 */
fun <T> BaseViewModel.requestWithRetry(block: suspend () -> BaseResResponse<T?>, success: (T?) -> Unit = {}, error: (AppException) -> Unit = {},
                                       isShowDialog: Boolean = true, loadingMessage: String = "请求网络中...", retryCount: Int = 5) {
    // Each retry calls this function again, so the loading message is posted again on every
    // attempt while the dialog stays up.
    if (isShowDialog) showAppLoading.value = loadingMessage
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess { response ->
            if (isShowDialog) hideAppLoading.value = true
            // A response that arrives, even an unsuccessful one, is never retried. Only exceptions
            // thrown by block reach the retry branch below.
            try {
                LogUtils.d("====" + response.responseCode + "==" + response.isSuccess())
                LogUtils.d("====" + GsonUtils.toJson(response))
                if (response.isSuccess()) {
                    success(response.responseData)
                } else {
                    error(
                        AppException(
                            response.responseCode,
                            response.responseMsg,
                            "返回异常"
                        )
                    )
                    if (response.responseCode == UNAUTHORIZED_CODE) {
                        getApplication<BaseApplication>().getAppViewModelProvider()[EventViewModel::class.java].tokenInvalid.value =
                            true
                    }
                }
            } catch (e: Exception) {
                error(
                    AppException(
                        "解析异常",
                        e
                    )
                )
            }
        }.onFailure { throwable ->
            val error1 = AppException(toErrorCode(throwable), throwable)
            // retryCount counts remaining retries. With the default of 5, a block that keeps
            // throwing runs 6 times: the counts go 5, 4, 3, 2, 1, 0 with 300 ms between attempts,
            // and only the failure at 0 hides loading and calls error.
            when (retryCount) {
                0 -> {
                    if (isShowDialog) hideAppLoading.value = true
                    error(error1)
                }

                else -> {
                    // The delay suspends inside the current coroutine, which then starts a fresh
                    // request and finishes, so attempts never overlap.
                    delay(300)
                    requestWithRetry(block, success, error, isShowDialog, loadingMessage, retryCount - 1)
                }
            }
        }
    }
}

/**
 * Routes every error's message into hintMsg, so callers get a hint instead of an error callback.
 */
fun <T> BaseViewModel.requestWithHint(block: suspend () -> BaseResResponse<T?>, result: MutableLiveData<T?>, isShowDialog: Boolean = false, loadingMessage: String = "请求网络中...") {
    requestWithLoading(block, result, { hintMsg.value = it.msg }, isShowDialog, loadingMessage)
}

/**
 * Callback variant of requestWithHint: errors become hintMsg messages and only success is exposed.
 */
fun <T> BaseViewModel.requestWithHintCallback(block: suspend () -> BaseResResponse<T?>, success: (T?) -> Unit,
                                              isShowDialog: Boolean = false, loadingMessage: String = "请求网络中...") {
    requestWithLoadingCallbacks(block, success, { hintMsg.value = it.msg }, isShowDialog, loadingMessage)
}

/*获取绑定 viewModel 泛型的实例*/
fun <VM : BasePagingViewModel<*>> BasePagingActivity<*, VM>.getPagingActivityViewModel(): VM {
    // For BasePagingActivity<X, VM> the view model is the second type argument, so this reads
    // index 1 of the generic superclass.
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(getSecondViewModelClass<Class<VM>>(this))
}

/*获取绑定 viewModel 泛型的实例*/
fun <VM : BasePagingViewModel<*>> BasePagingFragment<*, VM>.getPagingFragmentViewModel(key: String? = null): VM {
    // The class comes from the fragment's direct generic superclass, so the concrete fragment must
    // extend BasePagingFragment with explicit type arguments.
    val vmClass = getSecondViewModelClass<Class<VM>>(this)
    // A non-null key lets several instances of the same view model class live side by side in this
    // fragment's store.
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(
        key ?: ("com.base.zhw.paging" + vmClass.javaClass.simpleName), vmClass
    )
}

fun <VM : BaseViewModel> BaseVmActivity<VM, *>.createActivityViewModel(): VM {
    // Scoped to the activity, so repeated calls on the same activity return the same instance
    // until it is finished.
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(getFirstViewModelClass<Class<VM>>(this))
}

fun <VM : BaseViewModel> BaseVmFragment<VM, *>.createFragmentViewModel(): VM {
    // BaseVmFragment<VM, DB> names the view model first, as BaseVmActivity<VM, DB> does.
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(getFirstViewModelClass<Class<VM>>(this))
}

/**
 * Uses the activity as store owner, so every fragment of one activity that asks for T shares one
 * instance.
 */
inline fun <reified T : BaseViewModel> Fragment.getFragmentBaseViewModel(): T {
    return ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(T::class.java)
}

inline fun <reified T : ViewModel> Fragment.getFragmentAppViewModel(): T {
    // The provider comes from BaseApplication, so instances obtained here outlive single screens.
    // The cast fails if the application is not a BaseApplication.
    return (requireActivity().application as BaseApplication).getAppViewModelProvider()[T::class.java]
}

fun BaseViewModel.getAppViewModel(): AppViewModel {
    // Same application-wide instance for every caller, independent of which screen owns this view
    // model.
    return getApplication<BaseApplication>().getAppViewModelProvider()[AppViewModel::class.java]
}


inline fun <reified T : BaseViewModel> AppCompatActivity.getActivityAppBaseViewModel(): T {
    // Instead of failing on a cast, this checks the application type first and throws a
    // NullPointerException carrying an explanatory message.
    if (application is BaseApplication) {
        return (application as BaseApplication).getAppViewModelProvider()[T::class.java]
    } else {
        throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }
}

fun BaseViewModel.getEventViewModel(): EventViewModel {
    // Shared EventViewModel used for cross-screen signals such as tokenInvalid and
    // balanceHasChange.
    return getApplication<BaseApplication>().getAppViewModelProvider()[EventViewModel::class.java]
}

/**
 * 在 AppCompatActivity 中初始化 viewModel，并交给 [configLiveData] 配置
 * */
inline fun <reified T : ViewModel> AppCompatActivity.initActivityViewModel(noinline configLiveData: (T) -> Unit = {}): T {
    // Scoped to this activity. configLiveData runs once right after creation or lookup, before the
    // instance is returned, so observers can be wired up in one call.
    val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(T::class.java)
    configLiveData(viewModel)
    return viewModel
}

/**
 * 在 Fragment 中初始化 viewModel，并交给 [configLiveData] 配置
 * */
inline fun <reified T : ViewModel> Fragment.initFragmentViewModel(noinline configLiveData: (T) -> Unit = {}): T {
    // Scoped to the fragment itself, not its activity, unlike getFragmentBaseViewModel.
    val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(T::class.java)
    configLiveData(viewModel)
    return viewModel
}

/**
 * 反射获取 obj 父类的第一个泛型参数
 * */
fun <VM> getFirstViewModelClass(obj: Any): VM {
    // Reads only the direct superclass of the runtime class. For class A : BaseVmActivity<MainVm,
    // Binding>() index 0 is MainVm, but if another class sits in between without type arguments,
    // the ParameterizedType cast throws ClassCastException.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

/**
 * 反射获取 obj 父类的第二个泛型参数
 * */
inline fun <reified VM> getSecondViewModelClass(obj: Any): VM {
    // Same reflection as getFirstViewModelClass but takes index 1, which holds the view model in
    // the paging base classes.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as VM
}

fun <T : View> Activity.findViewById(id: Int): T? {
    // Delegates to the activity's generic lookup and hands back the result as nullable T, since
    // the framework returns null when no view has this id.
    return findViewById<T>(id)
}

fun BaseViewModel.setBalanceChanged() {
    // Setting the value directly means this must be called on the main thread, as LiveData
    // requires for its value setter.
    getEventViewModel().balanceHasChange.value = true
}


/**
 * Loading shows the dialog with the state's message. Success and Error both hide it before their
 * callbacks, so a callback that starts another request can show loading again.
 */
fun <T> AppBaseActivity.handleActivityResultState(resultState: ResultState<out T>, onSuccess: ((T) -> Unit), onError: ((AppException) -> Unit)? = null, onLoading: (() -> Unit)? = null) {
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.value)
        is ResultState.Success -> {
            hiddenLoading()
            onSuccess(resultState.value)
        }

        is ResultState.Error -> {
            hiddenLoading()
            // Errors with no onError are dropped silently here; nothing is shown to the user.
            onError?.let { it(resultState.value) }
        }
    }
}

fun <T> AppBaseFragment.handleFragmentResultState(resultState: ResultState<out T>, onSuccess: ((T) -> Unit), onError: ((AppException) -> Unit)? = null,
                                                  onLoading: (() -> Unit)? = null, showErrorMsg: Boolean = false) {
    // Fragment counterpart of handleActivityResultState, adding an optional toast of the error
    // message.
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.value)
        is ResultState.Success -> {
            hiddenLoading()
            onSuccess(resultState.value)
        }

        is ResultState.Error -> {
            hiddenLoading()
            // The toast appears before onError runs, and only when showErrorMsg is true, which
            // defaults to false.
            if (showErrorMsg) showToast(resultState.value.msg)
            onError?.let { it(resultState.value) }
        }
    }
}

fun <T> AppBaseFragment.handleFragmentResultWithToast(resultState: ResultState<out T>, onSuccess: ((T) -> Unit), onError: ((AppException) -> Unit)? = null, onLoading: (() -> Unit)? = null) {
    // Errors show the toast here and are then passed to onError when one is given.
    handleFragmentResultState(resultState, onSuccess, onError, onLoading, true)
}
