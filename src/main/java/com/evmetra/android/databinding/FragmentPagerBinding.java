/*
 * Binds the fragment_pager layout, a FrameLayout root holding a ViewPager2 and a splash image,
 * into an object with final public fields. The inflate overloads create the view tree and delegate
 * to bind. bind looks up mainPager and then splashImageView, and returns a binding only if both
 * exist. If either is missing, bind throws an exception naming the first id not found instead of
 * returning a partial binding.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evmetra.android.R;

public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as androidx ViewPager2, so the view at R.id.mainPager must be that widget or a subclass.
   */
  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final AppCompatImageView splashImageView;

  private FragmentPagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 mainPager,
      @NonNull AppCompatImageView splashImageView) {
    this.rootView = rootView;
    this.mainPager = mainPager;
    this.splashImageView = splashImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done below, only when requested and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // mainPager is checked first, so if both children are missing the message names mainPager.
      id = R.id.mainPager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.splashImageView;
      AppCompatImageView splashImageView = ViewBindings.findChildViewById(rootView, id);
      if (splashImageView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is a
      // different type.
      return new FragmentPagerBinding((FrameLayout) rootView, mainPager, splashImageView);
    }
    // This step runs only after a break, and getResourceName turns the failing int id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
