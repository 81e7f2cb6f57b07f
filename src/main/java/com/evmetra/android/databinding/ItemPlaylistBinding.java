/*
 * Binds the item_playlist layout, a ConstraintLayout row with five required children. They are two
 * ExtendTextView fields, artistView and songView, a delimiterView, and two AppCompatImageView
 * fields, imageView and playImageView. bind resolves them by id in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first absent id.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.vkatz.katzext.widgets.ExtendTextView;

import com.evmetra.android.R;

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendTextView artistView;

  /**
   * Typed as plain View, so a widget of any class under this id passes bind.
   */
  @NonNull
  public final View delimiterView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView playImageView;

  @NonNull
  public final ExtendTextView songView;

  /**
   * Private; only bind calls it, after every lookup succeeded.
   */
  private ItemPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendTextView artistView, @NonNull View delimiterView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView playImageView,
      @NonNull ExtendTextView songView) {
    this.rootView = rootView;
    this.artistView = artistView;
    this.delimiterView = delimiterView;
    this.imageView = imageView;
    this.playImageView = playImageView;
    this.songView = songView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row; the parent only provides layout
    // params and attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checked in the order artistView, delimiterView, imageView, playImageView, songView; for
    // example, with delimiterView and songView both missing, the break happens at delimiterView
    // and only that id is reported.
    missingId: {
      id = R.id.artistView;
      ExtendTextView artistView = ViewBindings.findChildViewById(rootView, id);
      if (artistView == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      View delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      AppCompatImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.songView;
      ExtendTextView songView = ViewBindings.findChildViewById(rootView, id);
      if (songView == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new ItemPlaylistBinding((ConstraintLayout) rootView, artistView, delimiterView,
          imageView, playImageView, songView);
    }
    // The resource name, for example one ending in id/delimiterView, makes the message identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
