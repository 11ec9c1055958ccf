package com.melmenia.cn;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test; left out of the test run): launches the app, lets it run, writes
 * target/screen.png and prints the texts on screen. README: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    @Test
    public void start() throws Exception {
        Activity activity = AppRun.launch();
        // The system property startSeconds sets the run time, e.g. -DstartSeconds=10 runs 10 s;
        // the default is 5 s.
        AppRun.run(Long.getLong("startSeconds", 5) * 1000);
        View decor = activity.getWindow().getDecorView();
        // Draws the decor view as laid out, which needs the native graphics mode set on this
        // class.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory; the target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + activity.getClass().getName() + ", screen in target/screen.png; texts on screen:");
        for (String text : AppRun.texts(decor)) {
            System.out.println("  " + text);
        }
    }
}
