/*
 * A settings-style row that inflates base_item_view_layout into itself and fills a left title, a
 * right description, a right image and a bottom divider from ItemView XML attributes. Both shorter
 * constructors chain into the three-argument one, which inflates and adds the layout, then looks
 * up the child views, then applies the attributes. After that, the setters change text and arrow
 * visibility on those same child views.
 */
package com.alvotia.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alvotia.base.R;

/**
 * 组件把item中的元素设置为可配置，让代码中不那么多冗余
 */
public class MineItemView extends LinearLayout {

    private TextView leftTitle;

    private TextView rightDesc;

    private ImageView rightArrow;

    private View line;

    private ItemClickListener clickListener;

    private boolean showBottomLine = true;

    private boolean showLeftIcon = true;

    private boolean showRightArrow = true;

    private boolean showRightIcon = true;

    private int leftTextColor = R.color.color_0d0d0d;

    private int rightTextColor = R.color.color_0d0d0d;

    public MineItemView(Context context) {
        this(context, null);
    }

    public TextView getRightDesc() {
        return rightDesc;
    }

    public MineItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a null root the inflated root's XML layout params are dropped, so the next line
        // sets MATCH_PARENT explicitly.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.base_item_view_layout, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(v);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        // The lookups must follow addView, since findViewById searches only this view's own
        // children.
        leftTitle = findViewById(R.id.left_title);
        rightDesc = findViewById(R.id.right_desc);
        rightArrow = findViewById(R.id.right_arrow);
        line = findViewById(R.id.line);
        // An absent show_bottom_line yields false, unlike the field's initial true, so the divider
        // is hidden unless the XML asks for it.
        showBottomLine = typedArray.getBoolean(R.styleable.ItemView_show_bottom_line, false);
        showLeftIcon = typedArray.getBoolean(R.styleable.ItemView_show_left_icon, true);
        showRightArrow = typedArray.getBoolean(R.styleable.ItemView_show_right_arrow, true);
        showRightIcon = typedArray.getBoolean(R.styleable.ItemView_show_right_icon, true);
        // Colors are kept as resource ids, defaulting to color_0d0d0d, and resolved to color
        // values by getColor below.
        this.leftTextColor = typedArray.getResourceId(R.styleable.ItemView_left_text_color, leftTextColor);
        this.rightTextColor = typedArray.getResourceId(R.styleable.ItemView_right_text_color, rightTextColor);
        int rightId = R.styleable.ItemView_right_icon;
        // The image is replaced only when right_icon supplies a drawable; otherwise the layout's
        // own image stays.
        if (typedArray.getDrawable(rightId) != null) {
            rightArrow.setImageDrawable(typedArray.getDrawable(rightId));
        }
        rightArrow.setVisibility(showRightIcon ? VISIBLE : INVISIBLE);
        leftTitle.setText(typedArray.getString(R.styleable.ItemView_left_text));
        leftTitle.setTextColor(getResources().getColor(leftTextColor));
        rightDesc.setText(typedArray.getString(R.styleable.ItemView_right_text));
        rightDesc.setTextColor(getResources().getColor(rightTextColor));
        // This runs after the show_right_icon line, so show_right_arrow decides the result:
        // show_right_icon false with show_right_arrow true ends VISIBLE.
        rightArrow.setVisibility(showRightArrow ? VISIBLE : GONE);
        line.setVisibility(showBottomLine ? VISIBLE : GONE);
        // Recycled after the last attribute read; any later read from it would be invalid.
        typedArray.recycle();
    }


    public void setItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setLeftIcon(int iconId) {
        Drawable drawable = getResources().getDrawable(iconId);
    }

    public void setLeftTitle(CharSequence title) {
        leftTitle.setText(title);
    }

    public void setRightDesc(CharSequence desc) {
        rightDesc.setText(desc);
    }

    public void setShowRightArrow(boolean show) {
        // Uses INVISIBLE, which keeps the arrow's space, whereas the constructor hides it with
        // GONE.
        rightArrow.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public interface ItemClickListener {

        void onItemClick(String desc);

    }


}
