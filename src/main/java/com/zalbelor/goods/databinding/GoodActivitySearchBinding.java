/*
 * Abstract binding for the search layout. It exposes the result list, the back button, the search
 * label and the editable search field, along with the bindable SearchModel that subclasses push
 * into the views. getModel returns the stored field, while setModel is left to the subclass, which
 * must also mark the binding dirty. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.good_activity_search; the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbelor.goods.R;
import com.zalbelor.goods.search.SearchModel;

public abstract class GoodActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView toolBtnBack;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final EditText tvSearch1;
    /**
     * Written by the subclass's setModel and may be null; in that case the subclass writes null
     * text into tvSearch1.
     */
    @Bindable
    public SearchModel mModel;

    /**
     * localFieldCount is the number of observable slots the subclass uses.
     */
    public GoodActivitySearchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
            ImageView toolBtnBack, TextView tvSearch, EditText tvSearch1) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolBtnBack = toolBtnBack;
        this.tvSearch = tvSearch;
        this.tvSearch1 = tvSearch1;
    }

    public static GoodActivitySearchBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable final ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SearchModel getModel() {
        return mModel;
    }

    /**
     * An implementation must store the model and request a rebind so the views pick it up.
     */
    public abstract void setModel(@Nullable SearchModel Model);

    @Deprecated
    public static GoodActivitySearchBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (GoodActivitySearchBinding) bind(bindingComponent, root, R.layout.good_activity_search);
    }

    @Deprecated
    @NonNull
    public static GoodActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable final ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GoodActivitySearchBinding) inflateInternal(inflater, R.layout.good_activity_search, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static GoodActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment: the caller places the returned root view itself.
        return (GoodActivitySearchBinding) inflateInternal(inflater, R.layout.good_activity_search, null, false,
                bindingComponent);
    }
}
