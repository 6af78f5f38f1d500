/*
 * Lets a user rate an order on three rating bars, write a comment and attach up to six gallery
 * photos, then passes all of it to ReportModel.report and closes once reportSuccess turns true.
 * Picked photos are held in two lists: selectResult keeps the LocalMedia list returned by the
 * picker, and photoData holds the grid tiles. Each photo tile records its position in selectResult
 * through ImageItem.index, and a trailing add tile is present while fewer than six photos are
 * shown. Deleting a tile updates both lists together, while dragging reorders only the tiles.
 */
package com.zalbelor.goods.comment

import android.net.Uri
import android.os.Bundle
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
import com.luck.picture.lib.tools.DoubleUtils
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.GoodNormalBean
import com.zalbelor.goods.bean.ImageItem
import com.zalbelor.goods.databinding.GoodsActivityCommentBinding
import com.alvotia.base.picture.ImageEngineFactory
import com.alvotia.base.ui.BaseVmActivity
import com.alvotia.base.utils.ImageUploader
import kotlin.jvm.JvmField

@Route(path = "/goods/comment")
class CommentActivity : BaseVmActivity<ReportModel, GoodsActivityCommentBinding>() {

    @Autowired
    @JvmField
    var orderBean: GoodNormalBean? = null
    override fun getLayoutId() = R.layout.goods_activity_comment

    lateinit var photoRecycler: RecyclerView
    lateinit var adapter: PhotoAdapter

    /**
     * Limit for both the picker and the grid; the add tile is appended only while the grid holds
     * fewer items than this.
     */
    private val MAX_PIC = 6
    /**
     * Null until the picker first returns a result; it is passed back as the preselection, so
     * reopening the gallery shows the current photos already ticked.
     */
    var selectResult: ArrayList<LocalMedia>? = null
    private val photoData = ArrayList<ImageItem>()
    override fun initWidget(savedInstanceState: Bundle?) {
        setTitleText("意见反馈")
        // Without an order there is nothing to rate, so the screen closes before any view is
        // bound.
        if (orderBean == null){
            finish()
            return
        }
        mViewModel.orderBean.value = orderBean
        mDataBinding.model = mViewModel
        photoRecycler = mDataBinding.recyclerView

        setTitleText("发布评价")

        val manager = GridLayoutManager(this, 3)
        photoRecycler.layoutManager = manager
        // Before any photo is picked, the grid holds only the add tile.
        val item = ImageItem()
        item.isAdd = true
        photoData.add(item)
        adapter = PhotoAdapter(R.layout.goods_item_choose_photo, photoData)
        adapter.setOnItemClickListener { adapter, view, position ->
            if ((adapter.data[position] as ImageItem).isAdd)
                openAlbum()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_delete) {
                // The item's index is read before removal, because the adapter position and the
                // selectResult position can differ once tiles have been dragged.
                val index = adapter.data[position].index
                adapter.removeAt(position)
                if (selectResult != null) {
                    // The item's index refers to its position in selectResult. Later items' indexes
                    // are shifted down after each removal, and this bound check stops an
                    // out-of-range removal.
                    if (index >= selectResult!!.size) return@setOnItemChildClickListener
                    selectResult!!.removeAt(index)
                    // Example: selectResult holds 3 photos with indexes 0, 1 and 2; deleting index
                    // 1 leaves 2 photos, and the tile that had index 2 now has 1.
                    adapter.data.forEach { if (!it.isAdd && it.index > index) it.index = it.index - 1 }
                }
                // With six photos there is no add tile. After one is deleted, five items remain
                // and the last one is a photo, so a new add tile is appended; otherwise the
                // existing add tile stays as it is.
                if (this.adapter.data.size < MAX_PIC && !this.adapter.getItem(this.adapter.itemCount - 1).isAdd) {
                    val newItem = ImageItem()
                    newItem.isAdd = true
                    this.adapter.addData(newItem)
                }
            }
        }
        adapter.addChildClickViewIds(R.id.iv_delete)
        initDrag()
        mDataBinding.tvConfirm.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
            // A null or empty comment stops the submit before any paths are resolved.
            if (mViewModel.content.value == null || mViewModel.content.value!!.isEmpty()){
                showToast("请先输入评论")
                return@setOnClickListener
            }
            val imgIds = ArrayList<String>()
            val uploader = ImageUploader(this)
            // Paths are sent in selectResult order, which is picker order, not the order the tiles
            // were dragged into.
            selectResult?.forEach { result ->
                imgIds.add(uploader.getRealPath(Uri.parse(result.path)))
            }
            mDataBinding.ratingBar1.rating
            mViewModel.report(imgIds, mDataBinding.ratingBar1.rating, mDataBinding.ratingBar2.rating, mDataBinding.ratingBar3.rating)
        }
    }

    override fun loadData() {

    }

    override fun createObserver() {
        // A false value is ignored, so the screen stays open for another attempt.
        mViewModel.reportSuccess.observe(this){
            if (it){
                showToast("评论成功")
                finish()
            }
        }
    }

    private fun initDrag() {
        val dragCallback = DragHighlightListener()
        val moduleAnimation = BaseDraggableModule(adapter)
        moduleAnimation.isSwipeEnabled = false
        moduleAnimation.isDragEnabled = true
        moduleAnimation.setOnItemDragListener(dragCallback)
        // Swiping is disabled. This callback keeps the last grid position out of drag moves, both
        // as a source and as a drop target.
        ItemTouchHelper(object:DragAndSwipeCallback(moduleAnimation){
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // 最后一个条目不可拖动
                return if (viewHolder.adapterPosition == photoData.size - 1) {
                    makeMovementFlags(0, 0)
                } else {
                    super.getMovementFlags(recyclerView, viewHolder)
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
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
            .maxSelectNum(MAX_PIC)
            .selectionData(selectResult)
            .loadImageEngine(ImageEngineFactory.create())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // The picker's list replaces the previous selection completely, so every tile
                    // is rebuilt from it.
                    selectResult = result as ArrayList<LocalMedia>
                    if (result.isEmpty()) {
                        photoData.clear()
                    } else {
                        photoData.clear()
                        val uploader = ImageUploader(this@CommentActivity)
                        result.forEachIndexed { index, localMedia ->
                            val imgId = uploader.getRealPath(Uri.parse(localMedia.path))
                            val item = ImageItem()
                            item.isAdd = false
                            // Storing the position in the picker result is what lets the delete
                            // handler remove the matching entry from selectResult.
                            item.index = index
                            item.path = imgId
                            photoData.add(item)
                        }
                    }
                    // Six picked photos fill the grid, so no add tile is added; an empty result
                    // leaves only the add tile.
                    if (photoData.size < MAX_PIC) {
                        val item = ImageItem()
                        item.isAdd = true
                        item.index = -11
                        photoData.add(item)
                    }
                    adapter.setList(photoData)
                }

                override fun onCancel() {}
            })
    }

}
