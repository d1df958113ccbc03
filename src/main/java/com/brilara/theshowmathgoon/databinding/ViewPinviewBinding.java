/*
 * Binds the view_pinview layout, a FrameLayout root holding a single PinView under the id
 * firstPinView. inflate creates the layout unattached, optionally adds it to the parent, and hands
 * it to bind. bind finds the PinView and wraps it with the root in a new binding, or throws a
 * NullPointerException naming the id when it is absent.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;
import com.chaos.view.PinView;

public final class ViewPinviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PinView firstPinView;

  private ViewPinviewBinding(@NonNull FrameLayout rootView, @NonNull PinView firstPinView) {
    this.rootView = rootView;
    this.firstPinView = firstPinView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.view_pinview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinviewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.firstPinView;
      // The generic lookup is typed as PinView, so a view of another type with this id fails with
      // a ClassCastException.
      PinView firstPinView = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing PinView is reported before a
      // wrong root type would be.
      return new ViewPinviewBinding((FrameLayout) rootView, firstPinView);
    }
    // id still holds firstPinView's id, as that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
