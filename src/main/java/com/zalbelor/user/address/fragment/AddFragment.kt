/*
 * Adds or edits a delivery address: an optional AddressBean from the arguments fills the
 * Activity-scoped AddressModel, and a Compose page renders the form and calls back into
 * AddressFormActions. Choices in the region picker are written to the province, city and area
 * fields and to the cityAdress text. saveAddress checks the input, builds a map and sends either
 * an edit request (with the id) or an add request, then reloads the data and navigates up. The
 * isShowDialog flag connects a region tap made before the city data has loaded to the cityBean
 * observer in loadData, which opens the picker once the data arrives.
 */
package com.zalbelor.user.address.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.RegexUtils
import com.zalbelor.user.UserViewModelFactory
import com.zalbelor.user.address.AddressModel
import com.zalbelor.user.address.view.AddAddressPage
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.dialog.address.AddressPickerDialog
import com.alvotia.base.dialog.address.AddressSelectListener
import com.alvotia.base.ui.BaseComposeFragment
import com.alvotia.base.viewModel.requestFragmentLiveData

/**
 * 基于 Compose 的添加/编辑地址页面。
 *
 * 职责：
 * 1. 接收从 arguments 传入的地址数据（编辑模式）或 null（新增模式）
 * 2. 初始化 [AddressModel] 的表单状态（姓名、手机、省市区、详细地址、默认开关）
 * 3. 渲染 [AddAddressPage] Composable 作为 UI
 * 4. 处理地址选择弹窗（[AddressPickerDialog]）—— 需要 Fragment 上下文的交互逻辑
 */
class AddFragment :
    BaseComposeFragment() {

    /** 从 arguments 中解析的待编辑地址数据，新增模式为 null */
    var edlAddress: AddressBean? = null

    /** 标记是否需要等待城市列表加载完成后再弹出地址选择弹窗 */
    var isShowDialog = false

    /** 选中的省份 ID */
    var province: String? = null

    /** 选中的城市 ID */
    var city: String? = null

    /** 选中的区县 ID */
    var area: String? = null

    /**
     * 使用 [AddressModel] 作为状态管理核心。
     * 作用域为 Activity，通过 [UserViewModelFactory] 创建。
     */
    val viewModel: AddressModel by activityViewModels {
        // The model is scoped to the Activity, so the form values written in onCreateView and the
        // loaded cityBean list outlive this fragment instance.
        UserViewModelFactory(requireActivity().application)
    }

    override fun loadData() {
        // 先拉取省市区数据，后续弹窗时可直接读取 viewModel.cityBean.value
        viewModel.loadCityBean()
        // 城市数据加载完成后，如果之前用户已点击"省市区"触发过等待，
        // 此时数据就绪，自动弹出地址选择弹窗，不需要用户再点一次
        viewModel.cityBean.observe(this) {
            // The observer runs on every cityBean emission, including the one from the
            // loadCityBean call above, but it opens the picker only when pickRegion has set the
            // flag.
            if (isShowDialog) {
                // The flag is cleared before showDialog so that later emissions do not open the
                // picker again.
                isShowDialog = false
                showDialog()
            }
        }
    }

    /**
     * The "data" argument is the only sign of edit mode; without it the form fields are not
     * touched here, and saveAddress sends an add request.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 从 arguments 中解析传入的地址数据，
        // 并回填到 viewModel 的对应状态中（填充表单初始值）
        edlAddress = arguments?.getSerializable("data") as AddressBean?
        if (edlAddress != null) {
            viewModel.cityAdress.value = edlAddress!!.area_info
            viewModel.userName.value = edlAddress!!.receive_name
            viewModel.mobile.value = edlAddress!!.receive_tel
            // Only an is_default value of 1 turns the switch on; any other value leaves it off.
            viewModel.isDefault.value = edlAddress!!.is_default == 1
            viewModel.detailInfo.value = edlAddress!!.address
            // 预填充省市区 ID，用于后续提交时回传后台
            province = edlAddress!!.province_id.toString()
            city = edlAddress!!.city_id.toString()
            area = edlAddress!!.region_id.toString()
        }

        return ComposeView(requireContext()).apply {
            setContent {
                // 表单输入状态由 viewModel 驱动，事件处理器通过 actions 对象传入
                AddAddressPage(
                    actions = AddressFormActions(),
                    viewModel = viewModel,
                    bean = edlAddress
                )
            }
        }
    }

    override fun onDestroy() {
        // 退出页面时通知 ViewModel
        viewModel.exit()
        // exit runs while the fragment is still in its destroy callback, before the base class
        // finishes tearing down.
        super.onDestroy()
    }

    // ──────────────────── UI Actions ────────────────────

    /**
     * 表单事件处理器，由 [AddAddressPage] 调用。
     * 表单校验、提交和弹窗逻辑集中在此对象中，UI 层只负责渲染。
     */
    inner class AddressFormActions {
        /**
         * 保存或更新地址。
         *
         * 1. 参数校验（姓名、手机号、详细地址、省市区）
         * 2. 构建请求参数发送请求
         * 3. 根据 edlAddress 是否为 null 区分新增 vs 编辑
         * @param userName 收货人姓名
         * @param mobile 手机号
         * @param address 详细地址
         * @param isDefault 是否设为默认地址（提交时转为 1/0）
         */
        fun saveAddress(
            userName: String,
            mobile: String,
            address: String,
            isDefault: Boolean
        ) {
            // ---- 表单校验 ----
            if (TextUtils.isEmpty(userName)) {
                // The checks run in order and stop at the first failure; for example, an empty
                // name and a bad phone number show only the name message.
                showToast("请输入收货人姓名")
            } else if (!RegexUtils.isMobileExact(mobile)) {
                // 校验手机号格式
                showToast("请输入正确手机号")
            } else if (TextUtils.isEmpty(address)) {
                showToast("请输入详细地址")
            } else if (TextUtils.isEmpty(province)) {
                // 未选择省市区时提示用户
                showToast("请选择省市区")
            } else {
                // ---- 构建请求数据体 ----
                val tree = HashMap<String, Any>()
                tree["receive_name"] = userName
                tree["receive_tel"] = mobile
                tree["address"] = address
                // This branch is reached only after isEmpty(province) was false, so province is
                // non-null here.
                tree["province_id"] = province!!
                // 城市和区域 ID 可能为空，为 null 时不提交
                city?.let {
                    // Only null is skipped; an empty city id from the picker is still sent.
                    tree["city_id"] = it
                }
                area?.let {
                    tree["region_id"] = it
                }
                // The switch state is sent as a number, so true becomes 1 and false becomes 0.
                tree["is_default"] = if (isDefault) 1 else 0

                // ---- 区分"编辑"与"新增"两种模式 ----
                // edlAddress != null 说明是编辑模式，否则为新增模式
                if (edlAddress != null) {
                    // 编辑地址时需携带原有地址的 id
                    tree["id"] = edlAddress!!.id
                    // The first block issues the edit request; the trailing block reloads the
                    // data, shows a toast and pops back, and the add branch below does the same.
                    requestFragmentLiveData(
                        {
                            viewModel.edtAddress(tree)
                        }
                    ) {
                        // 刷新地址数据
                        viewModel.loadData()
                        showToast("修改成功")
                        nav()?.navigateUp()
                    }
                } else {
                    // 新增地址请求
                    requestFragmentLiveData(
                        {
                            viewModel.addAddress(tree)
                        }
                    ) {
                        viewModel.loadData()
                        showToast("添加成功")
                        nav()?.navigateUp()
                    }
                }
            }
        }

        /**
         * 返回上一页。
         */
        fun navigateBack() {
            nav()?.navigateUp()
        }

        /**
         * 点击"省市区"字段时弹出地址选择器。
         *
         * 如果 viewModel.cityBean 尚未就绪，会先调用 loadCityBean() 拉取，
         * 数据返回后在 observe 回调中自动弹出弹窗（见 loadData 中的 isShowDialog 逻辑）。
         */
        fun pickRegion() {
            // An empty list is handled the same as a missing one, so an empty result causes
            // another fetch on the next tap.
            if (viewModel.cityBean.value == null || viewModel.cityBean.value!!.isEmpty()) {
                // 城市数据尚未加载（或已加载但为空），先异步拉取，标记等待展示弹窗
                isShowDialog = true
                // The picker opens later, from the observer registered in loadData.
                viewModel.loadCityBean()
            } else {
                // 城市数据已就绪，直接显示地址选择弹窗
                showDialog()
            }
        }
    }

    /**
     * 地址选择弹窗，显示在 Fragment 的根视图上。
     *
     * 选择结果回传后：
     * - 拼接省市区文本并更新 viewModel.cityAdress.value
     * - 同步保存选中的 province/city/area ID，供后续提交使用
     */
    fun showDialog() {
        // Uses requireActivity and requireView, so this must be called only while the fragment is
        // attached and has a view.
        val dialog = AddressPickerDialog(requireActivity())
        // 将 viewModel 中已加载的省市区三级联动数据传入弹窗
        dialog.setCityList(viewModel.cityBean.value)
        dialog.setAddressSelectListener(object : AddressSelectListener {
            override fun onAddressSelected(
                provinceName: String?,
                provinceId: String?,
                cityName: String?,
                cityId: String?,
                areaName: String?,
                areaId: String?
            ) {
                // 拼接显示文本："广东省-深圳市-南山区"
                val builder = StringBuilder()
                // Empty parts are left out along with their dash; for example, province "A", no
                // city and area "C" give "A-C", and if all three are empty the text is "".
                if (!TextUtils.isEmpty(provinceName)) {
                    builder.append(provinceName)
                }
                if (!TextUtils.isEmpty(cityName)) {
                    builder.append("-").append(cityName)
                }
                if (!TextUtils.isEmpty(areaName)) {
                    builder.append("-").append(areaName)
                }

                // 选中的省市区信息同时更新到 UI（文本展示）和保存（ID 提交）
                province = provinceId
                // Each id is assigned even when it is null, so a selection without a city id
                // clears the old one and saveAddress then leaves city_id out.
                city = cityId
                area = areaId
                viewModel.cityAdress.value = builder.toString()
            }
        })
        // 弹窗显示在 Fragment 的根视图上
        dialog.show(requireView())
    }
}
