/*
 * Gives typed references to the fragment_feature_pro layout: a card holding a body text, a title,
 * a layout grouping them, a button row, a close image, a picture with its ConstraintLayout, and a
 * subscribe text. Inflation yields the card root, which bind searches for eight child ids in a
 * fixed order. The binding is built only when all eight are found, so every field is non-null for
 * its lifetime. The first absent id ends the search with a NullPointerException that names it.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFeatureProBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; the layout must keep a MaterialCardView root or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayoutCompat bodyTitleLayout;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  /**
   * Typed ImageView in this binding, while FragmentCallForSupportBinding types its close as a
   * TextView; each binding casts the looked-up view to its own declared type.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final ConstraintLayout girlLayout;

  @NonNull
  public final TextView subsButton;

  @NonNull
  public final TextView title;

  private FragmentFeatureProBinding(@NonNull MaterialCardView rootView, @NonNull TextView body,
      @NonNull LinearLayoutCompat bodyTitleLayout, @NonNull LinearLayoutCompat buttonsLayout,
      @NonNull ImageView close, @NonNull ImageView girl, @NonNull ConstraintLayout girlLayout,
      @NonNull TextView subsButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.bodyTitleLayout = bodyTitleLayout;
    this.buttonsLayout = buttonsLayout;
    this.close = close;
    this.girl = girl;
    this.girlLayout = girlLayout;
    this.subsButton = subsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureProBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent and no attachment, so no layout params from a container are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false so the card root, not the parent, goes to bind; it is attached
    // in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_feature_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureProBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Eight lookups run from body to title; a found view of the wrong type fails the implicit cast
    // with ClassCastException instead of breaking out, so only absent ids reach the error path.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bodyTitleLayout;
      LinearLayoutCompat bodyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitleLayout == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.girl;
      ImageView girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.girlLayout;
      ConstraintLayout girlLayout = ViewBindings.findChildViewById(rootView, id);
      if (girlLayout == null) {
        break missingId;
      }

      id = R.id.subsButton;
      TextView subsButton = ViewBindings.findChildViewById(rootView, id);
      if (subsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentFeatureProBinding((MaterialCardView) rootView, body, bodyTitleLayout,
          buttonsLayout, close, girl, girlLayout, subsButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
