/*
 * Declares the three text views and the bindable balance item for a balance list row, and leaves
 * the setter to the subclass. The inflate overloads inflate the layout and return its binding, and
 * the bind overloads wrap a view that is already inflated. The overloads that are not deprecated
 * fill in the default component from DataBindingUtil and delegate to the deprecated ones that take
 * it explicitly.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.bean.BalanceBean;

public abstract class UserItemBalanceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public BalanceBean mItem;

    public UserItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCoin, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoin = tvCoin;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public BalanceBean getItem() {
        return mItem;
    }

    /**
     * Implementations store the item, raise a dirty bit and request a rebind; null shows an amount
     * of "0.0" and clears the time and memo.
     */
    public abstract void setItem(@Nullable BalanceBean item);

	@Deprecated
	public static UserItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable Object component) {
		// With a null parent and no attach, layout parameters from a parent are not applied to the
		// root.
		return ViewDataBinding.<UserItemBalanceBinding>inflateInternal(inflater, R.layout.user_item_balance, null, false, component);
	}

	@Deprecated
	public static UserItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<UserItemBalanceBinding>inflateInternal(inflater, R.layout.user_item_balance, root, attachToRoot, component);
	}

	@NonNull
	public static UserItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UserItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static UserItemBalanceBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells the binding lookup which binding class to build for the view.
		return (UserItemBalanceBinding)bind(component, view, R.layout.user_item_balance);
	}

	public static UserItemBalanceBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
