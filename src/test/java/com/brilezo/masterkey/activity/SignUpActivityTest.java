/*
 * Tests of the sign-up screen: sending an OTP, refusing a register with a bad field, a successful
 * register, and a refusal from the backend. setUp starts the backend without signing anyone up and
 * fills the form with a new e-mail. sendOtp reads the code from the backend's log through mark and
 * since, and each register test gets its OTP from it before clicking register.
 */
package com.brilezo.masterkey.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brilezo.masterkey.App;
import com.brilezo.masterkey.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.brilezo.masterkey.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    private SignUpActivity activity;
    private String email;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.setupActivity(SignUpActivity.class);
        // nanoTime makes the address new on each run, so the backend never refuses it as already
        // registered, unless a test registers it first.
        email = "new" + System.nanoTime() + "@test.example";
        activity.edtSignUpName.setText("Asha");
        activity.edtSignUpEmail.setText(email);
        activity.edtSignUpPassword.setText("secret");
        activity.edtSignUpMobile.setText("9876543210");
    }

    @Test
    public void startWithNobodySignedUpOpensSignUp() {
        // With no signed-up user, the home screen hands over to sign-up and finishes itself.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(SignUpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** Send OTP, as the user does, waits for the app's reply, and reads the OTP that the backend printed for the e-mail. */
    private String sendOtp() throws Exception {
        // The mark is taken before the click, so since(mark, "send_otp") returns only lines from
        // this request.
        final int mark = Backend.mark();
        click(activity.btnSignUpSendOTP);
        // Waits until two send_otp lines have been logged and the success toast has appeared. The
        // code is taken from the first of those lines and confirmed by the second.
        Backend.await(() -> Backend.since(mark, "send_otp").size() == 2
                && "OTP sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        List<String> lines = Backend.since(mark, "send_otp");
        // Pattern.quote keeps the '.' in the address from matching any character, and the trailing
        // space ends the address.
        Matcher otp = Pattern.compile("otp=(\\d{6})&email=" + Pattern.quote(email) + " ").matcher(String.join("\n", lines));
        assertTrue(lines.toString(), otp.find());
        assertTrue(lines.contains("OTP " + otp.group(1) + " for " + email));
        return otp.group(1);
    }

    @Test
    public void registerWithAFieldWrongShowsItsMessageAndSendsNothing() throws Exception {
        String otp = sendOtp();
        int mark = Backend.mark();
        // An empty name is refused with its own message before any other check.
        activity.edtSignUpName.setText("");
        activity.edtSignUpOTP.setText(otp);
        click(activity.btnSignUpRegister);
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());

        activity.edtSignUpName.setText("Asha");
        // Picks a code that differs from the real one: "000000", or "000001" if the real code
        // happens to be "000000".
        activity.edtSignUpOTP.setText(otp.equals("000000") ? "000001" : "000000");
        click(activity.btnSignUpRegister);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // The pause gives any stray request time to reach the backend, so an empty signup log
        // since the mark means nothing was sent.
        Thread.sleep(200);
        assertTrue(Backend.since(mark, "signup").isEmpty());
    }

    @Test
    public void registerSignsUpSavesTheUserAndOpensHome() throws Exception {
        String otp = sendOtp();
        activity.edtSignUpOTP.setText(otp);
        click(activity.edtSignUpDob);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 0 is January. The field shows the date as day-month-year, while the request
        // sends it as year-month-day.
        dialog.updateDate(2000, 0, 15);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("15-01-2000", activity.edtSignUpDob.getText().toString());

        final int mark = Backend.mark();
        click(activity.btnSignUpRegister);
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        String signup = Backend.since(mark, "signup").get(0);
        assertTrue(signup, signup.contains("name=Asha&emailid=" + email + "&mobile=9876543210&dateofbirth=2000-01-15"));
        // The OTP is followed by a space in the request line, and the password is not in that
        // line.
        assertTrue(signup, signup.contains("&otp=" + otp + " ") && !signup.contains("secret"));
        // After a successful register, the login flag is set and the saved user has a numeric id
        // and a token.
        assertTrue(App.getApp().getBoolean("LOGIN"));
        assertTrue(App.getApp().getUserData().getId().matches("\\d+"));
        assertNotNull(App.getApp().getUserData().getUserToken());
    }

    @Test
    public void registerRefusedShowsTheBackendsMessage() throws Exception {
        // Registering the same address first makes the backend refuse this register.
        Backend.signUp(email);
        activity.edtSignUpOTP.setText(sendOtp());
        // Clearing the flag means the later assertFalse can only pass if the refused register did
        // not set it.
        App.getApp().save("LOGIN", false);
        click(activity.btnSignUpRegister);
        Backend.await(() -> "Email id already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.getApp().getBoolean("LOGIN"));
        assertFalse(activity.isFinishing());
    }
}
