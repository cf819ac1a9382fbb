/*
 * Declares the typed holder for a message row. It exposes one TextView and one bindable message
 * string, which an implementing subclass sets through setMessage. Every static inflate and bind
 * factory ends in ViewDataBinding with R.layout.recyclerview_nrcc_item, using the default binding
 * component when none is passed.
 */
package com.zenvirex.ontime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvirex.ontime.R;

public abstract class RecyclerviewNrccItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * getMessage returns this field directly, so it reads null until something assigns it.
   */
  @Bindable
  protected String mMessage;

  /**
   * _localFieldCount goes to the base class as given; messageText is stored as passed.
   */
  protected RecyclerviewNrccItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static RecyclerviewNrccItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers without a custom one can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_nrcc_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewNrccItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the layout parent; attachToRoot alone decides whether the row is added to it.
    return ViewDataBinding.<RecyclerviewNrccItemBinding>inflateInternal(inflater, R.layout.recyclerview_nrcc_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewNrccItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recyclerview_nrcc_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerviewNrccItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewNrccItemBinding>inflateInternal(inflater, R.layout.recyclerview_nrcc_item, null, false, component);
  }

  public static RecyclerviewNrccItemBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerviewNrccItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast relies on the view
    // coming from recyclerview_nrcc_item.
    return (RecyclerviewNrccItemBinding)bind(component, view, R.layout.recyclerview_nrcc_item);
  }
}
