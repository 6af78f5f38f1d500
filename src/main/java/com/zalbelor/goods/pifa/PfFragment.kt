/*
 * Builds a wholesale product-detail page as a RecyclerView whose content is six header views, each
 * inflated lazily from its own binding. The GoodsViewModel is shared with the host activity and
 * drives the page. Each goods-detail value it emits refills the price, rich-text detail, comment,
 * attribute and store sections. It also pushes the collected flag into isCollect, whose observer
 * swaps the collect icon and text colour. The detail section is a WebView; after a page loads,
 * injected JavaScript reports every image URL and click through JsImageBridge, which opens a
 * full-screen viewer. The spec dialogs either add to the cart through the view model or go to
 * order commit with a serialized body.
 */
package com.zalbelor.goods.pifa

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.image.ImageGridAdapter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.zalbelor.goods.R
import com.zalbelor.goods.bean.Attribute
import com.zalbelor.goods.bean.CommentBean
import com.zalbelor.goods.bean.GoodsDetailBean
import com.zalbelor.goods.bean.PostBodyBeanNew
import com.zalbelor.goods.databinding.GoodsFragmentItemPifaBinding
import com.zalbelor.goods.databinding.GoodsItemAttrBinding
import com.zalbelor.goods.databinding.GoodsItemCommentBinding
import com.zalbelor.goods.databinding.GoodsItemCommentListBinding
import com.zalbelor.goods.databinding.GoodsItemCompanyBinding
import com.zalbelor.goods.databinding.GoodsItemDetailBinding
import com.zalbelor.goods.databinding.GoodsItemPifaBzBinding
import com.zalbelor.goods.databinding.GoodsItemPriceContentBinding
import com.zalbelor.goods.detail.AttrBottomListDialog
import com.zalbelor.goods.detail.BaozhangBottomListDialog
import com.zalbelor.goods.detail.BzBean
import com.zalbelor.goods.detail.DialogPtWholesale
import com.zalbelor.goods.detail.DialogWholesale
import com.zalbelor.goods.detail.GoodsViewModel
import com.zalbelor.goods.detail.WhoBeanNew
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.alvotia.base.AppConstants
import com.alvotia.base.glide.GlideImageLoader
import com.alvotia.base.ui.BaseViewFragment
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.views.click
import com.alvotia.base.viewModel.BaseViewModel

class PfFragment : BaseViewFragment<GoodsFragmentItemPifaBinding>(R.layout.goods_fragment_item_pifa) {
    /**
     * Set on the first goodsDetailBena emission so later emissions only refill the sections;
     * without it every emission would append another six headers to the adapter.
     */
    var isAdd = false

    /**
     * Scoped to the activity, so goodsDetailBena, isProduct, goodId and isCollect are the same
     * instances the host activity and sibling fragments use.
     */
    val viewModel: GoodsViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    /**
     * Carries the page only through its header views; convert binds nothing, so the sections come
     * from addHeaderView in createObserver.
     */
    val tuijAdapter: BaseQuickAdapter<String, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.good_item_top_video) {
            override fun convert(holder: BaseViewHolder, item: String) {

            }
        }
    }

    /**
     * Inflated with a null parent and attachToParent false, so the root stays detached until
     * addHeaderView places it; lazy makes every later emission reuse the same views.
     */
    val goodsPriceContentBinding: GoodsItemPriceContentBinding by lazy {
        DataBindingUtil.inflate<GoodsItemPriceContentBinding>(layoutInflater, R.layout.goods_item_price_content, null, false)
    }

    /**
     * The guarantee click listener is wired once, at inflation, rather than on every data refresh.
     */
    val goodsBzBinding: GoodsItemPifaBzBinding by lazy {
        DataBindingUtil.inflate<GoodsItemPifaBzBinding>(layoutInflater, R.layout.goods_item_pifa_bz, null, false).apply {
            viewBz.setOnClickListener { showBaozhangDialog(it) }
        }
    }

    val goodsAttrBinding: GoodsItemAttrBinding by lazy {
        DataBindingUtil.inflate<GoodsItemAttrBinding>(layoutInflater, R.layout.goods_item_attr, null, false)
    }

    val goodsCommentBinding: GoodsItemCommentBinding by lazy {
        DataBindingUtil.inflate<GoodsItemCommentBinding>(layoutInflater, R.layout.goods_item_comment, null, false)
    }

    val goodsCompanyBinding: GoodsItemCompanyBinding by lazy {
        DataBindingUtil.inflate<GoodsItemCompanyBinding>(layoutInflater, R.layout.goods_item_company, null, false)
    }

    /**
     * initWeb runs inside apply, so the WebView is configured before initDetail can load any HTML
     * into it.
     */
    val goodsDetailBinding: GoodsItemDetailBinding by lazy {
        DataBindingUtil.inflate<GoodsItemDetailBinding>(layoutInflater, R.layout.goods_item_detail, null, false).apply {
            initWeb(this.webView)
        }
    }
    /**
     * setCompoundDrawables in the isCollect observer draws with exactly these bounds; minimumWidth
     * is used for both sides, so the icon is square.
     */
    private val collectSelect: Drawable by lazy {
        resources.getDrawable(R.mipmap.good_icon_collected).apply {
            // 这一步必须要做,否则不会显示.
            setBounds(0, 0, minimumWidth, minimumWidth)
        }
    }

    /**
     * Same bounds rule as collectSelect; the two drawables are swapped by the isCollect observer.
     */
    private val collectUnSelect: Drawable by lazy {
        resources.getDrawable(R.mipmap.good_icon_uncollect).apply {
            // 这一步必须要做,否则不会显示.
            setBounds(0, 0, minimumWidth, minimumWidth)
        }
    }


    /**
     * Passed to loadDataWithBaseURL together with mimeType when initDetail renders the goods
     * content.
     */
    val encoding = "utf-8"

    val mimeType = "text/html"

    // 图片自适应宽度的页面头部
    val head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
            "user-scalable=no\"> <style>img{max-width:100%; width:100%; height:auto;} body{word-break:break-all;}</style></head>"


    //普通配置
    private fun initWeb(mWebView: WebView) {
        // Over-scroll is turned off on the WebView, since it sits as a header inside the outer
        // RecyclerView.
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER)
        val webSetting = mWebView.settings
        // JavaScript must be on for the script injected by addImageClickListener and for calls
        // into JsCallApp.
        webSetting.setJavaScriptEnabled(true)
        webSetting.setDomStorageEnabled(true)

        // The name "JsCallApp" must match the window.JsCallApp calls in the injected script, or
        // image clicks and URL reporting do nothing.
        mWebView.addJavascriptInterface(mOpenImageJavaInterface, "JsCallApp")
        mWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Log.d("===", "newProgress==$newProgress")
                // The script is injected here at 100% progress and again in onPageFinished. A
                // second run reassigns the same onclick handlers and rebuilds the URL list from
                // scratch, so the result is the same.
                if (newProgress == 100) {
                    addImageClickListener(view)
                }
            }
        })
        webSetting.setLoadWithOverviewMode(true)
        webSetting.setBuiltInZoomControls(false)

        // App cache and database storage are off for the rendered goods content.
        webSetting.setAppCacheEnabled(false)
        webSetting.setDatabaseEnabled(false)

        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                addImageClickListener(view)
            }
        }
    }

    /**
     * 获取图片的url并加入监听事件
     */
    private fun addImageClickListener(mWebView: WebView) {
        // The script joins every img src with ";" and no trailing separator, so images a, b, c
        // give "a;b;c". It makes each image call openImage with its own src, then hands the joined
        // string to setImageUrls. A page with no images sends an empty string.
        mWebView.loadUrl(
            "javascript:(function(){\n" +
                    "    var imgList=\"\";\n" +
                    "    var objs=document.getElementsByTagName(\"img\");\n" +
                    "    for(var i=0;i<objs.length;i++){\n" +
                    "        var img=objs[i];\n" +
                    " if(i<objs.length-1){\n" +
                    "            imgList=imgList+img.src+\";\";\n" +
                    "        }else{\n" +
                    "         imgList=imgList+img.src;\n" +
                    "        }        img.onclick=function(){\n" +
                    "             window.JsCallApp.openImage(this.src);\n" +
                    "        }\n" +
                    "    }\n" +
                    "    window.JsCallApp.setImageUrls(imgList)\n" +
                    "})()\n"
        )
    }

    /**
     * A single lazy bridge instance, first touched in initWeb; requireActivity throws if the
     * fragment is not attached at that moment.
     */
    private val mOpenImageJavaInterface: JsImageBridge by lazy {
        JsImageBridge(requireActivity())
    }

    /**
     * 显示保障说明弹窗
     */
    private fun showBaozhangDialog(view: View) {
        // The two guarantee entries are fixed text; nothing from the goods detail feeds this
        // dialog.
        val allData = arrayListOf<BzBean>(
            BzBean("48小时发货", "商家承诺支付成功后48小时内发货，如商家未能如约发货，将对买家进行赔付。"),
            BzBean("承诺在线交易", "商家承诺交易时严格走平台在线交易渠道，不得私下进行交易否则买家可进行有奖举报，" +
                    "邀请商家进行赔偿。")
        )
        XPopup.Builder(requireActivity()).asCustom(
            BaozhangBottomListDialog(
                requireActivity(),
                allData,
                "保障说明"
            )
        ).show()
    }

    /**
     * Shows at most the first two wholesale names. A list of three fills tvGuige1 and tvGuige2 and
     * drops the third; an empty list hides both labels.
     */
    private fun initAttr(goodsDetail: GoodsDetailBean) {

        if (goodsDetail.wholesale_list.size == 0) {
            goodsAttrBinding.tvGuige1.visibility = View.GONE
            goodsAttrBinding.tvGuige2.visibility = View.GONE
        } else {
            goodsAttrBinding.tvGuige1.text = goodsDetail.wholesale_list[0].name
            goodsAttrBinding.tvGuige2.visibility = if (goodsDetail.wholesale_list.size > 1) View.VISIBLE else View.GONE
            if (goodsDetail.wholesale_list.size > 1) {
                goodsAttrBinding.tvGuige2.text = goodsDetail.wholesale_list[1].name
            }


        }

        val attributeList = goodsDetail.attribute
        val str = StringBuilder()
        // Joins attributes as "name:value" with "  |  " between entries, e.g. color:red and size:L
        // give "color:red  |  size:L"; an empty list leaves the builder empty and hides the row.
        attributeList.forEachIndexed { index, attribute ->
            str.append("${attribute.name}:${attribute.value}")
            if (index < attributeList.size - 1) {
                str.append("  |  ")
            }
        }
        if (str.isEmpty()) {
            goodsAttrBinding.viewAttr.visibility = View.GONE
        } else {
            goodsAttrBinding.viewAttr.visibility = View.VISIBLE
            goodsAttrBinding.tvAttrDesNew.text = str.toString()

        }



        goodsAttrBinding.tvGoodsDes.text = goodsDetail.goods_subname
        goodsAttrBinding.tvSendAddress.text = goodsDetail.address
        /**
         * 选择规格
         */
        goodsAttrBinding.viewWho.setOnClickListener {
            // isProduct picks the dialog and order type: true uses DialogPtWholesale with the
            // "product" type and product_id, otherwise DialogWholesale with only the goods id.
            if (viewModel.isProduct.value == true) {
                viewModel.goodsDetailBena.value?.let {
                    XPopup.Builder(requireActivity()).asCustom(
                        DialogPtWholesale(requireActivity(), it, callBack = { dataVal, isAddCar ->
                            if (isAddCar) {
                                // The product path passes true as the second argument of
                                // addShopCar; the wholesale path at 274 omits it.
                                viewModel.addShopCar(dataVal, true)
                            } else {
                                // Reduces each selected entry to its wholesale_id and buy_num, the
                                // only fields the order body needs.
                                val listTemp = arrayListOf<WhoBeanNew>()
                                dataVal.forEach { whoBean ->
                                    listTemp.add(
                                        WhoBeanNew(
                                            whoBean.wholesale_id,
                                            whoBean.buy_num
                                        )
                                    )
                                }

                                // Hands the order-commit route and a bundle to doIntent;
                                // isFromDetail marks that the order starts from this page, and
                                // fromDetailData carries the selection.
                                doIntent(
                                    "/goods/order_commit",
                                    Bundle().apply {
                                        putBoolean("isFromDetail", true)
                                        putString("type", "product")
                                        // The non-null assertion throws if goodId holds no value
                                        // when the user confirms.
                                        putInt("product_id", viewModel.goodId.value!!.toInt())
                                        // Inside the callback, it.id is the goods detail captured
                                        // by the enclosing let, not a value from the dialog.
                                        putSerializable(
                                            "fromDetailData",
                                            PostBodyBeanNew(
                                                it.id,
                                                listTemp,
                                                "product",
                                                viewModel.goodId.value!!.toInt()
                                            )
                                        )
                                    }
                                )
                            }
                        })
                    ).show()
                }
            } else {
                viewModel.goodsDetailBena.value?.let {
                    XPopup.Builder(requireActivity()).asCustom(
                        DialogWholesale(requireActivity(), it, callBack = { dataVal, isAddCar ->
                            if (isAddCar) {
                                viewModel.addShopCar(dataVal)
                            } else {
                                val listTemp = arrayListOf<WhoBeanNew>()
                                dataVal.forEach { whoBean ->
                                    listTemp.add(
                                        WhoBeanNew(
                                            whoBean.wholesale_id,
                                            whoBean.buy_num
                                        )
                                    )
                                }

                                // The wholesale order bundle carries only isFromDetail and a body
                                // of goods id plus the selected quantities, with no type or
                                // product_id.
                                doIntent(
                                    "/goods/order_commit",
                                    Bundle().apply {
                                        putBoolean("isFromDetail", true)
                                        putSerializable(
                                            "fromDetailData",
                                            PostBodyBeanNew(it.id, listTemp)
                                        )
                                    }
                                )
                            }
                        })
                    ).show()
                }
            }
        }

        // Captures the attributeList of this call; each refresh sets a new listener that replaces
        // the old one, so the dialog always shows the latest attributes.
        goodsAttrBinding.viewAttr.setOnClickListener {
            XPopup.Builder(requireActivity()).asCustom(
                AttrBottomListDialog(requireActivity(),attributeList as MutableList<Attribute> , "产品属性")
            ).show()

        }
    }

    /**
     * The title shows the evaluation count, e.g. num 12 gives "商品评价(12)". A null evaluate or a
     * null list hides the comment container.
     */
    private fun initComent(goodInfo: GoodsDetailBean) {
        goodsCommentBinding.root.visibility = View.VISIBLE
        goodInfo.evaluate?.let { evaluate ->
            goodsCommentBinding.tvCommentTitle.text = "商品评价(${evaluate.num})"
            evaluate.list?.let {
                goodsCommentBinding.viewComment.visibility = View.VISIBLE
                // Clearing before adding keeps repeated emissions from stacking duplicate comment
                // rows; an empty list leaves the container visible but empty.
                goodsCommentBinding.viewComment.removeAllViews()

                it.forEach { downTop ->
                    goodsCommentBinding.viewComment.addView(commentItemList(downTop))
                }
            } ?: run {
                goodsCommentBinding.viewComment.visibility = View.GONE
            }

        } ?: run {
            goodsCommentBinding.viewComment.visibility = View.GONE
            goodsCommentBinding.tvCommentTitle.text = "商品评价"
        }
        // Opens the full comment list for the goods id passed to the most recent call.
        goodsCommentBinding.actionMore.setOnClickListener {
            doIntent(
                "/goods/goods_comment_list",
                Bundle().apply {
                    putInt("goodId", goodInfo.id)
                }
            )
        }
    }

    /**
     * 店铺信息
     */
    private fun initCompany(goodsDetail: GoodsDetailBean) {
        val storeInfoBean = goodsDetail.store_info
        // A null store_info hides the whole card and returns before the click listener is set.
        if (storeInfoBean == null) {
            goodsCompanyBinding.root.visibility = View.GONE
            return
        }
        goodsCompanyBinding.root.visibility = View.VISIBLE
        goodsCompanyBinding.tvCompanyName.text = storeInfoBean.store_name
        // Each rating text is two lines, the value and then its label, e.g. "5\n商家等级".
        goodsCompanyBinding.tvLevel.text = "${storeInfoBean.rate.speedAll}\n商家等级"
        goodsCompanyBinding.tvXLevel.text = "${storeInfoBean.rate.serviceAll}\n勋章等级"
        goodsCompanyBinding.tvScore.text = "${storeInfoBean.rate.scoreAll}\n店铺评分"
        ImageLoader.loadImage(goodsCompanyBinding.ivCompanyLogo, storeInfoBean.store_logo)
        goodsCompanyBinding.tvGoSee.setOnClickListener {
            doIntent(
                "/goods/goods_store_detail",
                Bundle().apply {
                    putInt("storeId", storeInfoBean.id)
                }
            )
        }
    }

    private fun initDetail(goodsDetail: GoodsDetailBean) {
        // Null or empty content returns early, so the WebView keeps whatever it showed before.
        if (goodsDetail.goods_content_mobile.isNullOrEmpty()) return

        val html = goodsDetail.goods_content_mobile
        // Wraps the goods HTML with head, whose viewport and img rules scale images to the screen
        // width.
        goodsDetailBinding.webView.loadDataWithBaseURL("about：blank", "<html>$head<body>$html</html></body>", mimeType, encoding, "")
    }


    /**
     * 初始化商品价格部分
     */

    private fun initPrice(goodsDetail: GoodsDetailBean) {
        // Fills the price block. A null unit_name becomes an empty suffix, so stock 200 with unit
        // 箱 gives "库存数量200箱", and with no unit "库存数量200".
        goodsPriceContentBinding.tvPrice.text = goodsDetail.goods_price
        goodsPriceContentBinding.tvGoodsName.text = goodsDetail.goods_name
        goodsPriceContentBinding.rankView.visibility = View.GONE
        goodsPriceContentBinding.tvSellInfo.text = "成交${goodsDetail.sale_amount}元"
        goodsPriceContentBinding.tvGoodsAllNumber.text = "库存数量${goodsDetail.goods_stock}${goodsDetail.unit_name ?: ""}"
        goodsPriceContentBinding.tvSellNumber.text = "销售数量${goodsDetail.goods_sale}${goodsDetail.unit_name ?: ""}"

        /**
         *  商品顶部的收藏
         */
        goodsPriceContentBinding.tvCollect.click {
            // Only triggers the view-model call; the icon changes when isCollect receives a new
            // value.
            viewModel.collectGoods()
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // Only attaches the adapter; the headers are added later, on the first goods-detail
        // emission.
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mViewBinding.recyclerView.adapter = tuijAdapter

    }

    override fun createObserver() {
        viewModel.apply {
            // Both observers use the fragment itself as lifecycle owner, so they stop when the
            // fragment is destroyed.
            goodsDetailBena.observe(this@PfFragment) { goodsBena ->
                // 增加 几个头部

                if (!isAdd) {
                    isAdd = true
                    //  商品数据头部
                    tuijAdapter.addHeaderView(goodsPriceContentBinding.root)
                    // 保障头部
                    tuijAdapter.addHeaderView(goodsBzBinding.root)
                    // 属性部分
                    tuijAdapter.addHeaderView(goodsAttrBinding.root)
                    // 评论部分
                    tuijAdapter.addHeaderView(goodsCommentBinding.root)
                    // 商家部分
                    tuijAdapter.addHeaderView(goodsCompanyBinding.root)
                    // 商品详情
                    tuijAdapter.addHeaderView(goodsDetailBinding.root)

                }

                // Every emission refills all five data sections, whether or not the headers were
                // just added.
                initPrice(goodsBena)
                initDetail(goodsBena)
                initComent(goodsBena)
                initAttr(goodsBena)
                initCompany(goodsBena)
                // Copies the server's collected flag into isCollect so the icon observer below
                // reflects it.
                viewModel.isCollect.value = goodsBena.is_collect

            }

            isCollect.observe(this@PfFragment) {
                // true shows the filled icon in colorPrimary; false shows the outline icon in
                // color_666.
                goodsPriceContentBinding.tvCollect.setCompoundDrawables(
                    if (it) {
                        collectSelect
                    } else {
                        collectUnSelect
                    }, null, null, null
                )

                goodsPriceContentBinding.tvCollect.setTextColor(
                    AppConstants.getColor(
                        if (it) {
                            R.color.colorPrimary
                        } else {
                            R.color.color_666
                        }
                    )
                )
            }

        }
    }

    /**
     * Returns null because this fragment holds no view model of its own; its state lives in the
     * activity-scoped GoodsViewModel.
     */
    override fun getFragmentViewModel(): BaseViewModel? {
        return null
    }

    override fun loadData() {


    }

    override fun lazyLoadData() {

    }


    /**
     * Inner, so it can reach the fragment's activity. Its methods are called from JavaScript off
     * the main thread, which is why openImage posts its work to the UI thread.
     */
    inner class JsImageBridge(private val context: Context) {
        /**
         * Null until setImageUrls first runs; openImage does nothing while it is null or empty.
         */
        private var imageUrls: MutableList<String>? = null

        @JavascriptInterface
        fun openImage(src: String?) {
            // Reads through mOpenImageJavaInterface, which is this same single instance.
            if (null != mOpenImageJavaInterface.imageUrls && mOpenImageJavaInterface.imageUrls!!.isNotEmpty()) {
                // Ends as the index of the last URL equal to src, e.g. [a, b, a] with a clicked
                // gives 2. With no match it stays 0, so the viewer opens at the first image.
                var temp: Int = 0
                mOpenImageJavaInterface.imageUrls!!.forEachIndexed { index, s ->
                    if (s == src) {
                        temp = index
                    }
                }
                // If the fragment has detached, activity is null and no viewer is shown.
                activity?.runOnUiThread {
                    XPopup.Builder(activity)
                        .asImageViewer(
                            null,
                            temp,
                            mOpenImageJavaInterface.imageUrls,
                            null,
                            GlideImageLoader()
                        )
                        .show()
                }
            }
        }


        @JavascriptInterface
        fun setImageUrls(urlArray: String) {
            LogUtils.d("images==$urlArray")
            // Each call replaces the previous list, so a reload never mixes URLs from an older
            // page.
            imageUrls = mutableListOf()
            // Splitting "a;b" gives [a, b], but the empty string from an image-free page gives one
            // empty entry, so the list is not empty.
            val images = urlArray.split(";")
            for (s in images) {
                imageUrls?.add(s)
            }
        }
    }

    /**
     * Inflates a new detached row for every comment; initComent adds these rows to its container
     * after clearing it.
     */
    fun commentItemList(comment: CommentBean): View {
        val commentBinding = DataBindingUtil.inflate<GoodsItemCommentListBinding>(
            layoutInflater,
            R.layout.goods_item_comment_list,
            null,
            false
        )
        ImageLoader.loadImage(commentBinding.ivAvatar, comment.user.avatar)
        commentBinding.tvUserName.setText(comment.user.username)
        commentBinding.tvTime.setText(comment.created_time)
        commentBinding.tvContent.setText(comment.content)
        // The score is converted to a float because the rating bar's rating property takes a
        // float.
        commentBinding.ratingBar.rating = comment.score.toFloat()


        // A null or empty image list hides the picture grid; otherwise a new ImageGridAdapter is
        // built for this comment.
        if (comment.image.isNullOrEmpty()) {
            commentBinding.nineGridView.visibility = View.GONE
        } else {
            commentBinding.nineGridView.visibility = View.VISIBLE
            val adapter = ImageGridAdapter(context, comment.image)
            commentBinding.nineGridView.setAdapter(adapter)
        }

        // Whether the reply is shown depends only on reply_time; the reply text is displayed as it
        // is, without its own check.
        if (TextUtils.isEmpty(comment.reply_time)) {
            commentBinding.tvReplay.visibility = View.GONE
            commentBinding.tvReplayLine.visibility = View.GONE
        } else {
            commentBinding.tvReplay.visibility = View.VISIBLE
            commentBinding.tvReplay.text = comment.reply
            commentBinding.tvReplayLine.visibility = View.VISIBLE
        }
        return commentBinding.root

    }
}
