/*
 * Info bar that shows a logo, a title, a description and a state button. Only the two-argument
 * constructor, which is the one used when inflating from XML, inflates zj_dsp_ad_info and styles
 * the ad mark. The other constructors leave the bar empty, so its getters return null and its
 * setters do nothing. Each getter looks up its child lazily and caches it for later calls.
 */
package com.zj.zjdsp.view;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.zj.zjdsp.R;
import com.zj.zjdsp.widget.AdRelativeLayout;

public class AdInfoView extends AdRelativeLayout {
    public NetImageView logoImageView;
    public TextView titleTextView;
    public TextView descTextView;
    public StateButton stateButton;
    public ShapeDrawable cornerDrawable;
    public AdMarkView markView;

    public AdInfoView(Context context) {
        super(context);
    }

    public AdInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the layout into this view, so the children become direct descendants for
        // findViewById.
        View view = inflater.inflate(R.layout.zj_dsp_ad_info, this, true);
        markView = view.findViewById(R.id.zj_view_adMark);
        // Set in the constructor, before the first layout, because AdMarkView reads this color
        // when it builds its background during layout.
        markView.cornerStrokeColor = "#FFFFFFFF";
    }

    public AdInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A failed lookup caches nothing, so every later call searches again and returns null.
     */
    public TextView getDescTextView() {
        if (descTextView == null) {
            descTextView = findViewById(R.id.zj_tt_ad_desc);
        }
        return descTextView;
    }

    public NetImageView getLogoImageView() {
        if (logoImageView == null) {
            logoImageView = findViewById(R.id.zj_image_logo);
        }
        return logoImageView;
    }

    public StateButton getStateButton() {
        if (stateButton == null) {
            stateButton = findViewById(R.id.zj_button_state);
        }
        return stateButton;
    }

    public TextView getTitleTextView() {
        if (titleTextView == null) {
            titleTextView = findViewById(R.id.zj_tt_ad_title);
        }
        return titleTextView;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * The null check turns this setter into a no-op when the layout has no such child; the other
     * setters follow the same pattern.
     */
    public void setDesc(String desc) {
        if (getDescTextView() != null) {
            getDescTextView().setText(desc);
        }
    }

    public void setLogoUrl(String logoUrl) {
        if (getLogoImageView() != null) {
            getLogoImageView().setImageURL(logoUrl);
        }
    }

    public void setState(String state) {
        if (getStateButton() != null) {
            getStateButton().setText(state);
        }
    }

    public void setTitle(String title) {
        if (getTitleTextView() != null) {
            getTitleTextView().setText(title);
        }
    }
}
