/*
 * Connects SignUpActivity's BindView fields to the views in its layout. It routes clicks on the
 * date field, the register button and the send-OTP button to onViewClicked. The one-argument
 * constructor searches from the activity's decor view. Each clickable view is kept in its own
 * field so that unbind can remove its listener after clearing the activity's fields. Unbind may
 * run only once.
 */
package com.brilezo.masterkey.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilezo.masterkey.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * These three fields keep the views that received click listeners, so unbind can detach them
   * even after the activity's own fields are nulled.
   */
  private View view2131296354;

  private View view2131296303;

  private View view2131296304;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // view is reused for each clickable element: it is looked up once, cast into the activity
    // field, saved and given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtSignUpPinCode = Utils.findRequiredViewAsType(source, R.id.edtSignUpPinCode, "field 'edtSignUpPinCode'", EditText.class);
    target.edtSignUpName = Utils.findRequiredViewAsType(source, R.id.edtSignUpName, "field 'edtSignUpName'", EditText.class);
    target.edtSignUpMobile = Utils.findRequiredViewAsType(source, R.id.edtSignUpMobile, "field 'edtSignUpMobile'", EditText.class);
    target.edtSignUpEmail = Utils.findRequiredViewAsType(source, R.id.edtSignUpEmail, "field 'edtSignUpEmail'", EditText.class);
    target.edtSignUpCity = Utils.findRequiredViewAsType(source, R.id.edtSignUpCity, "field 'edtSignUpCity'", Spinner.class);
    target.edtSignUpState = Utils.findRequiredViewAsType(source, R.id.edtSignUpState, "field 'edtSignUpState'", Spinner.class);
    target.edtSignUpCountry = Utils.findRequiredViewAsType(source, R.id.edtSignUpCountry, "field 'edtSignUpCountry'", Spinner.class);
    // findRequiredView fails with this description if the id is missing; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.edtSignUpDob, "field 'edtSignUpDob' and method 'onViewClicked'");
    target.edtSignUpDob = Utils.castView(view, R.id.edtSignUpDob, "field 'edtSignUpDob'", TextView.class);
    view2131296354 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. It passes accepted clicks to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbSignUpFemale = Utils.findRequiredViewAsType(source, R.id.rbSignUpFemale, "field 'rbSignUpFemale'", RadioButton.class);
    target.rbSignUpMale = Utils.findRequiredViewAsType(source, R.id.rbSignUpMale, "field 'rbSignUpMale'", RadioButton.class);
    target.rgbSignUpGender = Utils.findRequiredViewAsType(source, R.id.rgbSignUpGender, "field 'rgbSignUpGender'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnSignUpRegister, "field 'btnSignUpRegister' and method 'onViewClicked'");
    target.btnSignUpRegister = Utils.castView(view, R.id.btnSignUpRegister, "field 'btnSignUpRegister'", Button.class);
    view2131296303 = view;
    // The register button gets the same listener type; validation and the server call both happen
    // in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSignUpPassword = Utils.findRequiredViewAsType(source, R.id.edtSignUpPassword, "field 'edtSignUpPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignUpSendOTP, "field 'btnSignUpSendOTP' and method 'onViewClicked'");
    target.btnSignUpSendOTP = Utils.castView(view, R.id.btnSignUpSendOTP, "field 'btnSignUpSendOTP'", Button.class);
    view2131296304 = view;
    // Clicks on send-OTP also reach onViewClicked, which creates or reuses the code before sending
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSignUpOTP = Utils.findRequiredViewAsType(source, R.id.edtSignUpOTP, "field 'edtSignUpOTP'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // target is set to null before anything else, so a second unbind throws instead of touching
    // the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtSignUpPinCode = null;
    target.edtSignUpName = null;
    target.edtSignUpMobile = null;
    target.edtSignUpEmail = null;
    target.edtSignUpCity = null;
    target.edtSignUpState = null;
    target.edtSignUpCountry = null;
    target.edtSignUpDob = null;
    target.rbSignUpFemale = null;
    target.rbSignUpMale = null;
    target.rgbSignUpGender = null;
    target.btnSignUpRegister = null;
    target.edtSignUpPassword = null;
    target.btnSignUpSendOTP = null;
    target.edtSignUpOTP = null;

    // Removing the listeners drops their references to the activity; each saved view is then
    // nulled.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
  }
}
