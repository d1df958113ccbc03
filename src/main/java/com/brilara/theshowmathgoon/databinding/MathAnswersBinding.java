/*
 * Holds typed references to the views of the math_answers layout. It covers a ConstraintLayout
 * root, six answer TextViews, six FrameLayouts and six ImageViews, the equation TextViews (lValue,
 * method, rValue, equal, result) and three container layouts. Both inflate overloads end in bind,
 * and callers can also pass an already inflated view straight to bind. bind looks up each child by
 * resource ID in a fixed order and builds the binding only when every one is found. Fields are
 * final and set once in the private constructor, so a binding stays tied to the view tree it was
 * made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class MathAnswersBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it receives, so a
   * root that is not a ConstraintLayout fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AnsButton1 through AnsButton6 are found under the IDs Ans_button1 through Ans_button6, so the
   * field names differ from the IDs in the layout.
   */
  @NonNull
  public final TextView AnsButton1;

  @NonNull
  public final TextView AnsButton2;

  @NonNull
  public final TextView AnsButton3;

  @NonNull
  public final TextView AnsButton4;

  @NonNull
  public final TextView AnsButton5;

  @NonNull
  public final TextView AnsButton6;

  @NonNull
  public final FrameLayout btn1Frame;

  @NonNull
  public final FrameLayout btn2Frame;

  @NonNull
  public final FrameLayout btn3Frame;

  @NonNull
  public final FrameLayout btn4Frame;

  @NonNull
  public final FrameLayout btn5Frame;

  @NonNull
  public final FrameLayout btn6Frame;

  @NonNull
  public final TextView equal;

  @NonNull
  public final ImageView imageViewBtn1;

  @NonNull
  public final ImageView imageViewBtn2;

  @NonNull
  public final ImageView imageViewBtn3;

  @NonNull
  public final ImageView imageViewBtn4;

  @NonNull
  public final ImageView imageViewBtn5;

  @NonNull
  public final ImageView imageViewBtn6;

  /**
   * Filled from ID l_value, and rValue from r_value; the other fields use IDs spelled like the
   * field names.
   */
  @NonNull
  public final TextView lValue;

  @NonNull
  public final ConstraintLayout lastRowLayout;

  @NonNull
  public final TextView method;

  @NonNull
  public final TextView rValue;

  @NonNull
  public final TextView result;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final LinearLayoutCompat verticalButtons;

  private MathAnswersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AnsButton1,
      @NonNull TextView AnsButton2, @NonNull TextView AnsButton3, @NonNull TextView AnsButton4,
      @NonNull TextView AnsButton5, @NonNull TextView AnsButton6, @NonNull FrameLayout btn1Frame,
      @NonNull FrameLayout btn2Frame, @NonNull FrameLayout btn3Frame,
      @NonNull FrameLayout btn4Frame, @NonNull FrameLayout btn5Frame,
      @NonNull FrameLayout btn6Frame, @NonNull TextView equal, @NonNull ImageView imageViewBtn1,
      @NonNull ImageView imageViewBtn2, @NonNull ImageView imageViewBtn3,
      @NonNull ImageView imageViewBtn4, @NonNull ImageView imageViewBtn5,
      @NonNull ImageView imageViewBtn6, @NonNull TextView lValue,
      @NonNull ConstraintLayout lastRowLayout, @NonNull TextView method, @NonNull TextView rValue,
      @NonNull TextView result, @NonNull ConstraintLayout resultLayout,
      @NonNull LinearLayoutCompat verticalButtons) {
    this.rootView = rootView;
    this.AnsButton1 = AnsButton1;
    this.AnsButton2 = AnsButton2;
    this.AnsButton3 = AnsButton3;
    this.AnsButton4 = AnsButton4;
    this.AnsButton5 = AnsButton5;
    this.AnsButton6 = AnsButton6;
    this.btn1Frame = btn1Frame;
    this.btn2Frame = btn2Frame;
    this.btn3Frame = btn3Frame;
    this.btn4Frame = btn4Frame;
    this.btn5Frame = btn5Frame;
    this.btn6Frame = btn6Frame;
    this.equal = equal;
    this.imageViewBtn1 = imageViewBtn1;
    this.imageViewBtn2 = imageViewBtn2;
    this.imageViewBtn3 = imageViewBtn3;
    this.imageViewBtn4 = imageViewBtn4;
    this.imageViewBtn5 = imageViewBtn5;
    this.imageViewBtn6 = imageViewBtn6;
    this.lValue = lValue;
    this.lastRowLayout = lastRowLayout;
    this.method = method;
    this.rValue = rValue;
    this.result = result;
    this.resultLayout = resultLayout;
    this.verticalButtons = verticalButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static MathAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MathAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. That way the inflater
    // returns the layout root rather than the parent, and bind receives the view it expects. The
    // parent is still passed, so its LayoutParams apply to the root.
    View root = inflater.inflate(R.layout.math_answers, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MathAnswersBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block: any null lookup breaks out past the constructor call and falls through to the
    // throw below. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.Ans_button1;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches.
      TextView AnsButton1 = ViewBindings.findChildViewById(rootView, id);
      if (AnsButton1 == null) {
        break missingId;
      }

      id = R.id.Ans_button2;
      TextView AnsButton2 = ViewBindings.findChildViewById(rootView, id);
      if (AnsButton2 == null) {
        break missingId;
      }

      id = R.id.Ans_button3;
      TextView AnsButton3 = ViewBindings.findChildViewById(rootView, id);
      if (AnsButton3 == null) {
        break missingId;
      }

      id = R.id.Ans_button4;
      TextView AnsButton4 = ViewBindings.findChildViewById(rootView, id);
      if (AnsButton4 == null) {
        break missingId;
      }

      id = R.id.Ans_button5;
      TextView AnsButton5 = ViewBindings.findChildViewById(rootView, id);
      if (AnsButton5 == null) {
        break missingId;
      }

      id = R.id.Ans_button6;
      TextView AnsButton6 = ViewBindings.findChildViewById(rootView, id);
      if (AnsButton6 == null) {
        break missingId;
      }

      id = R.id.btn1Frame;
      FrameLayout btn1Frame = ViewBindings.findChildViewById(rootView, id);
      if (btn1Frame == null) {
        break missingId;
      }

      id = R.id.btn2Frame;
      FrameLayout btn2Frame = ViewBindings.findChildViewById(rootView, id);
      if (btn2Frame == null) {
        break missingId;
      }

      id = R.id.btn3Frame;
      FrameLayout btn3Frame = ViewBindings.findChildViewById(rootView, id);
      if (btn3Frame == null) {
        break missingId;
      }

      id = R.id.btn4Frame;
      FrameLayout btn4Frame = ViewBindings.findChildViewById(rootView, id);
      if (btn4Frame == null) {
        break missingId;
      }

      id = R.id.btn5Frame;
      FrameLayout btn5Frame = ViewBindings.findChildViewById(rootView, id);
      if (btn5Frame == null) {
        break missingId;
      }

      id = R.id.btn6Frame;
      FrameLayout btn6Frame = ViewBindings.findChildViewById(rootView, id);
      if (btn6Frame == null) {
        break missingId;
      }

      id = R.id.equal;
      TextView equal = ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.imageViewBtn1;
      ImageView imageViewBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtn1 == null) {
        break missingId;
      }

      id = R.id.imageViewBtn2;
      ImageView imageViewBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtn2 == null) {
        break missingId;
      }

      id = R.id.imageViewBtn3;
      ImageView imageViewBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtn3 == null) {
        break missingId;
      }

      id = R.id.imageViewBtn4;
      ImageView imageViewBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtn4 == null) {
        break missingId;
      }

      id = R.id.imageViewBtn5;
      ImageView imageViewBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtn5 == null) {
        break missingId;
      }

      id = R.id.imageViewBtn6;
      ImageView imageViewBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBtn6 == null) {
        break missingId;
      }

      id = R.id.l_value;
      TextView lValue = ViewBindings.findChildViewById(rootView, id);
      if (lValue == null) {
        break missingId;
      }

      id = R.id.lastRowLayout;
      ConstraintLayout lastRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastRowLayout == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.r_value;
      TextView rValue = ViewBindings.findChildViewById(rootView, id);
      if (rValue == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.verticalButtons;
      LinearLayoutCompat verticalButtons = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtons == null) {
        break missingId;
      }

      // Reached only if all 26 child lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout.
      return new MathAnswersBinding((ConstraintLayout) rootView, AnsButton1, AnsButton2, AnsButton3,
          AnsButton4, AnsButton5, AnsButton6, btn1Frame, btn2Frame, btn3Frame, btn4Frame, btn5Frame,
          btn6Frame, equal, imageViewBtn1, imageViewBtn2, imageViewBtn3, imageViewBtn4,
          imageViewBtn5, imageViewBtn6, lValue, lastRowLayout, method, rValue, result, resultLayout,
          verticalButtons);
    }
    // Turns the int ID into its full resource name. For example, a missing verticalButtons gives
    // "com.brilara.theshowmathgoon:id/verticalButtons".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
