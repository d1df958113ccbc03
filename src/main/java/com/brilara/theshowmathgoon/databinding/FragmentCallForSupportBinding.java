/*
 * Holds the views of the fragment_call_for_support layout: a card whose children include a button
 * row, a close control, an image with its surrounding ConstraintLayout, a description, a subscribe
 * text and a title. The inflate methods create the card and pass it to bind, which resolves seven
 * child ids one after another. The binding is built only when every lookup succeeds, so callers
 * can use each field without null checks. The first failure ends the search and throws a
 * NullPointerException naming that id.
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

public final class FragmentCallForSupportBinding implements ViewBinding {
  /**
   * The MaterialCardView at the root of the layout; because bind casts to this type, the layout
   * must keep a MaterialCardView as its root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final ConstraintLayout girlLayout;

  @NonNull
  public final TextView improveDesc;

  @NonNull
  public final TextView subsButton;

  @NonNull
  public final TextView title;

  private FragmentCallForSupportBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat buttonsLayout, @NonNull TextView close, @NonNull ImageView girl,
      @NonNull ConstraintLayout girlLayout, @NonNull TextView improveDesc,
      @NonNull TextView subsButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.close = close;
    this.girl = girl;
    this.girlLayout = girlLayout;
    this.improveDesc = improveDesc;
    this.subsButton = subsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the card is created unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallForSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card itself, which bind needs; attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_call_for_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallForSupportBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Seven lookups run in declaration order; if both girl and title are absent, the search stops
    // at girl, the third lookup, and only girl is named in the error.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.improveDesc;
      TextView improveDesc = ViewBindings.findChildViewById(rootView, id);
      if (improveDesc == null) {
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

      return new FragmentCallForSupportBinding((MaterialCardView) rootView, buttonsLayout, close,
          girl, girlLayout, improveDesc, subsButton, title);
    }
    // Turns id into its resource name for the message; id still holds the failed lookup because
    // each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
