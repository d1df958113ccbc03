/*
 * Wraps the pro_label layout, whose root is itself a TextView with no child views to look up.
 * inflate builds the view unattached, adds it to the parent on request, then calls bind, which
 * only checks for null and casts.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilara.theshowmathgoon.R;

public final class ProLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ProLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProLabelBinding bind(@NonNull View rootView) {
    // Checked at run time despite the annotation, because casting null would succeed and store a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails here with a ClassCastException.
    return new ProLabelBinding((TextView) rootView);
  }
}
