/*
 * Binds the fragment_podcast layout, a LinearLayout root with nine required children. Among them
 * are the episodesView RecyclerView, a ProgressBar, the progressLayout TouchLinearLayout, and the
 * playImageView, timeBackImageView and timeForwardImageView images. inflate builds the tree and
 * delegates to bind. bind resolves each child by id and either returns a binding holding them all
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.evmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmetra.android.R;
import com.evmetra.android.presentation.components.TouchLinearLayout;

public final class FragmentPodcastBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentEpisodeDateView;

  @NonNull
  public final AppCompatTextView currentEpisodeDescriptionView;

  @NonNull
  public final RecyclerView episodesView;

  @NonNull
  public final AppCompatImageView playImageView;

  @NonNull
  public final AppCompatTextView podcastsTitleView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the app's TouchLinearLayout, so a view of another class under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TouchLinearLayout progressLayout;

  @NonNull
  public final AppCompatImageView timeBackImageView;

  @NonNull
  public final AppCompatImageView timeForwardImageView;

  /**
   * Private, so every instance comes from bind and holds only views that were found non-null.
   */
  private FragmentPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentEpisodeDateView,
      @NonNull AppCompatTextView currentEpisodeDescriptionView,
      @NonNull RecyclerView episodesView, @NonNull AppCompatImageView playImageView,
      @NonNull AppCompatTextView podcastsTitleView, @NonNull ProgressBar progressBar,
      @NonNull TouchLinearLayout progressLayout, @NonNull AppCompatImageView timeBackImageView,
      @NonNull AppCompatImageView timeForwardImageView) {
    this.rootView = rootView;
    this.currentEpisodeDateView = currentEpisodeDateView;
    this.currentEpisodeDescriptionView = currentEpisodeDescriptionView;
    this.episodesView = episodesView;
    this.playImageView = playImageView;
    this.podcastsTitleView = podcastsTitleView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.timeBackImageView = timeBackImageView;
    this.timeForwardImageView = timeForwardImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params are created for the root and nothing is attached.
   */
  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so inflate returns the layout's root; the parent, when given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.fragment_podcast, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout at construction requires rootView to be this layout's root.
   */
  @NonNull
  public static FragmentPodcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in declaration order and id is set before each one, so a break leaves the id of
    // the first missing child.
    missingId: {
      id = R.id.currentEpisodeDateView;
      AppCompatTextView currentEpisodeDateView = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodeDateView == null) {
        break missingId;
      }

      id = R.id.currentEpisodeDescriptionView;
      AppCompatTextView currentEpisodeDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisodeDescriptionView == null) {
        break missingId;
      }

      id = R.id.episodesView;
      // Returned as found; bind sets no adapter or layout manager on it.
      RecyclerView episodesView = ViewBindings.findChildViewById(rootView, id);
      if (episodesView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      AppCompatImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.podcastsTitleView;
      AppCompatTextView podcastsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (podcastsTitleView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      TouchLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.timeBackImageView;
      AppCompatImageView timeBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeBackImageView == null) {
        break missingId;
      }

      id = R.id.timeForwardImageView;
      AppCompatImageView timeForwardImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeForwardImageView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentPodcastBinding((LinearLayout) rootView, currentEpisodeDateView,
          currentEpisodeDescriptionView, episodesView, playImageView, podcastsTitleView,
          progressBar, progressLayout, timeBackImageView, timeForwardImageView);
    }
    // The resource name, for example one ending in id/progressBar, makes the exception message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
