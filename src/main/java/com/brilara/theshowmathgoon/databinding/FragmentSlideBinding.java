/*
 * Gives typed access to the slide layout: its image, and two title/subtitle text pairs together
 * with the linear layouts that hold them. inflate builds R.layout.fragment_slide and passes the
 * root to bind. bind finds each child by id in a fixed order, then either builds the object or
 * throws an error naming the first missing id. The root view must be a FrameLayout.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

@SuppressWarnings("unchecked")
public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView slideImg;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final LinearLayoutCompat titleLayout1;

  /**
   * Called only from bind, after every lookup has returned non-null; the argument order must line
   * up with the four TextView parameters of the same type.
   */
  private FragmentSlideBinding(@NonNull FrameLayout rootView, @NonNull ImageView slideImg,
      @NonNull TextView subTitle, @NonNull TextView subTitle1, @NonNull TextView title,
      @NonNull TextView title1, @NonNull LinearLayoutCompat titleLayout,
      @NonNull LinearLayoutCompat titleLayout1) {
    this.rootView = rootView;
    this.slideImg = slideImg;
    this.subTitle = subTitle;
    this.subTitle1 = subTitle1;
    this.title = title;
    this.title1 = title1;
    this.titleLayout = titleLayout;
    this.titleLayout1 = titleLayout1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root's declared layout params are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root itself when attachToParent is true.
   * parent must be non-null in that case, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up slideImg, both titles, both subtitles and both title layouts in that order. A wrong
   * root type is caught only by the final cast.
   */
  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break leaves id set to the failing lookup, for example R.id.subTitle1 when that view is
    // missing, and skips the return.
    missingId: {
      id = R.id.slideImg;
      ImageView slideImg = ViewBindings.findChildViewById(rootView, id);
      if (slideImg == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout1;
      LinearLayoutCompat titleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout1 == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a FrameLayout throws ClassCastException
      // instead of the missing-view error.
      return new FragmentSlideBinding((FrameLayout) rootView, slideImg, subTitle, subTitle1, title,
          title1, titleLayout, titleLayout1);
    }
    // The message carries the full resource name, e.g. "com.brilara.theshowmathgoon:id/title1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
