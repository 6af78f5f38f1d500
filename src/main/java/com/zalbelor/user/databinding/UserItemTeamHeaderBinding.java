/*
 * Declares the fifteen views of the user_item_team_header layout and a bindable TeamInfoBean item
 * that a subclass copies into five of the TextViews. The static bind and inflate overloads all end
 * in ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a
 * component add DataBindingUtil.getDefaultComponent(). The constructor stores each view once in a
 * final field. The item is changed through the abstract setItem, which the subclass implements to
 * mark the binding dirty and request a rebind.
 */
package com.zalbelor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.R;
import com.zalbelor.user.bean.TeamInfoBean;

public abstract class UserItemTeamHeaderBinding extends ViewDataBinding {
    /**
     * guideline, guideline1 and viewBg are held as plain View, so TextView or layout-specific
     * calls on them need a cast.
     */
    @NonNull
    public final View guideline;

    @NonNull
    public final View guideline1;

    @NonNull
    public final TextView tvAllPerson;

    @NonNull
    public final TextView tvAllPerson2;

    @NonNull
    public final TextView tvAllPersonTitle;

    @NonNull
    public final TextView tvAllPersonTitle1;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvShare1;

    @NonNull
    public final TextView tvYjNumber;

    @NonNull
    public final TextView tvYjNumber1;

    @NonNull
    public final TextView tvYjTitle;

    @NonNull
    public final TextView tvYjTitle1;

    @NonNull
    public final TextView tvZtPerson;

    @NonNull
    public final TextView tvZtTitle;

    @NonNull
    public final View viewBg;

    /**
     * The fifteen views are taken by position in field order. Many share the TextView type, so a
     * swapped argument still compiles and ends up in the wrong field.
     */
    public UserItemTeamHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View guideline,
            View guideline1, TextView tvAllPerson, TextView tvAllPerson2, TextView tvAllPersonTitle,
            TextView tvAllPersonTitle1, TextView tvShare, TextView tvShare1, TextView tvYjNumber,
            TextView tvYjNumber1, TextView tvYjTitle, TextView tvYjTitle1, TextView tvZtPerson,
            TextView tvZtTitle, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.tvAllPerson = tvAllPerson;
        this.tvAllPerson2 = tvAllPerson2;
        this.tvAllPersonTitle = tvAllPersonTitle;
        this.tvAllPersonTitle1 = tvAllPersonTitle1;
        this.tvShare = tvShare;
        this.tvShare1 = tvShare1;
        this.tvYjNumber = tvYjNumber;
        this.tvYjNumber1 = tvYjNumber1;
        this.tvYjTitle = tvYjTitle;
        this.tvYjTitle1 = tvYjTitle1;
        this.tvZtPerson = tvZtPerson;
        this.tvZtTitle = tvZtTitle;
        this.viewBg = viewBg;
    }

    public static UserItemTeamHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemTeamHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must have been inflated from user_item_team_header.
        return (UserItemTeamHeaderBinding) bind(component, view, R.layout.user_item_team_header);
    }

    @Deprecated
    @NonNull
    public static UserItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (UserItemTeamHeaderBinding) inflateInternal(inflater, R.layout.user_item_team_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root.
     */
    @NonNull
    public static UserItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserItemTeamHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UserItemTeamHeaderBinding) inflateInternal(inflater, R.layout.user_item_team_header, null, false, component);
    }

    /**
     * Implementations do more than store mItem. The subclass also sets a dirty bit and requests a
     * rebind, so that the five TextViews refresh.
     */
    public abstract void setItem(@Nullable TeamInfoBean item);

    @Nullable
    public TeamInfoBean getItem() {
        return mItem;
    }

    /**
     * Writing this public field directly bypasses setItem, so no pass is requested and the
     * TextViews keep their old text.
     */
    @Bindable
    public TeamInfoBean mItem;
}
