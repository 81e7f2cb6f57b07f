/*
 * Holds typed references to the thirteen required child views of the fragment_player layout and to
 * its ConstraintLayout root, so callers use fields instead of id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every child by id in a fixed order.
 * It throws a NullPointerException naming the first id it cannot find; otherwise it gives all the
 * views to the private constructor. getRoot then returns the root.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.vkatz.katzext.widgets.ExtendTextView;

import com.evmetra.android.R;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is checked non-null in bind before the constructor runs, and all are final,
   * so each holds a view from this layout for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final ExtendTextView artistView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final AppCompatImageView favoriteImageView;

  @NonNull
  public final TextView frequencyView;

  @NonNull
  public final AppCompatImageView playImageView;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView playlistImageView;

  @NonNull
  public final AppCompatImageView songImageView;

  @NonNull
  public final TextView songView;

  @NonNull
  public final ConstraintLayout stationLayout;

  @NonNull
  public final AppCompatImageView towerImageView;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every argument came
   * from the same root.
   */
  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adsLayout,
      @NonNull ExtendTextView artistView, @NonNull TextView cityView,
      @NonNull AppCompatImageView favoriteImageView, @NonNull TextView frequencyView,
      @NonNull AppCompatImageView playImageView, @NonNull ConstraintLayout playLayout,
      @NonNull PlayerView playerView, @NonNull AppCompatImageView playlistImageView,
      @NonNull AppCompatImageView songImageView, @NonNull TextView songView,
      @NonNull ConstraintLayout stationLayout, @NonNull AppCompatImageView towerImageView) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.artistView = artistView;
    this.cityView = cityView;
    this.favoriteImageView = favoriteImageView;
    this.frequencyView = frequencyView;
    this.playImageView = playImageView;
    this.playLayout = playLayout;
    this.playerView = playerView;
    this.playlistImageView = playlistImageView;
    this.songImageView = songImageView;
    this.songView = songView;
    this.stationLayout = stationLayout;
    this.towerImageView = towerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so a break carries the id of the missing view; when
    // several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.artistView;
      ExtendTextView artistView = ViewBindings.findChildViewById(rootView, id);
      if (artistView == null) {
        break missingId;
      }

      id = R.id.cityView;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.favoriteImageView;
      AppCompatImageView favoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImageView == null) {
        break missingId;
      }

      id = R.id.frequencyView;
      TextView frequencyView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      AppCompatImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playlistImageView;
      AppCompatImageView playlistImageView = ViewBindings.findChildViewById(rootView, id);
      if (playlistImageView == null) {
        break missingId;
      }

      id = R.id.songImageView;
      AppCompatImageView songImageView = ViewBindings.findChildViewById(rootView, id);
      if (songImageView == null) {
        break missingId;
      }

      id = R.id.songView;
      TextView songView = ViewBindings.findChildViewById(rootView, id);
      if (songView == null) {
        break missingId;
      }

      id = R.id.stationLayout;
      ConstraintLayout stationLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationLayout == null) {
        break missingId;
      }

      id = R.id.towerImageView;
      AppCompatImageView towerImageView = ViewBindings.findChildViewById(rootView, id);
      if (towerImageView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, adsLayout, artistView, cityView,
          favoriteImageView, frequencyView, playImageView, playLayout, playerView, playlistImageView,
          songImageView, songView, stationLayout, towerImageView);
    }
    // Turns the numeric id into its resource name, for example a name ending in id/adsLayout, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
