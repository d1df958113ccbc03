/*
 * Holds typed references to the views of the activity_math_questions layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate methods build the view tree from
 * that layout and pass it to bind. bind looks up each id below the root in a fixed order, checks
 * the required views for null, and hands everything it found to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere, as long as that tree's top view is a
 * ConstraintLayout. Every field is final and set once, so a binding keeps pointing at the views it
 * found and does not follow later changes to the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilara.theshowmathgoon.R;
import com.chaos.view.PinView;
import com.devzone.fillprogresslayout.FillProgressLayout;
import com.google.android.gms.ads.AdView;

/**
 * Implementing ViewBinding gives callers getRoot for the top of the bound tree; the public fields
 * reach the views inside it.
 */
public final class ActivityMathQuestionsBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind; the same object is also exposed as the public field root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AnsButton1 to AnsButton6 are required TextViews, and bind throws if any of the ids Ans_button1
   * to Ans_button6 is absent; the field names drop the underscore used in the ids.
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
  public final ImageView answerBg;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final ImageView answerPic;

  @NonNull
  public final TextView answerSubTv;

  @NonNull
  public final TextView answerTv;

  /**
   * btn1Frame to btn6Frame are required FrameLayouts; this class links a frame, its TextView and
   * its ImageView only through the shared number in their names, never through code.
   */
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

  /**
   * Nullable because bind looks this id up without a null check, so the field is null whenever the
   * tree has no view with that id; constraintLayout2 and mathLayout behave the same way, and
   * callers must test all three before use.
   */
  @Nullable
  public final ConstraintLayout constraintLayout;

  @Nullable
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView equal;

  @NonNull
  public final FillProgressLayout fillL;

  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final ImageView icon;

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
   * lValue, rValue and textViewParentsTitle come from the ids l_value, r_value and
   * textView_parents_title, so search the layout by those spellings rather than by the field
   * names.
   */
  @NonNull
  public final TextView lValue;

  @NonNull
  public final ConstraintLayout langLayout;

  @NonNull
  public final ConstraintLayout lastRowLayout;

  @NonNull
  public final TextView level;

  /**
   * bind only locates and casts this AdView; nothing here loads or configures an ad.
   */
  @NonNull
  public final AdView mathAdView;

  @Nullable
  public final ConstraintLayout mathLayout;

  @NonNull
  public final TextView method;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * Declared as a plain View, so any view class under the passwordOpener id passes bind, and
   * callers need a cast for type-specific methods; verticalButtons works the same way.
   */
  @NonNull
  public final View passwordOpener;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView questions;

  @NonNull
  public final TextView rValue;

  @NonNull
  public final TextView result;

  @NonNull
  public final ConstraintLayout resultLayout;

  /**
   * Not looked up by id: bind fills it by casting rootView, so root and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final TextView textViewParentsTitle;

  @NonNull
  public final TextView toTranslate;

  @NonNull
  public final View verticalButtons;

  @NonNull
  public final RecyclerView wordsRecycler;

  private ActivityMathQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AnsButton1, @NonNull TextView AnsButton2, @NonNull TextView AnsButton3,
      @NonNull TextView AnsButton4, @NonNull TextView AnsButton5, @NonNull TextView AnsButton6,
      @NonNull ImageView answerBg, @NonNull ConstraintLayout answerLayout,
      @NonNull ImageView answerPic, @NonNull TextView answerSubTv, @NonNull TextView answerTv,
      @NonNull FrameLayout btn1Frame, @NonNull FrameLayout btn2Frame,
      @NonNull FrameLayout btn3Frame, @NonNull FrameLayout btn4Frame,
      @NonNull FrameLayout btn5Frame, @NonNull FrameLayout btn6Frame,
      @Nullable ConstraintLayout constraintLayout, @Nullable ConstraintLayout constraintLayout2,
      @NonNull TextView equal, @NonNull FillProgressLayout fillL,
      @NonNull PinView firstPinView, @NonNull ImageView icon, @NonNull ImageView imageViewBtn1,
      @NonNull ImageView imageViewBtn2, @NonNull ImageView imageViewBtn3,
      @NonNull ImageView imageViewBtn4, @NonNull ImageView imageViewBtn5,
      @NonNull ImageView imageViewBtn6, @NonNull TextView lValue,
      @NonNull ConstraintLayout langLayout, @NonNull ConstraintLayout lastRowLayout,
      @NonNull TextView level, @NonNull AdView mathAdView, @Nullable ConstraintLayout mathLayout,
      @NonNull TextView method, @NonNull ConstraintLayout passwordLayout,
      @NonNull View passwordOpener, @NonNull TextView progress, @NonNull TextView questions,
      @NonNull TextView rValue, @NonNull TextView result,
      @NonNull ConstraintLayout resultLayout, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout statsLayout, @NonNull TextView textViewParentsTitle,
      @NonNull TextView toTranslate, @NonNull View verticalButtons,
      @NonNull RecyclerView wordsRecycler) {
    // Plain stores with no validation; all checking happens in bind before this runs.
    this.rootView = rootView;
    this.AnsButton1 = AnsButton1;
    this.AnsButton2 = AnsButton2;
    this.AnsButton3 = AnsButton3;
    this.AnsButton4 = AnsButton4;
    this.AnsButton5 = AnsButton5;
    this.AnsButton6 = AnsButton6;
    this.answerBg = answerBg;
    this.answerLayout = answerLayout;
    this.answerPic = answerPic;
    this.answerSubTv = answerSubTv;
    this.answerTv = answerTv;
    this.btn1Frame = btn1Frame;
    this.btn2Frame = btn2Frame;
    this.btn3Frame = btn3Frame;
    this.btn4Frame = btn4Frame;
    this.btn5Frame = btn5Frame;
    this.btn6Frame = btn6Frame;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.equal = equal;
    this.fillL = fillL;
    this.firstPinView = firstPinView;
    this.icon = icon;
    this.imageViewBtn1 = imageViewBtn1;
    this.imageViewBtn2 = imageViewBtn2;
    this.imageViewBtn3 = imageViewBtn3;
    this.imageViewBtn4 = imageViewBtn4;
    this.imageViewBtn5 = imageViewBtn5;
    this.imageViewBtn6 = imageViewBtn6;
    this.lValue = lValue;
    this.langLayout = langLayout;
    this.lastRowLayout = lastRowLayout;
    this.level = level;
    this.mathAdView = mathAdView;
    this.mathLayout = mathLayout;
    this.method = method;
    this.passwordLayout = passwordLayout;
    this.passwordOpener = passwordOpener;
    this.progress = progress;
    this.questions = questions;
    this.rValue = rValue;
    this.result = result;
    this.resultLayout = resultLayout;
    this.root = root;
    this.statsLayout = statsLayout;
    this.textViewParentsTitle = textViewParentsTitle;
    this.toTranslate = toTranslate;
    this.verticalButtons = verticalButtons;
    this.wordsRecycler = wordsRecycler;
  }

  /**
   * Returns the top view of the bound tree, the same ConstraintLayout that the root field holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's top view loses any layout params that need a parent to
   * resolve, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityMathQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called, and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityMathQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // top view rather than parent, while parent still supplies that view's LayoutParams; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_math_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view surfaces here as the NullPointerException from bind, which can come
    // after the tree has already been added to parent.
    return bind(root);
  }

  /**
   * Required views are checked in the order written below, and the first absent one ends the
   * lookup; a tree missing both Ans_button1 and level therefore reports only Ans_button1.
   */
  @NonNull
  public static ActivityMathQuestionsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // id is set before each lookup, so that if this lookup fails, the error message names this
      // exact id.
      id = R.id.Ans_button1;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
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

      id = R.id.answerBg;
      ImageView answerBg = ViewBindings.findChildViewById(rootView, id);
      if (answerBg == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerPic;
      ImageView answerPic = ViewBindings.findChildViewById(rootView, id);
      if (answerPic == null) {
        break missingId;
      }

      id = R.id.answerSubTv;
      TextView answerSubTv = ViewBindings.findChildViewById(rootView, id);
      if (answerSubTv == null) {
        break missingId;
      }

      id = R.id.answerTv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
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

      // Optional view: id is not assigned and there is no null check, so a missing
      // constraintLayout just leaves the field null and never reaches the error path.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);

      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);

      id = R.id.equal;
      TextView equal = ViewBindings.findChildViewById(rootView, id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.fillL;
      FillProgressLayout fillL = ViewBindings.findChildViewById(rootView, id);
      if (fillL == null) {
        break missingId;
      }

      id = R.id.firstPinView;
      PinView firstPinView = ViewBindings.findChildViewById(rootView, id);
      if (firstPinView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.langLayout;
      ConstraintLayout langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }

      id = R.id.lastRowLayout;
      ConstraintLayout lastRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastRowLayout == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.mathAdView;
      AdView mathAdView = ViewBindings.findChildViewById(rootView, id);
      if (mathAdView == null) {
        break missingId;
      }

      // Optional like the two constraintLayout lookups; id still holds R.id.mathAdView here, which
      // is harmless because no break can happen before the lookup of method resets it.
      ConstraintLayout mathLayout = ViewBindings.findChildViewById(rootView, R.id.mathLayout);

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordOpener;
      View passwordOpener = ViewBindings.findChildViewById(rootView, id);
      if (passwordOpener == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.questions;
      TextView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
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

      // The top view is cast, not looked up; if rootView is not a ConstraintLayout this throws
      // ClassCastException, unless an earlier required lookup has already broken out.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.statsLayout;
      ConstraintLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.textView_parents_title;
      TextView textViewParentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewParentsTitle == null) {
        break missingId;
      }

      id = R.id.toTranslate;
      TextView toTranslate = ViewBindings.findChildViewById(rootView, id);
      if (toTranslate == null) {
        break missingId;
      }

      id = R.id.verticalButtons;
      View verticalButtons = ViewBindings.findChildViewById(rootView, id);
      if (verticalButtons == null) {
        break missingId;
      }

      id = R.id.wordsRecycler;
      RecyclerView wordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wordsRecycler == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the three optional views may still be
      // null.
      return new ActivityMathQuestionsBinding((ConstraintLayout) rootView, AnsButton1, AnsButton2,
          AnsButton3, AnsButton4, AnsButton5, AnsButton6, answerBg, answerLayout, answerPic,
          answerSubTv, answerTv, btn1Frame, btn2Frame, btn3Frame, btn4Frame, btn5Frame, btn6Frame,
          constraintLayout, constraintLayout2, equal, fillL, firstPinView, icon, imageViewBtn1,
          imageViewBtn2, imageViewBtn3, imageViewBtn4, imageViewBtn5, imageViewBtn6, lValue,
          langLayout, lastRowLayout, level, mathAdView, mathLayout, method, passwordLayout,
          passwordOpener, progress, questions, rValue, result, resultLayout, root, statsLayout,
          textViewParentsTitle, toTranslate, verticalButtons, wordsRecycler);
    }
    // Reached only by break, with id holding the failed lookup's id. getResourceName returns
    // package:type/entry, e.g. com.brilara.theshowmathgoon:id/level if level was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time with the resource name, so the failure names the layout id instead of
    // showing up later as a null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
