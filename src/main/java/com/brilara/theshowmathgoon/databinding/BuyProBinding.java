/*
 * Gives callers typed access to the buy_pro layout: its title text, its purchase text view and the
 * LinearLayout that forms the whole screen. Inflation goes through bind, which looks up the two
 * child views by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class BuyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learnTitle;

  /**
   * The same object that getRoot returns, exposed again under this name; it needs no lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout proLayout;

  @NonNull
  public final TextView purchaseButton;

  private BuyProBinding(@NonNull LinearLayout rootView, @NonNull TextView learnTitle,
      @NonNull LinearLayout proLayout, @NonNull TextView purchaseButton) {
    this.rootView = rootView;
    this.learnTitle = learnTitle;
    this.proLayout = proLayout;
    this.purchaseButton = purchaseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the result is the LinearLayout root itself, which bind then searches.
    View root = inflater.inflate(R.layout.buy_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyProBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.learnTitle;
      TextView learnTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnTitle == null) {
        break missingId;
      }

      // proLayout is the root view itself.
      LinearLayout proLayout = (LinearLayout) rootView;

      id = R.id.purchaseButton;
      TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      return new BuyProBinding((LinearLayout) rootView, learnTitle, proLayout, purchaseButton);
    }
    // Reached only through a break, and id holds the last id assigned: if learnTitle is missing,
    // the message names learnTitle even though purchaseButton was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
