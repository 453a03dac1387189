/*
 * Collects sign-up details, emails a six-digit one-time code and registers the account with the
 * server. The gender listener and the date picker write strGender and strDOB. callApi later sends
 * these with the text fields, strCountry, strState, strCity and the device's Android ID. The
 * send-OTP button makes the code once and reuses it on every resend. Register first checks the
 * form, including that the typed code equals the stored code, and only then calls callApi. A
 * successful sign-up stores the login flag and the user JSON through App and opens HomeActivity.
 */
package com.brilezo.masterkey.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.brilezo.masterkey.App;
import com.brilezo.masterkey.R;
import com.brilezo.masterkey.api.ApiService;
import com.brilezo.masterkey.api.Const;
import com.brilezo.masterkey.utils.ProgressDialogUtils;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edtSignUpPinCode)
    EditText edtSignUpPinCode;

    @BindView(R.id.edtSignUpName)
    EditText edtSignUpName;

    @BindView(R.id.edtSignUpMobile)
    EditText edtSignUpMobile;

    @BindView(R.id.edtSignUpEmail)
    EditText edtSignUpEmail;

    @BindView(R.id.edtSignUpCity)
    Spinner edtSignUpCity;

    @BindView(R.id.edtSignUpState)
    Spinner edtSignUpState;

    @BindView(R.id.edtSignUpCountry)
    Spinner edtSignUpCountry;

    @BindView(R.id.edtSignUpDob)
    TextView edtSignUpDob;

    @BindView(R.id.rbSignUpFemale)
    RadioButton rbSignUpFemale;

    @BindView(R.id.rbSignUpMale)
    RadioButton rbSignUpMale;

    @BindView(R.id.rgbSignUpGender)
    RadioGroup rgbSignUpGender;

    @BindView(R.id.btnSignUpRegister)
    Button btnSignUpRegister;

    @BindView(R.id.edtSignUpPassword)
    EditText edtSignUpPassword;

    @BindView(R.id.btnSignUpSendOTP)
    Button btnSignUpSendOTP;

    @BindView(R.id.edtSignUpOTP)
    EditText edtSignUpOTP;

    /**
     * mYear, mMonth and mDay hold the last picked date and seed the next picker; they are 0 until
     * a date is chosen.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * These start as shown and are sent as they stand. Date and gender are empty until picked;
     * country, state and city are "0".
     */
    private String strDOB = "", strCountry = "0", strState = "0", strCity = "0", strGender = "";
    /**
     * OTPNumber stays empty until the first send-OTP click. After that it holds the six-digit code
     * that validateAndRegister compares against.
     */
    private String android_id = "", OTPNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // The Android ID is read once here and is sent with the registration request.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        progressDialogUtils = new ProgressDialogUtils(this);
        setEvents();
    }

    private void setEvents() {
        // Female maps to "1" and any other checked button to "0". strGender stays empty if the
        // user never chooses.
        rgbSignUpGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbSignUpFemale) {
                    strGender = "1";
                } else {
                    strGender = "0";
                }
            }
        });
    }

    @OnClick({R.id.btnSignUpRegister, R.id.btnSignUpSendOTP, R.id.edtSignUpDob})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSignUpRegister:
                validateAndRegister();
                break;
            case R.id.btnSignUpSendOTP:
                // The code is drawn only once, so pressing the button again resends the same code.
                if (OTPNumber.equals("")) {
                    SecureRandom r = new SecureRandom();
                    // nextInt(999999) gives 0 to 999998, and %06d left-pads with zeros, so 4271
                    // becomes "004271".
                    int i = r.nextInt(999999);
                    OTPNumber = String.format("%06d", i);
                }
                // sendOTP checks the email itself; with an invalid email the generated code stays
                // stored but is not sent.
                sendOTP(OTPNumber);
                break;
            case R.id.edtSignUpDob:
                Dialog dateDialog = showDatePicker();
                dateDialog.show();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so only one message shows
     * per click. The mobile number must be exactly ten characters: "98765" fails and "9876543210"
     * passes.
     */
    private void validateAndRegister() {
        if (edtSignUpName.getText().toString().equals("")) {
            showToast("Please Enter Name");
        } else if (edtSignUpEmail.getText().toString().equals("")) {
            showToast("Please Enter Email Id");
        } else if (!isValidEmail(edtSignUpEmail.getText().toString())) {
            showToast("Please Enter Valid Email Id");
        } else if (edtSignUpPassword.getText().toString().equals("")) {
            showToast("Please Enter Password");
        } else if (edtSignUpMobile.getText().toString().length() != 10) {
            showToast("Please Enter Mobile Number");
        } else if (!OTPNumber.equals(edtSignUpOTP.getText().toString())) {
            showToast("Invalid OTP");
        } else {
            callApi();
        }
    }

    /**
     * Rejects null or empty input before matching Android's built-in email pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * The picker opens at mYear, mMonth and mDay. It only allows dates from 90 years before now up
     * to one second past the current time.
     */
    public Dialog showDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);

        Log.d("Startd Data: ", mYear + " - " + mMonth + " - " + mDay);

        Calendar startYear = Calendar.getInstance();
        startYear.add(Calendar.YEAR, -90);
        long minDate = startYear.getTimeInMillis();
        dialog.getDatePicker().setMinDate(minDate);

        long endYear = System.currentTimeMillis();
        dialog.getDatePicker().setMaxDate(endYear + 1000);
        return dialog;
    }

    /**
     * mycal is created once with the current time and reused, so only its year, month and day
     * change between picks. monthOfYear is zero-based: picking 5 March 2001 gives month 2, so
     * strDOB becomes "2001-03-05" for the API and "05-03-2001" on screen.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        Calendar mycal = Calendar.getInstance();

        public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                              int dayOfMonth) {
            mycal.set(Calendar.YEAR, year);
            mycal.set(Calendar.MONTH, monthOfYear);
            mycal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdfAPI = new SimpleDateFormat("yyyy-MM-dd");
            strDOB = sdfAPI.format(mycal.getTime());
            edtSignUpDob.setText(sdf.format(mycal.getTime()));
        }
    };

    private void showToast(String strMessage) {
        Toast.makeText(this, strMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Validates only the email, then posts the action "send_otp" with the code and the address. A
     * success toast appears only for a 2xx reply; failures are silent.
     */
    private void sendOTP(String OTP) {

        if (edtSignUpEmail.getText().toString().equals("")) {
            showToast("Please Enter Email Id");
        } else if (!isValidEmail(edtSignUpEmail.getText().toString())) {
            showToast("Please Enter Valid Email Id");
        } else {
            ApiService.createService(ApiService.ApiCall.class).sendOTP("send_otp", OTP, edtSignUpEmail.getText().toString()).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        showToast("OTP sent successfully");
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });
        }
    }

    private void callApi() {

        progressDialogUtils.showProgressDialog();
        // Sends every form value plus the Android ID, App's device name and the typed OTP, in the
        // order the register call declares.
        ApiService.createService(ApiService.ApiCall.class).register("signup", edtSignUpName.getText().toString(), edtSignUpEmail.getText().toString(), edtSignUpPassword.getText().toString(), edtSignUpMobile.getText().toString(), strDOB, strCountry, strState, strCity, edtSignUpPinCode.getText().toString(), strGender,
                android_id, App.getApp().getDeviceName(), edtSignUpOTP.getText().toString()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // The dialog is dismissed first, so it closes even when the parsing below
                    // throws.
                    progressDialogUtils.dismiss();
                    // Only HTTP 200 is read; any other code closes the dialog without a message.
                    if (response.code() == 200) {
                        JSONObject jsonResponse = new JSONObject(response.body().toString());
                        // A missing status or data key throws into the catch and is only logged.
                        if (jsonResponse.getBoolean("status")) {
                            showToast("Account created successfully");
                            // Both values are saved before HomeActivity starts, so the next screen
                            // can read the login flag and the user JSON.
                            App.getApp().save(Const.LOGIN, true);
                            App.getApp().save(Const.USERDATA, jsonResponse.getJSONObject("data").toString());

                            Intent in = new Intent(SignUpActivity.this, HomeActivity.class);
                            // CLEAR_TOP drops any activities above an existing HomeActivity, and
                            // finish() removes the sign-up screen from the back stack.
                            in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(in);
                            finish();
                        } else {
                            // When status is false, the server's message text is shown to the
                            // user.
                            showToast(jsonResponse.getString("message"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failures only close the dialog, without any message.
                progressDialogUtils.dismiss();
            }
        });

    }
}
