/*
 * Gives typed access to the dialog_news_detail layout: a LinearLayout containing category and
 * title text views, a close image, a picture image and a TouchyWebView. inflate creates the view
 * tree and hands its root to bind, which resolves the five children by id before calling the
 * private constructor. Once built, the binding holds fixed references. A layout that lacks any of
 * these ids fails at bind time with an exception rather than yielding null fields later.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;
import com.evmetra.android.presentation.components.TouchyWebView;

public final class DialogNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryNameView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * This field is declared with the project's TouchyWebView type, so the view under R.id.webView
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final TouchyWebView webView;

  private DialogNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryNameView, @NonNull AppCompatImageView closeView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleView,
      @NonNull TouchyWebView webView) {
    this.rootView = rootView;
    this.categoryNameView = categoryNameView;
    this.closeView = closeView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses a null parent and no attaching, so the root has no parent when it
    // is returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately below, so the method returns the layout's root even
    // when it is attached.
    View root = inflater.inflate(R.layout.dialog_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The lookup order is categoryNameView, closeView, imageView, titleView, webView, and the
      // first absent id stops the search.
      id = R.id.categoryNameView;
      AppCompatTextView categoryNameView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view of a different class under this id causes a ClassCastException from the generic
      // return, not a break to the missing-id path.
      TouchyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, because the cast fails for any other root type.
      return new DialogNewsDetailBinding((LinearLayout) rootView, categoryNameView, closeView,
          imageView, titleView, webView);
    }
    // Only the first missing id is named. For example, if titleView and webView are both absent,
    // the message reports titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
