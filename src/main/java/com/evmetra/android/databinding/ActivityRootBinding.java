/*
 * Holds typed references to the views of the activity_root layout, so callers reach the event
 * frame, the event image and the fragment container without repeated lookups. Both inflate
 * overloads inflate the layout and pass the resulting view to bind, which resolves each child by
 * id and builds the instance. bind can also be called directly on a view that was inflated
 * elsewhere. All fields are final and set once in the private constructor, so a binding never
 * changes after creation.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;

public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout eventLayout;

  @NonNull
  public final AppCompatImageView eventView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ConstraintLayout rootActivityLayout;

  private ActivityRootBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout eventLayout,
      @NonNull AppCompatImageView eventView, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ConstraintLayout rootActivityLayout) {
    this.rootView = rootView;
    this.eventLayout = eventLayout;
    this.eventView = eventView;
    this.fragmentContainerView = fragmentContainerView;
    this.rootActivityLayout = rootActivityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated on its own and left detached; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as the literal false, so inflate returns the layout's own root rather
    // than the parent. Attaching happens below and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.eventLayout;
      FrameLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.eventView;
      AppCompatImageView eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The root is the layout's own top view, so it is cast instead of looked up. A root of any
      // other type throws ClassCastException here, after all three lookups have succeeded.
      ConstraintLayout rootActivityLayout = (ConstraintLayout) rootView;

      return new ActivityRootBinding((ConstraintLayout) rootView, eventLayout, eventView,
          fragmentContainerView, rootActivityLayout);
    }
    // Resource names have the form package:id/entry, so a missing eventView produces a message
    // ending in id/eventView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
