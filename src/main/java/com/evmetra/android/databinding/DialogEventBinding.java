/*
 * Binds the dialog_event layout, a LinearLayout holding a close image and a WebView, into one
 * object with final public fields. inflate creates the views and delegates to bind. bind finds the
 * two children by id, closeButton first, and throws if either one is missing.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;

public final class DialogEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final WebView webView;

  private DialogEventBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters. The view is attached on the next lines,
    // which need parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException on assignment instead of reaching the null check.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogEventBinding((LinearLayout) rootView, closeButton, webView);
    }
    // Reached only through a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
