/*
 * Exposes the single RecyclerView of the fragment_news layout, whose root is a LinearLayout.
 * inflate creates the views, and bind resolves newsItemsView by id. bind throws with that id's
 * name if the view is absent, so a returned binding is always complete.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child this binding tracks, and it is non-null once bind returns.
   */
  @NonNull
  public final RecyclerView newsItemsView;

  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsItemsView) {
    this.rootView = rootView;
    this.newsItemsView = newsItemsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. A fragment usually receives its parent through the
    // three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Attaching is done manually, and it requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.newsItemsView;
      // With a single lookup, this id is the only one that can appear in the error message.
      RecyclerView newsItemsView = ViewBindings.findChildViewById(rootView, id);
      if (newsItemsView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new FragmentNewsBinding((LinearLayout) rootView, newsItemsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
