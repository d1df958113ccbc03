/*
 * Collects the views of the dialog_battery_explain layout: an animation image, an OK text view and
 * four step texts. Either inflate method produces the layout root and passes it to bind. bind
 * resolves all six children by id in a fixed order and builds the binding only if each one exists.
 * A missing child stops the search at once with a NullPointerException carrying that child's
 * resource name, so a layout edit that drops or renames an id shows up on the first inflation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class DialogBatteryExplainBinding implements ViewBinding {
  /**
   * Root of the dialog layout; the cast in bind means the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step2Desc;

  @NonNull
  public final TextView step3;

  private DialogBatteryExplainBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView animationImage, @NonNull TextView okBtn, @NonNull TextView step1,
      @NonNull TextView step2, @NonNull TextView step2Desc, @NonNull TextView step3) {
    this.rootView = rootView;
    this.animationImage = animationImage;
    this.okBtn = okBtn;
    this.step1 = step1;
    this.step2 = step2;
    this.step2Desc = step2Desc;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the returned view is the layout root; when attachToParent is
    // true, the next step adds it to parent.
    View root = inflater.inflate(R.layout.dialog_battery_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryExplainBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.animationImage;
      ImageView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step2Desc;
      TextView step2Desc = ViewBindings.findChildViewById(rootView, id);
      if (step2Desc == null) {
        break missingId;
      }

      id = R.id.step3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      return new DialogBatteryExplainBinding((FrameLayout) rootView, animationImage, okBtn, step1,
          step2, step2Desc, step3);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/step2Desc,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
