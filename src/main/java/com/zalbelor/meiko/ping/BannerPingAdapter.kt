/*
 * Adapter for the zone page's com.youth.banner carousel, taking its pages from the AdvActionBean
 * list given to the constructor. onCreateHolder wraps an inflated app_item_banner_imag_ping view
 * in a BaseDataBindingHolder. onBindView then loads each position's image_url into that holder's
 * ivBanner.
 */
package com.zalbelor.meiko.ping

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppItemBannerImagPingBinding
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.ui.ImageLoader

/**
 * The zone banner: one picture per ad.
 */
class BannerPingAdapter(list: List<AdvActionBean>) :
    com.youth.banner.adapter.BannerAdapter<AdvActionBean, BaseDataBindingHolder<AppItemBannerImagPingBinding>>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<AppItemBannerImagPingBinding> {
        // Inflates without attaching to parent, because a recycled holder's view must not yet have
        // a parent; the holder exposes the view's binding.
        return BaseDataBindingHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.app_item_banner_imag_ping, parent, false)
        )
    }

    override fun onBindView(
        holder: BaseDataBindingHolder<AppItemBannerImagPingBinding>,
        data: AdvActionBean,
        position: Int,
        size: Int
    ) {
        // dataBinding is nullable, so a holder with no binding hands ImageLoader a null view
        // together with the ad's image_url.
        ImageLoader.loadImage(holder.dataBinding?.ivBanner, data.image_url)
    }
}
