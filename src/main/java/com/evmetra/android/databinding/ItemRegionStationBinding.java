/*
 * Binds the item_region_station layout, a LinearLayout row with two required TextView children,
 * cityView and frequencyView. inflate produces the row and passes it to bind, which looks both up
 * by id and fails with a NullPointerException naming the first one not found.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;

public final class ItemRegionStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under this id is accepted by bind.
   */
  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView frequencyView;

  private ItemRegionStationBinding(@NonNull LinearLayout rootView, @NonNull TextView cityView,
      @NonNull TextView frequencyView) {
    this.rootView = rootView;
    this.cityView = cityView;
    this.frequencyView = frequencyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, when present, only supplies layout params, and inflate
    // returns the row rather than the parent.
    View root = inflater.inflate(R.layout.item_region_station, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // cityView is looked up first, so if both views are missing the exception names cityView.
    missingId: {
      id = R.id.cityView;
      TextView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.frequencyView;
      TextView frequencyView = ViewBindings.findChildViewById(rootView, id);
      if (frequencyView == null) {
        break missingId;
      }

      return new ItemRegionStationBinding((LinearLayout) rootView, cityView, frequencyView);
    }
    // Reached only after a break, with id set to the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
