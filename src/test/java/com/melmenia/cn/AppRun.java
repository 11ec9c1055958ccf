package com.melmenia.cn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.melmenia.cn.config.Config;
import com.melmenia.cn.utils.CheckUserInfoUtils;
import com.melmenia.cn.view.LoginDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * Runs the app as its host would: the server stand-in on the port of Config.BASE_URL, the launcher
 * activity from the manifest, and the main looper driven in real time.
 */
public final class AppRun {
    private AppRun() {
    }

    /**
     * Call from @BeforeClass, so the stand-in answers App.onCreate's first calls. It listens on a free
     * port (one stand-in per JVM), and Config.BASE_URL points the app at it.
     */
    public static void startServer() {
        if (System.getProperty("standin.port") == null) {
            int port;
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            StandInServer.start(port);
        }
        Config.BASE_URL = "http://127.0.0.1:" + System.getProperty("standin.port") + "/";
    }

    public static Activity launch() throws ClassNotFoundException {
        // FileProvider caches its roots statically; they would point at an earlier test's files
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launch).setup().get();
    }

    /** Logs in through the SMS login dialog that a gated view has just opened. */
    public static void login(String phone) {
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_phone)).setText(phone);
        d.findViewById(R.id.tv_code).performClick();
        assertTrue(until(() -> StandInServer.smsCode(phone) != null));
        ((EditText) d.findViewById(R.id.et_code)).setText(StandInServer.smsCode(phone));
        ((CheckBox) d.findViewById(R.id.checkbox)).setChecked(true);
        d.findViewById(R.id.tv_login).performClick();
        assertTrue(until(() -> CheckUserInfoUtils.isLogin() && !d.isShowing()));
    }

    /** Waits for the app to start a screen of this class (passing over others) and builds it as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent[] found = {null};
        until(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        assertTrue(cls.getSimpleName() + " not started; toast " + ShadowToast.getTextOfLatestToast(), found[0] != null);
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Destroys a screen that has finished, as the host does once the screen under it shows again. */
    public static void destroy(Activity finished) {
        new Instrumentation().callActivityOnDestroy(finished);
    }

    /** Selects a bottom tab once the other tabs have loaded, and lets it show. */
    public static void tab(Activity main, int item) {
        run(400);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation_view)).setSelectedItemId(item);
        run(600);
    }

    /** Lets the main looper run for ms of real and fake time. */
    public static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            sleep();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper until done holds, for at most 15 s. */
    public static boolean until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            sleep();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return true;
    }

    /** The texts of the TextViews that are shown, in tree order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
