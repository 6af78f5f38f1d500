/*
 * Drives the open-shop form and binds OpenShopModel to the layout. Users pick a province, city and
 * district in a picker dialog, and the chosen ids and a joined label are written back into the
 * model. The city list loads lazily: tapping edt1 before it exists sets needShowDialog and
 * requests it, and the cityBean observer opens the picker once the list arrives. The tv2 view
 * opens a web page. When oepnApplySuccess emits true, the screen moves to OpenSuccessActivity.
 */
package com.zalbelor.goods.shop_open

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodActivityOpenShopBinding
import com.alvotia.base.dialog.address.AddressPickerDialog
import com.alvotia.base.dialog.address.AddressSelectListener
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel
import config.UrlConfig

@Route(path = "/goods/goods_shop_open")
class OpenShopActivity : BaseViewActivity<GoodActivityOpenShopBinding>(R.layout.good_activity_open_shop) {


    val viewModel: OpenShopModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    // Set when the city list has to be loaded before the picker can be shown
    var needShowDialog = false

    override fun getPageViewModel(): BaseViewModel? = viewModel

    override fun initWidget(savedInstanceState: Bundle?) {
        mDataBinding.model = viewModel

        mDataBinding.edt1.click {
            if (viewModel.cityBean.value != null) {
                showDialog()
            } else {
                needShowDialog = true
                viewModel.loadCityBean(true)
            }
        }

        mDataBinding.tv2.click {
            val path = Bundle()
            path.putString("url", UrlConfig.getOpenShopUrl())
            doIntent("/app/html", path)
        }
    }

    override fun createObserver() {
        super.createObserver()

        // Only true navigates; finishing removes this form from the back stack so Back does not
        // return to it.
        viewModel.oepnApplySuccess.observe(this) {
            if (it) {
                doIntent(OpenSuccessActivity::class.java)
                finish()
            }
        }


        viewModel.cityBean.observe(this) {
            // The flag is cleared before showing so later cityBean emissions, including the value
            // redelivered when the observer re-attaches, do not reopen the picker.
            if (needShowDialog) {
                needShowDialog = false
                showDialog()
            }
        }
    }

    override fun loadData() {
    }

    fun showDialog() {
        val dialog = AddressPickerDialog(this)
        dialog.setCityList(viewModel.cityBean.value)
        dialog.setAddressSelectListener(object : AddressSelectListener {
            override fun onAddressSelected(
                province: String?,
                provinceId: String?,
                city: String?,
                cityId: String?,
                district: String?,
                id: String?
            ) {
                // Empty parts are skipped but the separator is tied to city and district, so
                // province "A", city "B" and an empty district give "A-B", while an empty province
                // with city "B" gives "-B".
                val sb = java.lang.StringBuilder()
                if (!TextUtils.isEmpty(province)) {
                    sb.append(province)
                }
                if (!TextUtils.isEmpty(city)) {
                    sb.append("-").append(city)
                }
                if (!TextUtils.isEmpty(district)) {
                    sb.append("-").append(district)
                }
                // Null ids become empty strings, so the model never holds null for these fields
                // after a selection.
                viewModel.province_id.value = provinceId ?: ""
                viewModel.city_id.value = cityId ?: ""
                viewModel.region_id.value = id ?: ""
                viewModel.addressCity.value = sb.toString()
            }
        })
        dialog.show(mDataBinding.root)
    }


}
