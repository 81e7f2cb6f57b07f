/*
 * Binds the fragment_web layout, a ScrollView root holding one required TouchyWebView, which bind
 * finds by id and exposes as webView.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;
import com.evmetra.android.presentation.components.TouchyWebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as the app's TouchyWebView, so a view of another class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TouchyWebView webView;

  private FragmentWebBinding(@NonNull ScrollView rootView, @NonNull TouchyWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, if any, only supplies layout params; attaching happens
    // explicitly next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The only lookup; if it fails, id still holds R.id.webView and its resource name goes into
    // the exception message.
    missingId: {
      id = R.id.webView;
      TouchyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView.
      return new FragmentWebBinding((ScrollView) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
