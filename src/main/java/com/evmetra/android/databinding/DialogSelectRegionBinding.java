/*
 * Binds the dialog_select_region layout, a ConstraintLayout holding city and frequency texts, a
 * close image, a tower image, and a RecyclerView of regions. inflate produces the view tree and
 * passes it to bind. bind resolves the five children by id and throws if any is missing. Several
 * id constants here, such as cityView and closeButton, share their names with
 * DialogPlaylistBinding. They are the same R.id values, but bind searches only under the root it
 * is given, so the two dialogs do not collide.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;

public final class DialogSelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView frequencyView;

  /**
   * This is the only list in this layout. It is resolved by R.id.regionsView and is non-null after
   * bind returns.
   */
  @NonNull
  public final RecyclerView regionsView;

  @NonNull
  public final AppCompatImageView towerImageView;

  private DialogSelectRegionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityView,
      @NonNull AppCompatImageView closeButton, @NonNull TextView frequencyView,
      @NonNull RecyclerView regionsView, @NonNull AppCompatImageView towerImageView) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.closeButton = closeButton;
    this.frequencyView = frequencyView;
    this.regionsView = regionsView;
    this.towerImageView = towerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater use the parent for layout
    // parameters only. The addView below requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRegionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The order is cityView, closeButton, frequencyView, regionsView, towerImageView. Only the
      // first failure is reported.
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

      id = R.id.frequencyView;
      TextView frequencyView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyView == null) {
        break missingId;
      }

      id = R.id.regionsView;
      // A view of any type other than RecyclerView under this id fails with ClassCastException
      // instead of taking the missing-id path.
      RecyclerView regionsView = ViewBindings.findChildViewById(rootView, id);
      if (regionsView == null) {
        break missingId;
      }

      id = R.id.towerImageView;
      AppCompatImageView towerImageView = ViewBindings.findChildViewById(rootView, id);
      if (towerImageView == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout. It is cast, not searched for, because it is
      // the root of the layout.
      return new DialogSelectRegionBinding((ConstraintLayout) rootView, cityView, closeButton,
          frequencyView, regionsView, towerImageView);
    }
    // The int id is converted to its resource name, so the message reads, for example, Missing
    // required view with ID: package:id/regionsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
