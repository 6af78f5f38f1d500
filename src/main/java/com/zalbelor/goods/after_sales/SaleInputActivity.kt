/*
 * Hosts the form where the user enters the courier company and waybill number for an order's
 * return. The order id from the intent is passed into InputModel, and the layout binds to that
 * model. Tapping the company field opens a picker dialog, which writes the chosen code and name
 * back into the model. If companies are not loaded yet, a flag holds the dialog back until
 * companyBeanData next emits.
 */
package com.zalbelor.goods.after_sales

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.CompanyBean
import com.zalbelor.goods.databinding.GoodsActivityInputOrderBinding
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel
import kotlin.jvm.JvmField

@Route(path = "/goods/after_sale_apply_input")
class SaleInputActivity : BaseViewActivity<GoodsActivityInputOrderBinding>(R.layout.goods_activity_input_order) {

    @Autowired
    @JvmField
    var orderId = 0

    /**
     * Set when a tap comes before companies are loaded. If that reload fails, the flag stays set,
     * so the next list to arrive still opens the dialog.
     */
    var needShowDialog = false

    /**
     * Uses the Android factory because InputModel's constructor takes an Application.
     */
    val inputModel by viewModels<InputModel> {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("等待审核")
        mDataBinding.edt1.click {
            if (!inputModel.companyBeanData.value.isNullOrEmpty()) {
                showCompanyDialog()
            } else {
                needShowDialog = true
                inputModel.loadCompany(false)
            }
        }
        mDataBinding.model = inputModel
        inputModel.orderId.value = orderId

    }

    private fun showCompanyDialog() {
        XPopup.Builder(this)
            .asCustom(
                CompanyDialog(
                    this,
                    inputModel.companyBeanData.value as MutableList<CompanyBean>
                ) {
                    inputModel.code.value = it.code
                    inputModel.name.value = it.name
                }
            ).show()
    }

    override fun createObserver() {
        super.createObserver()
        // Closes the screen whenever inputSucc emits, and the model sets it only after a
        // successful submit.
        inputModel.inputSucc.observe(this) {
            finish()
        }
        // Opens the dialog once companies requested by a click have arrived
        inputModel.companyBeanData.observe(this) {
            if (needShowDialog) {
                needShowDialog = false
                showCompanyDialog()
            }
        }
    }

    override fun getPageViewModel(): BaseViewModel? = inputModel


    override fun loadData() {

    }
}
