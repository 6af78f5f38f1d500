/*
 * Declares the text view handle and the bindable message bean for a message-detail layout, and
 * leaves the setter to the subclass that rebinds the text. The static inflate overloads inflate
 * the layout and return its binding, and the bind overloads attach to a view that is already
 * inflated. The overloads that are not deprecated fill in the default binding component from
 * DataBindingUtil, then delegate to the deprecated ones that take the component explicitly.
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
import com.zalbelor.user.bean.MsgBean;

public abstract class UserFragmentMsgDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;
    @Bindable
    public MsgBean mMsgBean;

    public UserFragmentMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @Nullable
    public MsgBean getMsgBean() {
        return mMsgBean;
    }

    /**
     * Implementations store the bean, raise a dirty bit and request a rebind; null is allowed and
     * clears the text.
     */
    public abstract void setMsgBean(@Nullable MsgBean msgBean);

	@Deprecated
	public static UserFragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
	@Nullable Object component) {
		// With a null parent and no attach, layout parameters from a parent are not applied to the
		// root.
		return ViewDataBinding.<UserFragmentMsgDetailBinding>inflateInternal(inflater, R.layout.user_fragment_msg_detail, null, false, component);
	}

	@Deprecated
	public static UserFragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<UserFragmentMsgDetailBinding>inflateInternal(inflater, R.layout.user_fragment_msg_detail, root, attachToRoot, component);
	}

	@NonNull
	public static UserFragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UserFragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static UserFragmentMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout id tells the binding lookup which binding class to build for the view.
		return (UserFragmentMsgDetailBinding)bind(component, view, R.layout.user_fragment_msg_detail);
	}

	public static UserFragmentMsgDetailBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
