/*
 * Builds two of the app's custom views directly under Robolectric and checks them. MyLinearLayout,
 * given an encoded URL, must start WebViewActivity with the decoded URL on every click.
 * RatioImageView must derive its height from its measured width and its ratio.
 */
package com.melmenia.cn.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View.MeasureSpec;

import com.melmenia.cn.page.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own views: a layout's click URL opens its page, and a ratio sizes the image view. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Test
    public void aClickUrlOpensItsPageOnEveryClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyLinearLayout layout = new MyLinearLayout(activity, null);
        // Decoded once, "%2525" becomes "%25", so the expected URL shows the decoding is applied
        // only once.
        layout.setOnClickUrl("https%3A%2F%2Fexample.com%2Fa%3Fq%3D100%2525");
        // Two clicks in a row, so the page must open on every click, not only the first.
        for (int i = 0; i < 2; i++) {
            layout.performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("https://example.com/a?q=100%25", page.getStringExtra("url"));
        }
    }

    @Test
    public void aRatioSetsTheHeightFromTheWidth() {
        RatioImageView image = new RatioImageView(RuntimeEnvironment.getApplication());
        image.setRatio(2f);
        image.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // With a ratio of 2 and an exact width of 300, the height is 300 / 2 = 150; the
        // unspecified height spec leaves the ratio as the only input.
        assertEquals(150, image.getMeasuredHeight());
    }
}
