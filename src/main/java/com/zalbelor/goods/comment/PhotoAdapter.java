/*
 * Binds ImageItem tiles into a grid cell, sizing each cell from the screen width before loading
 * its picture. Each call to convert resizes the root view, then loads either the add icon or the
 * item's path through GlideImageLoader. Last, it hides the delete control on add tiles.
 */
package com.zalbelor.goods.comment;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalbelor.goods.R;
import com.zalbelor.goods.bean.ImageItem;
import com.alvotia.base.glide.GlideImageLoader;

import io.mtc.common.utils.DensityUtils;
import io.mtc.common.utils.ScreenUtils;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public PhotoAdapter(int layoutResId, @Nullable List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageItem item) {
        View root = helper.getView(R.id.root);
        // roughly a third of the screen width after subtracting 42dp of spacing
        int width = (int) ((ScreenUtils.getScreenWidth() - (DensityUtils.INSTANCE.dpToPxCachingDensity(getContext(), 42))) / 3.1f);
        // New params are built on every bind, so any size set on R.id.root in the layout file is
        // replaced; the height still wraps the content.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, DensityUtils.INSTANCE.dpToPx(getContext(), 7.5f));
        root.setLayoutParams(layoutParams);


        // isAdd decides the image source: a drawable resource for the add tile, a URL or path for
        // a chosen photo.
        if (item.isAdd()) {
            GlideImageLoader.loadResource(item.getAddImage(), helper.getView(R.id.img_photo));
        } else {
            GlideImageLoader.loadUrl(item.getPath(), helper.getView(R.id.img_photo));
        }
        // The delete control is gone on the add tile and visible on photo tiles, so only real
        // photos can be removed.
        helper.setGone(R.id.iv_delete, item.isAdd());
    }
}
