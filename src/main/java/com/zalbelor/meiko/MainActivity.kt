package com.zalbelor.meiko

import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.meiko.databinding.AppActivityMainBinding
import com.umeng.analytics.MobclickAgent
import com.alvotia.base.ActivityStackManager
import com.alvotia.base.dialog.AgreementDialog
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.adapter.ViewPagerAdapter
import com.alvotia.base.viewModel.BaseViewModel
import android.widget.TextView

@Route(path = "/app/MainActivity")
class MainActivity : BaseViewActivity<AppActivityMainBinding>(R.layout.app_activity_main) {

    val viewModel by viewModels<AppMainViewModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    override fun getPageViewModel(): BaseViewModel? {
        return viewModel
    }

    val motionContent: MotionLayout? by lazy {
        findViewById<MotionLayout>(R.id.motionContentLayout)
    }

    val action1: TextView? by lazy {
        findViewById<TextView>(R.id.action1)
    }
    val action2: TextView? by lazy {
        findViewById<TextView>(R.id.action2)
    }
    val action3: TextView? by lazy {
        findViewById<TextView>(R.id.action3)
    }
    val action4: TextView? by lazy {
        findViewById<TextView>(R.id.action4)
    }

    val actionMotion: MotionLayout? by lazy {
        findViewById<MotionLayout>(R.id.actionMotionLayout)
    }
    val myViewPager: ViewPager? by lazy {
        findViewById<ViewPager>(R.id.myViewPager)
    }
    val tabMap by lazy {
        arrayListOf(
            findViewById<MotionLayout>(R.id.homeMotionLayout),
            findViewById<MotionLayout>(R.id.ptMotionLayout),
            findViewById<MotionLayout>(R.id.tsMotionLayout),
            findViewById<MotionLayout>(R.id.meMotionLayout)
        )
    }
    /**
     * Fragments are created lazily and only once, on first access, by the provider objects.
     */
    val homeFragment: Fragment by lazy(HomeFragmentProvider)
    val meFragment: Fragment by lazy(MeFragmentProvider)
    val tsFragmnet: Fragment by lazy(TsFragmentProvider)
    val ptFragment: Fragment by lazy(PingFragmentProvider)

    private val list = mutableListOf<Fragment>()
    override fun loadData() {

    }

    var selectPosition: Int = 0

    override fun initWidget(savedInstanceState: Bundle?) {
        // Toggles the "more actions" panel open or closed
        actionMotion?.setOnClickListener {
            // targetPosition 0 means the more-actions panel is closed or closing; any other value
            // counts as open.
            if (motionContent?.targetPosition == 0f) {
                actionMotion?.transitionToEnd()
                motionContent?.transitionToEnd()
            } else {
                closeActionMore()
            }
        }
        action1?.setOnClickListener {
            closeActionMore()
        }
        action2?.setOnClickListener {
            closeActionMore()
        }
        action3?.setOnClickListener {
            closeActionMore()
        }
        action4?.setOnClickListener {
            closeActionMore()
        }

        // Order here sets page indices: 0 home, 1 pt, 2 ts, 3 me, matching tabMap.
        list.add(homeFragment)
        list.add(ptFragment)
        list.add(tsFragmnet)
        list.add(meFragment)
        myViewPager?.adapter = ViewPagerAdapter(supportFragmentManager, list)
        // Tapping a tab closes an open action panel first, then jumps to the page without scroll
        // animation.
        tabMap.forEachIndexed { i, motionLayout ->
            motionLayout?.setOnClickListener {
                if (motionContent?.targetPosition != 0f) {
                    closeActionMore()
                }
                myViewPager?.setCurrentItem(i, false)
            }
        }
        // Keeps all three non-visible pages alive so switching tabs never recreates them.
        myViewPager?.offscreenPageLimit = 3
        myViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only the selected tab animates to its end state; the others snap to progress 0
            // without animating.
            override fun onPageSelected(position: Int) {
                selectPosition = position
                tabMap.forEachIndexed { index, motionLayout ->
                    if (index == position) {
                        motionLayout?.transitionToEnd()
                    } else {
                        motionLayout?.progress = 0f
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // onPageSelected is not fired for the initial page, so tab 0 is marked selected by hand.
        selectPosition = 0
        tabMap[0]?.progress = 1f


    }

    override fun createObserver() {
        super.createObserver()
        getEventViewModel().apply {
            // observeForever also hears updates made while this screen is away; both observers
            // are removed in onDestroy.
            userInfoHasUpdate.observeForever(userInfoObserver)
            goodShpCarUpdate.observeForever(cartObserver)
        }



        getAppViewModel().configBean.observe(this) {
            if (it?.is_notice == true) {
                AgreementDialog(this, it.notice_content).show()
            }
        }
    }

    private fun closeActionMore() {
        actionMotion?.transitionToStart()
        motionContent?.transitionToStart()
    }

    private var mLastClickBackTime: Long = 0

    /**
     * Back is consumed in priority order: close panel, return to tab 0, close search, then require
     * a second press within 2000 ms to exit.
     */
    override fun onBackPressed() {
        if (motionContent?.targetPosition != 0f) {
            closeActionMore()
            return
        }

        if (selectPosition != 0) {
            myViewPager?.setCurrentItem(0, false)
            return
        }

        if (viewModel.openSearch.value == true) {
            viewModel.openSearch.value = false
            return
        }

        val currentTimeMillis = System.currentTimeMillis()
        // A gap over 2000 ms only arms the exit and shows the hint; e.g. presses at 0 ms and 1500
        // ms exit.
        if (currentTimeMillis - mLastClickBackTime > 2000) {
            mLastClickBackTime = currentTimeMillis
            showToast("再按一次退出")
            return
        }
        // 友盟统计关闭统计
        MobclickAgent.onKillProcess(this)
        ActivityStackManager.getInstance()
            .finishActivity(MainActivity::class.java, true)
        super.onBackPressed()
    }

    // The flag is reset to false before reloading so one update triggers one load.
    private val userInfoObserver = Observer<Boolean> {
        if (it) {
            getEventViewModel().userInfoHasUpdate.value = false
            viewModel.loadInfo()
        }
    }

    // The flag is not reset here; onPause clears it instead.
    private val cartObserver = Observer<Boolean> {
        if (it) {
            viewModel.loadCarNumber()
        }
    }

    override fun onDestroy() {
        getEventViewModel().userInfoHasUpdate.removeObserver(userInfoObserver)
        getEventViewModel().goodShpCarUpdate.removeObserver(cartObserver)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause so a cart update raised while away is not acted on later.
        getEventViewModel().goodShpCarUpdate.value = false
    }

    /**
     * Unread count, order count and user info are refetched on every return to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadUnRead()
        viewModel.loadOrderNum()
        viewModel.loadInfo()
    }
}
