/*
 * Lets a user apply for a refund, a refund with return, or an exchange on one order, with the
 * routed type (0, 1 or anything else) choosing the title, the checks and the hidden tabs. Reason
 * options and a tip arrive through RefundModel's refundBean and are offered in a popup. Evidence
 * photos come from the gallery into selectResult and are mirrored as ImageItem tiles in a
 * draggable three-column grid, which ends with an add tile while fewer than six are chosen. submit
 * checks the inputs in order and passes the photo paths to the view model, and a true
 * refundApplySuccess opens the success page and closes this screen.
 */
package com.zalbelor.goods.refund

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.ImageItem
import com.zalbelor.goods.bean.OrderActionData
import com.zalbelor.goods.comment.PhotoAdapter
import com.zalbelor.goods.databinding.GoodsActivityRefundBinding
import com.zalbelor.goods.payOrder.RefundDialog
import com.alvotia.base.picture.ImageEngineFactory
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.utils.ImageUploader
import com.alvotia.base.viewModel.BaseViewModel

@Route(path = "/goods/after_sale_apply")
class RefundActivity() : BaseViewActivity<GoodsActivityRefundBinding>(R.layout.goods_activity_refund) {
    @Autowired
    @JvmField
    var orderBean: OrderActionData? = null

    @Autowired
    @JvmField
    var type: Int = 0

    /**
     * Both observers are registered here with this activity as lifecycle owner, so they stop
     * delivering once it is destroyed.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.refundBean.observe(this, Observer {
            mDataBinding.tvTip.text = it.tip
            // The flag is set only when showReasonDialog found no reasons loaded yet. Clearing it
            // before showing means only the response to that request opens the dialog, and the
            // first load from initWidget shows only the tip.
            if (toShowDialog) {
                toShowDialog = false
                XPopup.Builder(this)
                    .asCustom(
                        RefundDialog(this, it.list as MutableList<String>, if (type == 2) {
                            "换货原因"
                        } else {
                            "退货原因"
                        }) {
                            viewModel.refundMsg.value = it
                        }
                    )
                    .show()
            }
        })
        eventViewModel.refundApplySuccess.observe(this, Observer {
            if(it){
                val bundle = Bundle()
                // orderBean is non-null here because initWidget finishes the screen before any
                // setup when it is null.
                bundle.putInt("orderId",orderBean!!.orderId)
                doIntent("/goods/after_sale_apply_succ",bundle)
                finish()
            }
        })
    }

    /**
     * Caps the picker selection. Together with the add-tile rule, the grid holds at most six
     * items: five photos plus the add tile, or six photos alone.
     */
    private val MAX_PIC = 6
    lateinit var adapter: PhotoAdapter
    /**
     * Backs the grid adapter. After a gallery pick, each photo's index field points into
     * selectResult, and the add tile, when present, is last.
     */
    private val photoData = ArrayList<ImageItem>()
    lateinit var photoRecycler: RecyclerView
    /**
     * Holds the current gallery selection in pick order. It is passed back to the picker to
     * preselect it, shrunk by deletes, and is the only source of the paths submitted.
     */
    var selectResult: ArrayList<LocalMedia>? = null
    /**
     * Created through the application factory and scoped to this activity, so it survives
     * configuration changes.
     */
    val viewModel: RefundModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this.application)
    }

    /**
     * Keeps the order's total as the upper bound for the refund amount checked in submit.
     */
    var maxPrice = "0"

    private fun initDrag() {
        val dragListener = ItemDragColorListener()
        val draggableModule = BaseDraggableModule(adapter)
        draggableModule.apply {
            // Photos are reordered by dragging; swiping them away is off.
            isSwipeEnabled = false
            isDragEnabled = true
            setOnItemDragListener(dragListener)
        }

        ItemTouchHelper(object : DragAndSwipeCallback(draggableModule) {

            // The trailing "add" tile can be neither dragged nor used as a drop target
            override fun getMovementFlags(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
            ): Int {
                // With three photos and the add tile, photoData has size 4, so position 3 gets no
                // movement flags and cannot be picked up.
                return if (viewHolder.adapterPosition == photoData.size - 1) {
                    ItemTouchHelper.Callback.makeMovementFlags(0, 0)
                } else super.getMovementFlags(recyclerView, viewHolder)
            }

            override fun onMove(
                recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean {
                // Refusing a drop onto the last slot keeps the add tile at the end of the grid.
                return if (target.adapterPosition == photoData.size - 1) {
                    false
                } else super.onMove(recyclerView, source, target)
            }

        }).attachToRecyclerView(photoRecycler)
        photoRecycler.adapter = adapter

    }

    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(MAX_PIC).selectionData(selectResult)
            .loadImageEngine(ImageEngineFactory.create())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia?>) {
                    // A new pick replaces the previous selection and the tiles as a whole rather
                    // than appending to them.
                    selectResult = result as ArrayList<LocalMedia>?
                    if (result.isEmpty()) {
                        photoData.clear()
                    } else {
                        photoData.clear()
                        val imageUploader = ImageUploader(this@RefundActivity)
                        result.forEachIndexed { index, localMedia ->
                            val imageItem = ImageItem()
                            val realPath = imageUploader.getRealPath(Uri.parse(localMedia?.path))
                            imageItem.isAdd = false
                            // The index records the photo's place in selectResult and stays with
                            // the tile when dragging reorders the grid, so deleting it removes the
                            // matching LocalMedia.
                            imageItem.index = index
                            imageItem.path = realPath
                            photoData.add(imageItem)
                        }
                    }
                    // Append the "add" tile while more photos may be picked
                    if (photoData.size < MAX_PIC) {
                        val imageItem = ImageItem()
                        imageItem.isAdd = true
                        // A negative index is never above a deleted index, so the shift in the
                        // delete handler leaves the add tile's index unchanged.
                        imageItem.index = -11
                        photoData.add(imageItem)
                    }
                    adapter.setList(photoData)
                }

                override fun onCancel() {

                }

            })

    }

    /**
     * Maps type to the key sent with loadTip: 0 gives refund, 1 gives return, and any other value
     * gives exchange.
     */
    val typeStr: String
        get() = if (type == 0) {
            "refund"
        } else if (type == 1) {
            "return"
        } else {
            "exchange"
        }

    var toShowDialog = false

    override fun initWidget(savedInstanceState: Bundle?) {
        // Returning here leaves adapter and photoRecycler uninitialized, so nothing else may run
        // against them for a null order.
        if (orderBean == null) {
            finish()
            return
        }
        var title = ""
        when (type) {
            0 -> {
                title = "退款申请"
            }
            1 -> {
                title = "申请退款退货"
            }
            else -> {
                // Any type other than 0 or 1 is treated as an exchange and hides the two tabs.
                mDataBinding.ViewTab1.visibility = View.GONE
                mDataBinding.viewTab3.visibility = View.GONE
                mDataBinding.tvTitle2.text = "换货原因"
                title = "申请换货"
            }
        }

        viewModel.loadTip(true, false, typeStr)
        // The refund amount starts at the full order total, which also becomes the cap.
        viewModel.price.value = orderBean!!.totalPrice
        maxPrice = orderBean!!.totalPrice
        setTitleText(title)
        mDataBinding.model = viewModel
        mDataBinding.click = ActionHandler()

        photoRecycler = mDataBinding.recyclerView

        photoRecycler.layoutManager = GridLayoutManager(this, 3)

        // The grid starts with only the add tile; its index is not assigned here.
        val imageItem = ImageItem()
        imageItem.isAdd = true
        photoData.add(imageItem)

        adapter = PhotoAdapter(R.layout.goods_item_choose_photo, photoData)

        // Only the add tile opens the gallery; tapping a photo tile does nothing.
        adapter.setOnItemClickListener { quickAdapter, childView, position ->
            val item = quickAdapter.data[position] as ImageItem
            if (item.isAdd) {
                openAlbum()
            }
        }
        adapter.setOnItemChildClickListener { _, childView, position ->
            when (childView.id) {
                R.id.iv_delete -> {
                    // pos is the photo's index in selectResult, read before the tile is removed
                    // from the adapter.
                    val pos = adapter.data[position].index
                    adapter.removeAt(position)
                    selectResult?.let {
                        // An index outside selectResult returns from the handler early, before the
                        // add tile check below.
                        if (pos >= it.size) return@setOnItemChildClickListener
                        it.removeAt(pos)
                        // Example: with selections at indices 0, 1 and 2, deleting index 1 removes
                        // that LocalMedia, and the tile that held 2 now holds 1, so it still
                        // matches selectResult.
                        adapter.data.forEach { item -> if (item.index > pos) item.index -= 1 }
                    }
                    // Example: with six photos and no add tile, deleting one leaves five items
                    // whose last is a photo, so an add tile is appended.
                    if (adapter.data.size < MAX_PIC && !adapter.getItem(adapter.itemCount - 1).isAdd) {
                        val pInfo = ImageItem()
                        pInfo.isAdd = true
                        adapter.addData(pInfo)
                    }
                }
                else -> Unit
            }
        }
        adapter.addChildClickViewIds(R.id.iv_delete)
        initDrag()
    }

    override fun loadData() {

    }

    override fun getPageViewModel(): BaseViewModel = viewModel

    inner class ActionHandler {
        /**
         * With reasons not yet loaded, this requests them and leaves the observer to open the
         * dialog when they arrive.
         */
        fun showReasonDialog() {
            val value = viewModel.refundBean.value
            if (value == null) {
                toShowDialog = true
                viewModel.loadTip(true, true, typeStr)
            } else {
                XPopup.Builder(this@RefundActivity)
                    .asCustom(
                        RefundDialog(this@RefundActivity, value.list as MutableList<String>) {
                            viewModel.refundMsg.value = it
                        }
                    )
                    .show()
            }

        }

        fun showStatusDialog() {
            XPopup.Builder(this@RefundActivity)
                .asCustom(RefundDialog(this@RefundActivity, arrayListOf("未发货", "已发货")) {
                    viewModel.statusMsg.value = it
                })
                .show()
        }

        fun submit() {

            // Only the plain refund type asks for the goods status.
            if (type == 0) {
                val statusMsg = viewModel.statusMsg.value
                if (TextUtils.isEmpty(statusMsg)) {
                    showToast("请选择货物状态")
                    return
                }
            }
            val refundMsg = viewModel.refundMsg.value
            if (TextUtils.isEmpty(refundMsg)) {
                showToast("请选择${if (type == 0 || type == 1) {
                    "退款"
                } else {
                    "换货"
                }}原因")
                return
            }
            val refundPrice = viewModel.price.value
            // The amount checks apply only to the refund types; an exchange skips them.
            if (type == 0 || type == 1) {
                if (TextUtils.isEmpty(refundPrice)) {
                    showToast("请输入退款金额")
                    return
                }
                // Both values are parsed as Float, and a non-numeric amount is rejected first. For
                // example, "12.5" against a total of "10" is rejected.
                if (refundPrice!!.toFloatOrNull() == null) {
                    showToast("请输入退款金额")
                    return
                }
                if (refundPrice.toFloat() > maxPrice.toFloat()) {
                    showToast("最大金额不能超过支付金额")
                    return
                }
            }
            // The check uses selectResult, so the submitted photos follow pick order, not the
            // order produced by dragging tiles.
            if (selectResult == null || selectResult!!.isEmpty()) {
                showToast("请上传凭证")
                return
            }

            val imageList = ArrayList<String>()
            val imageUploader = ImageUploader(this@RefundActivity)
            selectResult!!.forEach {
                val path = imageUploader.getRealPath(Uri.parse(it?.path))
                imageList.add(path)
            }
            if(imageList.isEmpty()){
                showToast("请上传凭证")
                return
            }
            // Navigation after this happens only when refundApplySuccess emits true in the
            // observer set up in createObserver.
            viewModel.commit(type,imageList,orderBean!!.orderId)
        }
    }

}
