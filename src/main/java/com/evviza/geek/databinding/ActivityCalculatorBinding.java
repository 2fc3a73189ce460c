/*
 * Gives typed, non-null access to the children of the activity_calculator layout: btn0 to btn9 and
 * btnDecimal as TextView, eight other btn keys and ivBack as ImageView, and the formula and result
 * TextViews. Inflation ends in bind, which looks up 23 child ids in field-name order and throws on
 * the first absent one. calculatorHolder is not looked up at all; bind reuses the root itself for
 * it, so that field and getRoot always return the same LinearLayout.
 */
package com.evviza.geek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evviza.geek.R;

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * Same reference as calculatorHolder, since bind passes the root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn0 through btn9 and btnDecimal are TextView, so a layout declaring any of them as another
   * class fails the generic cast in bind with ClassCastException.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  /**
   * The remaining btn fields are ImageView; the declared type here must match the class used in
   * the layout for bind to succeed.
   */
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnDecimal;

  @NonNull
  public final ImageView btnDivide;

  @NonNull
  public final ImageView btnEquals;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnMultiply;

  @NonNull
  public final ImageView btnPercent;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView btnRoot;

  /**
   * Refers to the root LinearLayout, not a child found by id; it and rootView are the same object.
   */
  @NonNull
  public final LinearLayout calculatorHolder;

  @NonNull
  public final TextView formula;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView result;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters follow field order; the constructor only stores them and is called solely from
   * bind, after every lookup has succeeded.
   */
  private ActivityCalculatorBinding(@NonNull LinearLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3,
      @NonNull TextView btn4, @NonNull TextView btn5, @NonNull TextView btn6,
      @NonNull TextView btn7, @NonNull TextView btn8, @NonNull TextView btn9,
      @NonNull ImageView btnClear, @NonNull TextView btnDecimal, @NonNull ImageView btnDivide,
      @NonNull ImageView btnEquals, @NonNull ImageView btnMinus, @NonNull ImageView btnMultiply,
      @NonNull ImageView btnPercent, @NonNull ImageView btnPlus, @NonNull ImageView btnRoot,
      @NonNull LinearLayout calculatorHolder, @NonNull TextView formula, @NonNull ImageView ivBack,
      @NonNull TextView result, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnDecimal = btnDecimal;
    this.btnDivide = btnDivide;
    this.btnEquals = btnEquals;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.btnPercent = btnPercent;
    this.btnPlus = btnPlus;
    this.btnRoot = btnRoot;
    this.calculatorHolder = calculatorHolder;
    this.formula = formula;
    this.ivBack = ivBack;
    this.result = result;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the returned tree is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; a given parent supplies layout
    // parameters only, and the addView below does the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, reporting its id.
    int id;
    missingId: {
      // Lookups start with btn0; a layout missing several keys reports only the first of them in
      // this order, so missing btn3 and btnPlus yields a message ending in id/btn3.
      id = R.id.btn0;
      TextView btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      TextView btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDecimal;
      TextView btnDecimal = rootView.findViewById(id);
      if (btnDecimal == null) {
        break missingId;
      }

      id = R.id.btnDivide;
      ImageView btnDivide = rootView.findViewById(id);
      if (btnDivide == null) {
        break missingId;
      }

      id = R.id.btnEquals;
      ImageView btnEquals = rootView.findViewById(id);
      if (btnEquals == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnMultiply;
      ImageView btnMultiply = rootView.findViewById(id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = R.id.btnPercent;
      ImageView btnPercent = rootView.findViewById(id);
      if (btnPercent == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnRoot;
      ImageView btnRoot = rootView.findViewById(id);
      if (btnRoot == null) {
        break missingId;
      }

      // No lookup here: the root is taken as calculatorHolder while id still holds R.id.btnRoot,
      // which cannot be reported because no break occurs before id is reassigned for formula. If
      // the root is not a LinearLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      LinearLayout calculatorHolder = (LinearLayout) rootView;

      id = R.id.formula;
      TextView formula = rootView.findViewById(id);
      if (formula == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as calculatorHolder.
      return new ActivityCalculatorBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnClear, btnDecimal, btnDivide, btnEquals, btnMinus,
          btnMultiply, btnPercent, btnPlus, btnRoot, calculatorHolder, formula, ivBack, result,
          viewStatus);
    }
    // getResourceName yields the full package:type/name form of the failed id, so the message
    // shows which of the 23 lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
