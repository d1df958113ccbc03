/*
 * Holds the views of the fragment_next_appear layout, a MaterialCardView containing the
 * minutesEarned text and the pic image. inflate builds the tree detached, attaches it only on
 * request, and passes it to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class FragmentNextAppearBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView minutesEarned;

  @NonNull
  public final ImageView pic;

  private FragmentNextAppearBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView minutesEarned, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.minutesEarned = minutesEarned;
    this.pic = pic;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextAppearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextAppearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_next_appear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNextAppearBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.minutesEarned;
      TextView minutesEarned = ViewBindings.findChildViewById(rootView, id);
      if (minutesEarned == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView, or it throws
      // ClassCastException.
      return new FragmentNextAppearBinding((MaterialCardView) rootView, minutesEarned, pic);
    }
    // id holds the lookup that failed: minutesEarned if both children are absent, because the
    // search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
