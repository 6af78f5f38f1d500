/*
 * Builds one pager page from a TopImageBean stored in its arguments under "data". For item type 0
 * it plays a video, with a play button that is shown while paused. For any other type it shows the
 * bean's image, and a tap opens that image in the hosting detail activity. Pages must be created
 * with newInstance so the bean is present. onCreateView stores the bean before the base class
 * runs, getLayoutId picks the layout from it, and initWidget wires that layout. The player is
 * paused in onPause and stopped in onDestroyView.
 */
package com.zalbelor.goods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalbelor.goods.bean.TopImageBean
import com.zalbelor.goods.detail.GoodDetailActivity
import com.zalbelor.goods.detail.GoodPtDetailActivity
import com.tencent.rtmp.ui.TXCloudVideoView
import com.alvotia.base.ui.BaseFragment
import com.alvotia.base.ui.ImageLoader
import com.alvotia.base.ui.views.click

class MyFragment : BaseFragment() {
    companion object {
        /**
         * The other methods read the bean back from the Serializable entry under "data".
         */
        fun newInstance(bean: TopImageBean): MyFragment {
            val result = MyFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", bean)
            result.arguments = bundle
            return result
        }
    }

    override fun loadData() {

    }

    override fun getLayoutId(): Int {
        // A null bean or any type other than 0 gives the image layout, so type 1 maps to
        // goods_item_detail_image.
        return if (topImageBean?.itemType == 0)
            R.layout.goods_item_detail_header
        else
            R.layout.goods_item_detail_image
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        // The arguments must hold the bean, because casting a null value to the non-null type
        // throws.
        val bean = arguments?.getSerializable("data") as TopImageBean
        if (bean.itemType == 0) {
            txCloudVideoView = view?.findViewById(R.id.txCloudVideo)
            val playBtn = view?.findViewById<ImageView>(R.id.button2)
            playBtn?.visibility = View.VISIBLE
            txCloudVideoView?.visibility = View.VISIBLE
            // Playback starts as the wrapper is created, and the video view is attached on the
            // next line.
            txVodPlayerWrapper = TXVodPlayerWrapper(requireContext()).apply {
                play("https://media.w3.org/2010/05/sintel/trailer.mp4")
            }
            txVodPlayerWrapper?.setPlayerView(txCloudVideoView)
            // Each tap toggles pause and resume, and the play button is visible only while the
            // video is paused.
            txCloudVideoView?.setOnClickListener {
                if (txVodPlayerWrapper?.isPlaying == true) {
                    txVodPlayerWrapper?.pause()
                    playBtn?.visibility = View.VISIBLE
                } else {
                    txVodPlayerWrapper?.resume()
                    playBtn?.visibility = View.GONE
                }
            }
            playBtn?.setOnClickListener {
                txVodPlayerWrapper?.resume()
                playBtn?.visibility = View.GONE
            }
        } else {
            view?.findViewById<ImageView?>(R.id.coverImage)?.let {
                ImageLoader.loadImage(it, topImageBean?.image)
            }
            // Only GoodDetailActivity and GoodPtDetailActivity receive the image, and other hosts
            // ignore the tap. The !! throws if the image is null.
            view?.findViewById<ImageView?>(R.id.coverImage)?.click {
                when (activity) {
                    is GoodDetailActivity -> {
                        (activity as GoodDetailActivity).showImageView(topImageBean?.image!!)
                    }

                    is GoodPtDetailActivity -> {
                        (activity as GoodPtDetailActivity).showImageView(topImageBean?.image!!)
                    }
                }
            }
        }
    }
    var txCloudVideoView: TXCloudVideoView? = null
    var topImageBean: TopImageBean? = null
    var txVodPlayerWrapper: TXVodPlayerWrapper? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bean is set before the base call so that getLayoutId can read it.
        topImageBean = arguments?.getSerializable("data") as TopImageBean?
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is stopped with its view; a rebuilt view makes a new one in initWidget.
        txVodPlayerWrapper?.stopPlay()
        txCloudVideoView?.removeVideoView()
    }


    /**
     * onResume does not restart playback, so after returning the user must tap to continue.
     */
    override fun onPause() {
        super.onPause()
        txVodPlayerWrapper?.pause()
    }

    override fun onResume() {
        super.onResume()
    }
}
