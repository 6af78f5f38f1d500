/*
 * Turns a list of image addresses into the cells of a NineGridView. getView makes or reuses an
 * ImageView for a position, and GlideImageLoader loads that position's address into it. A null
 * list counts as empty in getCount, and getItem returns null instead of throwing when the list is
 * null or the index is past the end.
 */
package app.ui.image;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alvotia.base.R;
import com.alvotia.base.glide.GlideImageLoader;
import com.alvotia.base.ui.widget.NineGridView;

import io.mtc.common.utils.DensityUtils;
import io.mtc.common.utils.ScreenUtils;

import java.util.List;

/**
 * Supplies the image views of a nine-grid from a list of image addresses.
 */
public class ImageGridAdapter implements NineGridView.Adapter<String> {

    private Context context;
    private List<String> images;



    public ImageGridAdapter(Context context, List<String> images){
        this.context = context;
        this.images = images;

        // These widths are computed into local variables only and are not stored on the adapter.
        int mScreenWidth = ScreenUtils.getScreenWidth();
        int mSpacing = DensityUtils.INSTANCE.dpToPxCachingDensity(context, 4);
        int mGridWidth = mScreenWidth - 2*mSpacing - DensityUtils.INSTANCE.dpToPxCachingDensity(context, 54);
        int mImageW = mGridWidth/3;
    }

    @Override
    public View getView(int position, View convertView) {
        ImageView imageView;
        // A new view gets center-crop scaling and a placeholder background once; a recycled view
        // keeps those settings and only gets a new image.
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5));
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView = (ImageView) convertView;
        }

        GlideImageLoader.loadUrl(images.get(position), imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        // A null list gives 0, so the grid shows no cells.
        return images == null ? 0 : images.size();
    }

    @Override
    public String getItem(int index) {
        // With 3 images, index 3 returns null rather than throwing IndexOutOfBoundsException.
        return images!=null && index < images.size()? images.get(index) : null;
    }
}
