/*
 * Collects the views of the dialog_playlist layout under a ConstraintLayout root: city and
 * frequency texts, a tower image, a close image, a NestedScrollView, a "next song" label, and two
 * separate RecyclerViews. Either inflate overload inflates the layout and then calls bind. bind
 * checks each of the eight children in turn and constructs the binding only if all of them are
 * present. Every field is final and non-null once bind returns, so callers can use them without
 * null checks. If any child is missing, bind throws an exception that names the first id not
 * found.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;

public final class DialogPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView frequencyView;

  @NonNull
  public final TextView nextSongLabelView;

  /**
   * This field and playListView are distinct RecyclerView instances found under different ids, so
   * each one can carry its own adapter.
   */
  @NonNull
  public final RecyclerView nextSongListView;

  @NonNull
  public final RecyclerView playListView;

  @NonNull
  public final AppCompatImageView towerImageView;

  private DialogPlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityView,
      @NonNull AppCompatImageView closeButton, @NonNull NestedScrollView contentView,
      @NonNull TextView frequencyView, @NonNull TextView nextSongLabelView,
      @NonNull RecyclerView nextSongListView, @NonNull RecyclerView playListView,
      @NonNull AppCompatImageView towerImageView) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.frequencyView = frequencyView;
    this.nextSongLabelView = nextSongLabelView;
    this.nextSongListView = nextSongListView;
    this.playListView = playListView;
    this.towerImageView = towerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and skips attaching, leaving the caller to add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false, and the manual addView below is the only attaching step.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The eight ids are checked in field order, from cityView through towerImageView. For
      // example, a layout missing only frequencyView fails on the fourth lookup and reports that
      // id.
      id = R.id.cityView;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frequencyView;
      TextView frequencyView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyView == null) {
        break missingId;
      }

      id = R.id.nextSongLabelView;
      TextView nextSongLabelView = ViewBindings.findChildViewById(rootView, id);
      if (nextSongLabelView == null) {
        break missingId;
      }

      id = R.id.nextSongListView;
      // The declared RecyclerView type drives the generic lookup, so a view of another class at
      // this id throws ClassCastException here.
      RecyclerView nextSongListView = ViewBindings.findChildViewById(rootView, id);
      if (nextSongListView == null) {
        break missingId;
      }

      id = R.id.playListView;
      RecyclerView playListView = ViewBindings.findChildViewById(rootView, id);
      if (playListView == null) {
        break missingId;
      }

      id = R.id.towerImageView;
      AppCompatImageView towerImageView = ViewBindings.findChildViewById(rootView, id);
      if (towerImageView == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout. Any other root type throws
      // ClassCastException after all eight lookups pass.
      return new DialogPlaylistBinding((ConstraintLayout) rootView, cityView, closeButton,
          contentView, frequencyView, nextSongLabelView, nextSongListView, playListView,
          towerImageView);
    }
    // id still holds the value assigned just before the failed lookup, and that is what lets the
    // message name the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
