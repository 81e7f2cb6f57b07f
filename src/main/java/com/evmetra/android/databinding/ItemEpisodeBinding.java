/*
 * Binds the item_episode layout, a LinearLayout row with two required text views, episodeDateView
 * and episodeNameView, which bind finds by id under the root. inflate builds the row, optionally
 * adds it to a parent and hands it to bind. A missing child ends in a NullPointerException naming
 * its id.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView episodeDateView;

  @NonNull
  public final AppCompatTextView episodeNameView;

  /**
   * Private, so bind is the only way to build an instance and both text views are known to be
   * non-null.
   */
  private ItemEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView episodeDateView, @NonNull AppCompatTextView episodeNameView) {
    this.rootView = rootView;
    this.episodeDateView = episodeDateView;
    this.episodeNameView = episodeNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the parent is used only for layout params; passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The date view is checked before the name view, so if both are missing the message names
    // episodeDateView.
    missingId: {
      id = R.id.episodeDateView;
      AppCompatTextView episodeDateView = ViewBindings.findChildViewById(rootView, id);
      if (episodeDateView == null) {
        break missingId;
      }

      id = R.id.episodeNameView;
      AppCompatTextView episodeNameView = ViewBindings.findChildViewById(rootView, id);
      if (episodeNameView == null) {
        break missingId;
      }

      return new ItemEpisodeBinding((LinearLayout) rootView, episodeDateView, episodeNameView);
    }
    // Reached only through a break, so id always holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
