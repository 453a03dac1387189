package com.brilezo.masterkey;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stand-in backend (stubs/backend.py), started once for the test run on a free port
 * that Const.BASE_URL is pointed at, and the lines it logs (one a request, decoded).
 */
public class Backend {

    private static final List<String> log = new ArrayList<>();
    private static String baseUrl;

    public static synchronized void start() throws Exception {
        if (baseUrl != null) {
            return;
        }
        final Process process = new ProcessBuilder("python3", "stubs/backend.py", "--port", "0").redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        final BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
        String first = out.readLine();
        baseUrl = first.substring(first.indexOf("http"));
        System.setProperty("masterkey.base_url", baseUrl);
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) {
                    synchronized (log) {
                        log.add(URLDecoder.decode(line, "UTF-8"));
                    }
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    /** How many lines the backend has logged so far; pass it to since. */
    public static int mark() {
        synchronized (log) {
            return log.size();
        }
    }

    /** The lines logged since mark that name the webmethod (its requests, and send_otp's print). */
    public static List<String> since(int mark, String webmethod) {
        List<String> lines = new ArrayList<>();
        synchronized (log) {
            for (String line : log.subList(mark, log.size())) {
                if (line.contains("webmethod=" + webmethod + "&") || line.contains("webmethod=" + webmethod + " ")
                        || line.startsWith("OTP ") && webmethod.equals("send_otp")) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    /** Signs a new user up with the backend and saves LOGIN and USERDATA, as SignUpActivity does. */
    public static void signUp() throws Exception {
        signUp("user" + System.nanoTime() + "@test.example");
    }

    public static void signUp(String email) throws Exception {
        post("send_otp&otp=123456&email=" + email, "");
        String body = post("signup&name=Test&emailid=" + email + "&mobile=9876543210&otp=123456", "password=secret");
        String data = body.substring(body.indexOf("\"data\": ") + 8, body.lastIndexOf('}'));
        App.getApp().save("LOGIN", true);
        App.getApp().save("USERDATA", data);
    }

    private static String post(String query, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "api/key_index.php?webmethod=" + query).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes("UTF-8"));
        return new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8")).readLine();
    }

    /** Runs the main looper until the condition holds (the backend's answer has been handled). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        assertTrue("timed out", condition.call());
    }

    /** The list's row at position, after a layout pass of the screen that holds the list at a phone's size. */
    public static View row(RecyclerView list, int position) {
        View screen = list.getRootView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The text of the view with that id in the list's row at position. */
    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps the list's row at position and gives the screen that the activity opened for it. */
    public static Intent tap(Activity activity, RecyclerView list, int position) throws Exception {
        click(row(list, position));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks, then idles the main looper (ButterKnife's click debouncing releases there). */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
