/*
 * Shows the screen that follows a shop authorization request. It reads a ShopAuthBean from the
 * "data" extra and uses it to set the title, the status text and the label and behavior of the
 * single action button. The screen uses no view model and loads nothing.
 */
package com.zalbelor.goods.auth

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.ShopAuthBean
import com.zalbelor.goods.databinding.GoodActivityAuthSuccBinding
import com.alvotia.base.dialog.CustomPopup
import com.alvotia.base.AppConstants
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel

class AuthSuccessActivity : BaseViewActivity<GoodActivityAuthSuccBinding>(R.layout.good_activity_auth_succ) {

    override fun getPageViewModel(): BaseViewModel? {
        return null
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // A missing extra gives null and takes the last branch. A value of another non-null type
        // would make the cast throw ClassCastException.
        val data = intent.extras?.getSerializable("data") as ShopAuthBean?
        if (data != null) {
            mDataBinding.tvStatus.text = data.msg
            // When is_verify is true, the button leads back through onReturn. When it is false,
            // the button opens a two-button popup instead.
            if (data.is_verify) {
                setTitleText("申请成功")
                mDataBinding.tvRightAction.text = "返回首页"
                mDataBinding.tvRightAction.click {
                    onReturn()
                }
            } else {
                setTitleText("认证成功")
                mDataBinding.tvRightAction.text = "店铺管理"
                mDataBinding.tvRightAction.click {
                    (XPopup.Builder(this)
                        .asCustom(CustomPopup(this)) as CustomPopup)
                        .also {
                            it.setContent(AppConstants.getString(R.string.shop_not_open_show))
                            it.setCancelText("取消")
                            // StoreUrlCopyListener keeps this activity so it can read the store
                            // URL and show the toast when confirm is tapped.
                            it.setConfirmText("复制地址")
                                .setCuListener(StoreUrlCopyListener(this))
                        }.show()
                }
            }
        } else {
            // Without data the status text keeps its layout value and the button only closes the
            // screen.
            mDataBinding.tvRightAction.click {
                finish()
            }.also {
                setTitleText("申请成功")
            }
        }
    }

    override fun loadData() {

    }
}
