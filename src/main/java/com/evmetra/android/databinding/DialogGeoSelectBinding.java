/*
 * Wraps the views of the dialog_geo_select layout under a ConstraintLayout root: a close image, an
 * icon, a message text, and two text views used as negative and positive buttons. The inflate
 * overloads pass their inflated view to bind. bind looks up the five children in a fixed order and
 * either builds the binding or throws an exception naming the first absent id. The fields are
 * final and public, while the root is exposed only through getRoot.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;

public final class DialogGeoSelectBinding implements ViewBinding {
  /**
   * This is not a public field, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  private DialogGeoSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView icon, @NonNull TextView messageTextView, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.icon = icon;
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog content stays detached until the caller places
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. If attachToParent is true, the view is added
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_geo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeoSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Ids are checked in this order: btn_close, icon, messageTextView, negativeButton,
      // positiveButton. If both icon and positiveButton are missing, only icon is reported.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // rootView is cast rather than looked up because it is the layout root. A root that is not a
      // ConstraintLayout throws ClassCastException here, even though every lookup succeeded.
      return new DialogGeoSelectBinding((ConstraintLayout) rootView, btnClose, icon, messageTextView,
          negativeButton, positiveButton);
    }
    // getResourceName turns the int id back into a readable name, such as package:id/btn_close,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
