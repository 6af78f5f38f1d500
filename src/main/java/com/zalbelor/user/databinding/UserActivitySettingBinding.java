/*
 * Declares the typed handle for the user_activity_setting layout. It holds three view references
 * fixed at construction, plus the model and click-handler variables that the subclass setters
 * fill. All of the inflate overloads end in inflateInternal with that layout id, passing the
 * default binding component unless one is given. bind wraps a view that is already inflated, going
 * through the same layout id, and the result is cast to this type.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.setup.SettingActivity;
import com.zalbelor.user.setup.SettingModel;

public abstract class UserActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout downloadLayout;

    @NonNull
    public final io.netopen.hotbitmapgg.library.view.RingProgressBar loadPb;

    @NonNull
    public final ItemSettingAboutBinding viewAbout;

    /**
     * Holds the value last stored by setModel; getModel returns it unchanged and gives null until
     * a model is set.
     */
    @Bindable
    public SettingModel mModel;

    /**
     * Holds the handler last stored by setClick, which executeBindings passes down to every
     * included item layout.
     */
    @Bindable
    public SettingActivity.SettingActions mClick;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments are taken from the array built by mapBindings.
     */
    public UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout downloadLayout, io.netopen.hotbitmapgg.library.view.RingProgressBar loadPb, ItemSettingAboutBinding viewAbout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadLayout = downloadLayout;
        this.loadPb = loadPb;
        this.viewAbout = viewAbout;
    }

    /**
     * Abstract so the implementation can raise its dirty flag and schedule a rebind after storing
     * the value.
     */
    public abstract void setModel(@Nullable SettingModel model);

    @Nullable
    public SettingModel getModel() {
        return mModel;
    }

    public abstract void setClick(@Nullable SettingActivity.SettingActions click);

    @Nullable
    public SettingActivity.SettingActions getClick() {
        return mClick;
    }

    @NonNull
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // A null root gives an unattached view, and attachToParent has effect only with a non-null
        // root.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent container, so the root's layout params are not resolved against
        // one and the view is not attached.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (UserActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_setting, root, attachToParent, _bindingComponent);
    }

    public static UserActivitySettingBinding bind(@NonNull View view) {
        // The view must be the root of a user_activity_setting layout for the cast in the overload
        // below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivitySettingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (UserActivitySettingBinding)bind(_bindingComponent, view, R.layout.user_activity_setting);
    }
}
