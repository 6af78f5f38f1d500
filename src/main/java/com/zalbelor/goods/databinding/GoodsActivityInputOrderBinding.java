/*
 * Declares the view fields and the bindable InputModel for the layout goods_activity_input_order,
 * with setModel left to GoodsActivityInputOrderBindingImpl. Its inflate and bind overloads pass
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, the shorter ones
 * adding DataBindingUtil.getDefaultComponent(), and cast the result to this type.
 */
package com.zalbelor.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.R;
import com.zalbelor.goods.after_sales.InputModel;

public abstract class GoodsActivityInputOrderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView edt1;

    @NonNull
    public final android.widget.EditText edt2;

    @NonNull
    public final android.widget.EditText edt3;

    @NonNull
    public final android.widget.TextView lef1;

    @NonNull
    public final android.widget.TextView lef2;

    @NonNull
    public final android.widget.TextView lef3;

    @NonNull
    public final android.widget.TextView tvPaySure;

    /**
     * Change it through setModel so the change is marked dirty and rebound; a plain assignment to
     * this public field is not picked up.
     */
    @Bindable
    public InputModel mModel;

    @Nullable
    public InputModel getModel() {
        return mModel;
    }

    /**
     * The subclass passes 2 as _localFieldCount, one slot for each LiveData of the model that it
     * observes.
     */
    public GoodsActivityInputOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView edt1, android.widget.EditText edt2, android.widget.EditText edt3, android.widget.TextView lef1, android.widget.TextView lef2, android.widget.TextView lef3, android.widget.TextView tvPaySure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edt1 = edt1;
        this.edt2 = edt2;
        this.edt3 = edt3;
        this.lef1 = lef1;
        this.lef2 = lef2;
        this.lef3 = lef3;
        this.tvPaySure = tvPaySure;
    }
    public abstract void setModel(@Nullable InputModel Model);

    //static binding methods

    @NonNull
    public static GoodsActivityInputOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsActivityInputOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout parameters.
        return (GoodsActivityInputOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_activity_input_order, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsActivityInputOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GoodsActivityInputOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached; the caller adds the returned root view.
        return (GoodsActivityInputOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.goods_activity_input_order, null, false, component);
    }
    public static GoodsActivityInputOrderBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsActivityInputOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsActivityInputOrderBinding) ViewDataBinding.bind(component, view, R.layout.goods_activity_input_order);
    }
}
