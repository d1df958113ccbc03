/*
 * Gives direct access to the views of the fragment_permission layout: a MaterialCardView root
 * holding explanationIv, okBtn, subTitle and title. inflate builds the tree without attaching it,
 * adds it to the parent only when asked, and calls bind. bind checks the four children in
 * declaration order and returns the holder only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView explanationIv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentPermissionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView explanationIv, @NonNull TextView okBtn, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.explanationIv = explanationIv;
    this.okBtn = okBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      // Each found view is assigned to a local typed as the field type, so a view of another class
      // under this id would throw ClassCastException here.
      id = R.id.explanationIv;
      ImageView explanationIv = ViewBindings.findChildViewById(rootView, id);
      if (explanationIv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; another root type throws
      // ClassCastException.
      return new FragmentPermissionBinding((MaterialCardView) rootView, explanationIv, okBtn,
          subTitle, title);
    }
    // Reached only after a break, so id names the earliest absent child in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
