/*
 * Runs the merchant certification form, binding the page view model to the layout and sending
 * picked images, category and address into its LiveData fields. Category and city data load
 * lazily: a tap sets a flag and asks the view model to load, and the matching observer opens the
 * picker once data arrives, then clears the flag so later updates don't reopen it. On a successful
 * application the result is forwarded to the success page and this page finishes; notEdit locks
 * every input.
 */
package com.zalbelor.goods.auth

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.databinding.GoodActivityShopAuthBinding
import com.alvotia.base.dialog.address.AddressPickerDialog
import com.alvotia.base.dialog.address.AddressSelectListener
import com.alvotia.base.picture.ImageEngineFactory
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.ui.views.click
import com.alvotia.base.utils.ImageUploader
import com.alvotia.base.viewModel.BaseViewModel
import config.UrlConfig

@Route(path = "/goods/goods_shop_auth")
class ShopAuthActivity : BaseViewActivity<GoodActivityShopAuthBinding>(R.layout.good_activity_shop_auth) {
    /**
     * The view model is created with the application-scoped AndroidViewModelFactory, so it is an
     * AndroidViewModel bound to this activity.
     */
    val viewModel: ShopAuthModel by viewModels { ViewModelProvider.AndroidViewModelFactory.getInstance(this.application) }
    /**
     * Set only when the address field is tapped before cityBean has a value; the cityBean observer
     * clears it.
     */
    var needAddressShowDialog = false
    // 类型数据加载完成后是否弹出选择框
    var needShowDialog = false
    /**
     * Null until showDialog first runs; afterwards the same popup is reshown instead of rebuilt.
     */
    var dialog: SelectTypeDialog?=null
    override fun getPageViewModel(): BaseViewModel? {
        return viewModel

    }

    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("商家认证")
        mDataBinding.ivSample1.setOnClickListener { showSelectPicture() }
        mDataBinding.imageShow.setOnClickListener { showSelectPicture() }
        // Submission is handled entirely by the view model; success comes back through
        // applySuccess.
        mDataBinding.tvConfirm.click { viewModel.commit() }
        mDataBinding.tv2.click {
            val bun = Bundle()
            // The agreement page is opened through the "/app/html" route with its address under
            // the "url" key.
            bun.putString("url", UrlConfig.getShopAuthUrl())
            doIntent("/app/html", bun)
        }
        // The safe call yields null only while dialog is unset, so later taps just reshow the
        // existing popup; on the first tap a null or empty goodClasses triggers a load, otherwise
        // the popup is built at once.
        mDataBinding.edt4.click {  if (dialog?.show()==null) { if (viewModel.goodClasses.value == null || viewModel.goodClasses.value!!.isEmpty()) {
            needShowDialog = true
            viewModel.loadType()
        } else {
            showDialog()
        }}

        }
        mDataBinding.model=viewModel
        // Only a null cityBean triggers a load; any non-null value, even empty, opens the picker
        // directly.
        mDataBinding.edt7.click{  if (viewModel.cityBean.value == null) {
            needAddressShowDialog = true
            viewModel.loadCityBean(true)
        } else {
            showAddressDialog()
        }
        }
    }

    override fun loadData() {

    }

    override fun createObserver() {
        super.createObserver()
        // Fires on every goodClasses change, but opens the picker only for a pending tap.
        viewModel.goodClasses.observe(this) {
            if (needShowDialog) {
                needShowDialog = false
                showDialog()
            }

        }
        viewModel.cityBean.observe(this) {
            if (needAddressShowDialog) {
                needAddressShowDialog = false
                showAddressDialog()
            }

        }
        // The emitted value travels to AuthSuccessActivity as the serializable "data" extra, and
        // userInfoHasUpdate is raised before this page closes.
        viewModel.applySuccess.observe(this) {
            val bundle = Bundle()
            bundle.putSerializable("data",it)
            doIntent(AuthSuccessActivity::class.java,bundle)
            eventViewModel.userInfoHasUpdate.value = true
            finish()
        }
        // A true value disables all inputs, the image pickers and the confirm button; false
        // enables them again.
        viewModel.notEdit.observe(this){
            mDataBinding.edt0.isEnabled=!it
            mDataBinding.edt1.isEnabled=!it
            mDataBinding.edt2.isEnabled=!it
            mDataBinding.edt3.isEnabled=!it
            mDataBinding.edt4.isEnabled=!it
            mDataBinding.edt5.isEnabled=!it
            mDataBinding.edt6.isEnabled=!it
            mDataBinding.edt7.isEnabled=!it
            mDataBinding.edt9.isEnabled=!it
            mDataBinding.ivSample1.isEnabled=!it
            mDataBinding.imageShow.isEnabled=!it
            mDataBinding.tvConfirm.isEnabled=!it
        }
    }


    private fun showSelectPicture() {

        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())                    //指定选择类型 全部 还是 图片 ofAll()
            .maxSelectNum(1)                                          //指定最大显示张数
            .isEnableCrop(false)                                      //是否开启剪裁
            .withAspectRatio(1, 1)                       //可以指定裁剪比例
            .circleDimmedLayer(true)
            .setCircleStrokeWidth(6)
            .showCropGrid(false)                       //是否显示裁剪网格
            .isCompress(false)                                        //指定是否压缩
            .showCropFrame(false)
            .setCircleDimmedColor(Color.parseColor("#af000000"))
            .loadImageEngine(ImageEngineFactory.create())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>) {

                    // An empty result changes nothing.
                    if (result.size > 0) {
                        val uploadHelper = ImageUploader(this@ShopAuthActivity)
                        val opath = result[0]!!.path
                        val ocutPath = result[0]!!.cutPath

                        // cutPath is preferred when non-empty, else the original path is used.
                        val uploadResult = uploadHelper.getRealPath(Uri.parse(if (!TextUtils.isEmpty(ocutPath)) ocutPath else opath))
                        // uploadImage is cleared so the newly picked local image in image is the
                        // current one.
                        viewModel.uploadImage.value = ""
                        viewModel.image.value=uploadResult

                    }
                }


                override fun onCancel() {}
            })
    }



    fun showAddressDialog() {
        var builder = AddressPickerDialog(this)
        builder.setCityList(viewModel.cityBean.value)
        builder.setAddressSelectListener(object : AddressSelectListener {
            override fun onAddressSelected(province: String?, provinceId: String?, city: String?, cityId: String?, district: String?, id: String?) {
                // For province "A", city "B" and an empty district the text is "A-B"; an empty
                // province with city "B" gives "-B".
                var showText = StringBuilder()
                if (!TextUtils.isEmpty(province))
                    showText.append(province)
                if (!TextUtils.isEmpty(city))
                    showText.append("-").append(city)
                if (!TextUtils.isEmpty(district))
                    showText.append("-").append(district)
                // Missing ids are stored as empty strings, never null.
                viewModel.province_id.value= provinceId?:""
                viewModel.city_id.value=cityId?:""
                viewModel.region_id.value=id?:""
                viewModel.addressCity.value=showText.toString()

            }

        })
        builder.show(mDataBinding.root)
    }
    fun showDialog(){
        // The selection callback writes the chosen string into main_goods.
        val popup = XPopup.Builder(this).asCustom(SelectTypeDialog(
            this,
            viewModel.goodClasses.value!!
        ) { data: String -> viewModel.main_goods.value = data }) as SelectTypeDialog
        dialog = popup
        popup.show()
    }
}
