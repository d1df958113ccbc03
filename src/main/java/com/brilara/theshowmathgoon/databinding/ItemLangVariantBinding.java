/*
 * Binds one language-variant item, whose root ConstraintLayout also serves as buttonRoot, along
 * with the langVariant text. Inflation goes through bind, which looks up only the text view.
 */
package com.brilara.theshowmathgoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;

public final class ItemLangVariantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonRoot;

  @NonNull
  public final TextView langVariant;

  private ItemLangVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonRoot, @NonNull TextView langVariant) {
    this.rootView = rootView;
    this.buttonRoot = buttonRoot;
    this.langVariant = langVariant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lang_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangVariantBinding bind(@NonNull View rootView) {
    // buttonRoot is the root itself and not a child lookup, so it cannot be missing; the cast
    // throws ClassCastException if the root is another type.
    ConstraintLayout buttonRoot = (ConstraintLayout) rootView;

    int id = R.id.langVariant;
    TextView langVariant = ViewBindings.findChildViewById(rootView, id);
    // With only one required child, no labelled block is needed: a missing langVariant throws at
    // once, naming its resource.
    if (langVariant == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and buttonRoot end up as the same object.
    return new ItemLangVariantBinding((ConstraintLayout) rootView, buttonRoot, langVariant);
  }
}
