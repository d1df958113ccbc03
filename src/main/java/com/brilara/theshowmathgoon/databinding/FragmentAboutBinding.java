/*
 * Binds the fragment_about layout, giving typed access to two text views and a service image
 * inside a LinearLayoutCompat root. bind looks up the three children by id in order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayoutCompat, so that view must
   * be the layout's root and of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView mathAndEnglish;

  @NonNull
  public final ImageView serviceButton;

  @NonNull
  public final TextView version;

  private FragmentAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView mathAndEnglish, @NonNull ImageView serviceButton,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.mathAndEnglish = mathAndEnglish;
    this.serviceButton = serviceButton;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent below only when
    // attachToParent is true, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run mathAndEnglish, serviceButton, version; if serviceButton and version are both
    // absent, the block breaks at serviceButton and only that name is reported.
    missingId: {
      id = R.id.mathAndEnglish;
      TextView mathAndEnglish = ViewBindings.findChildViewById(rootView, id);
      if (mathAndEnglish == null) {
        break missingId;
      }

      id = R.id.serviceButton;
      ImageView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new FragmentAboutBinding((LinearLayoutCompat) rootView, mathAndEnglish, serviceButton,
          version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
