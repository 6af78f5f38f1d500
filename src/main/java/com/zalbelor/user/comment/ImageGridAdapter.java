/*
 * Feeds a NineGridView one ImageView per image URL string. It builds a center-cropped view on a
 * grey background only when no recycled view is passed in, then loads the URL into it through
 * GlideImageLoader.
 */
package com.zalbelor.user.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zalbelor.user.R;
import com.alvotia.base.glide.GlideImageLoader;
import com.alvotia.base.ui.widget.NineGridView;

import io.mtc.common.utils.DensityUtils;
import io.mtc.common.utils.ScreenUtils;

import java.util.List;

/**
 * 通用的图片九宫格适配器
 */

public class ImageGridAdapter implements NineGridView.Adapter<String> {
    private Context context;
    private List<String> images;

    public ImageGridAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
        // Width of one of three columns: screen width less two 4dp gaps and 54dp of margin, split
        // in three with integer division.
        int imgW = (ScreenUtils.getScreenWidth() - DensityUtils.INSTANCE.dpToPxCachingDensity(context, 4) * 2 - DensityUtils.INSTANCE.dpToPxCachingDensity(context, 54)) / 3;
    }

    @Override
    public View getView(int position, View itemView) {
        ImageView img = (ImageView) itemView;
        // A non-null itemView is reused as is, so its earlier scale type, background and layout
        // params carry over.
        if (img == null) {
            img = new ImageView(context);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5));
            img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        GlideImageLoader.load(images.get(position), img);
        return img;
    }

    @Override
    public String getItem(int position) {
        // A null list or a position at or past the size gives null instead of an exception.
        return images != null && position < images.size() ? images.get(position) : null;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }
}
