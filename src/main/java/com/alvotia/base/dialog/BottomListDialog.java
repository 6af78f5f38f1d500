/*
 * Bottom popup that lists strings in a RecyclerView under an optional title. Row clicks go
 * straight to the caller's OnItemClickListener; the popup does not dismiss itself. With
 * isShowSelect on, the row whose text equals selectText is drawn in the primary color and the
 * other rows in the dark gray color. Both flags are read each time a row is bound, so changing
 * them affects only rows bound afterwards.
 */
package com.alvotia.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.alvotia.base.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.mtc.common.widget.ItemDecoration;

import java.util.List;

public class BottomListDialog extends BottomPopupView {
    public List<String> mData;
    public OnItemClickListener onItemClickListener;
    public String title;
    public boolean isShowSelect;
    public String selectText;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter;

    public BottomListDialog(@NonNull Context context, List<String> mData, String title, OnItemClickListener onItemClickListener) {
        super(context);
        this.mData = mData;
        this.title = title;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_dialog_list_view;
    }

    public String getSelectText() {
        return selectText;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ItemDecoration(getContext()));
        // Each row uses the base_item_tv layout, and mData is handed to the adapter as its data
        // list.
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_item_tv, mData) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                // With isShowSelect off no color is set, so rows keep the text color from the item
                // layout.
                if (isShowSelect) {
                    // Matching is exact string equality; a null selectText highlights no row.
                    if (item.equals(selectText)) {
                        helper.setTextColor(R.id.tv_text, getResources().getColor(R.color.colorPrimary));
                    } else {
                        helper.setTextColor(R.id.tv_text, getResources().getColor(R.color.color_333));
                    }
                }
                helper.setText(R.id.tv_text, item);
            }
        };
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        // The title is set first, and then the view is hidden when the title is null or empty.
        if (TextUtils.isEmpty(title)) tvTitle.setVisibility(View.GONE);
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(onItemClickListener);
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }
}
