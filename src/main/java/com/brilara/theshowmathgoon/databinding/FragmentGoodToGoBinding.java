/*
 * Holds direct references to the views of the fragment_good_to_go layout, whose root is a
 * MaterialCardView, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind can also be called on its own with a view that
 * was already inflated. bind looks up each required child by id in a fixed order and builds the
 * immutable holder only if all of them are found. The first child that is not found ends binding
 * with a NullPointerException naming its id, so a returned instance has every field set.
 */
package com.brilara.theshowmathgoon.databinding;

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

import com.brilara.theshowmathgoon.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentGoodToGoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView eachTwenty;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final ConstraintLayout girlLayout;

  @NonNull
  public final TextView noteFree;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  private FragmentGoodToGoBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView eachTwenty, @NonNull ImageView girl, @NonNull ConstraintLayout girlLayout,
      @NonNull TextView noteFree, @NonNull TextView okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.eachTwenty = eachTwenty;
    this.girl = girl;
    this.girlLayout = girlLayout;
    this.noteFree = noteFree;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodToGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodToGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent while the attach step stays under the check below; when attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_good_to_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodToGoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.eachTwenty;
      TextView eachTwenty = ViewBindings.findChildViewById(rootView, id);
      if (eachTwenty == null) {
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

      id = R.id.noteFree;
      TextView noteFree = ViewBindings.findChildViewById(rootView, id);
      if (noteFree == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentGoodToGoBinding((MaterialCardView) rootView, eachTwenty, girl, girlLayout,
          noteFree, okBtn, title);
    }
    // Reached only through a break, when id still holds the lookup that failed; if both eachTwenty
    // and title were absent, the message would name eachTwenty, because lookups stop at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
