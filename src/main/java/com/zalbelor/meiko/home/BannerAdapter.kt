/*
 * Adapter for a com.youth.banner carousel that uses the AdvActionBean list given to the
 * constructor as its pages. The banner calls onCreateHolder to make a holder around an inflated
 * app_item_banner_imag view. It then calls onBindView for each position to load that ad's
 * image_url into the holder's ivBanner.
 */
package com.zalbelor.meiko.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppItemBannerImagBinding
import com.alvotia.base.bean.AdvActionBean
import com.alvotia.base.ui.ImageLoader

/**
 * The home banner: one picture per ad.
 */
class BannerAdapter(list: List<AdvActionBean>) :
    com.youth.banner.adapter.BannerAdapter<AdvActionBean, BaseDataBindingHolder<AppItemBannerImagBinding>>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<AppItemBannerImagBinding> {
        // Inflates without attaching to parent, because a recycled holder's view must not already
        // have a parent; BaseDataBindingHolder then exposes the view's binding.
        return BaseDataBindingHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.app_item_banner_imag, parent, false)
        )
    }

    override fun onBindView(
        holder: BaseDataBindingHolder<AppItemBannerImagBinding>,
        data: AdvActionBean,
        position: Int,
        size: Int
    ) {
        // dataBinding is nullable, so a holder without a binding passes a null view to ImageLoader
        // along with the ad's image_url.
        ImageLoader.loadImage(holder.dataBinding?.ivBanner, data.image_url)
    }
}
