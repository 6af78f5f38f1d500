/*
 * Base binding for app_activity_task_today that exposes its RecyclerView and the
 * SwipeRefreshLayout around it. The four inflate overloads and two bind overloads end in
 * inflateInternal or bind with R.layout.app_activity_task_today, and the ones without a component
 * pass DataBindingUtil.getDefaultComponent(). The generated subclass supplies both views to the
 * protected constructor, so the final fields are set before any caller can read them.
 */
package com.zalbelor.meiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.R;

/**
 * Binding for app_activity_task_today: the daily task list under pull to refresh.
 */
public abstract class AppActivityTaskTodayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh;

  /**
   * The views come in the order the subclass casts them, recyclerView from slot 2 and then
   * smartRefresh from slot 1, so the parameter order and that cast order must change together.
   */
  protected AppActivityTaskTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static AppActivityTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path fixes the layout id, so the returned binding always matches these fields.
    return ViewDataBinding.<AppActivityTaskTodayBinding>inflateInternal(inflater, R.layout.app_activity_task_today, root, attachToRoot, component);
  }

  @NonNull
  public static AppActivityTaskTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppActivityTaskTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as an activity does before setContentView with the returned root.
    return ViewDataBinding.<AppActivityTaskTodayBinding>inflateInternal(inflater, R.layout.app_activity_task_today, null, false, component);
  }

  public static AppActivityTaskTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityTaskTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of app_activity_task_today.
    return (AppActivityTaskTodayBinding)bind(component, view, R.layout.app_activity_task_today);
  }
}
