package com.melmenia.cn.page.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.melmenia.cn.AppRun;
import com.melmenia.cn.R;
import com.melmenia.cn.page.web.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebLinksTest {
    @BeforeClass
    public static void server() {
        AppRun.startServer();
    }

    /** J19: the login dialog's policy links and the VIP page's agreement links open the web page screen. */
    @Test
    public void agreementLinksOpenTheWebPage() throws Exception {
        Activity main = AppRun.launch();
        Steps.mine(main);
        main.findViewById(R.id.txtGoBuyVip).performClick();
        AppRun.run(200);
        Dialog login = Steps.dialog();
        login.findViewById(R.id.txtPrivacy).performClick();
        assertWebPage(main, "隐私政策", "privacy.html");
        login.findViewById(R.id.txtUserAgree).performClick();
        assertWebPage(main, "用户协议", "user_agreement.html");
        login.dismiss();

        Steps.login(main, R.id.txtGoBuyVip, "13800001304");
        OrderActivity order = Steps.next(main, OrderActivity.class);
        assertTrue(AppRun.until(() -> Steps.text(order, R.id.tv_tip).length() > 0));
        order.findViewById(R.id.txtBuyVipNow).performClick();
        tapLink(Steps.dialog().findViewById(R.id.tv_sub_title), 1);
        assertWebPage(order, "自动续费协议", "yandashixfhyxy.html");
        tapLink(order.findViewById(R.id.tv_read), 0);
        assertWebPage(order, "会员协议", "member-agreement.html");
    }

    /** A tap on the index-th link of a text. */
    static void tapLink(TextView view, int index) {
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[index].onClick(view);
    }

    /** The web page screen from has started shows the title and loads the page. */
    static void assertWebPage(Activity from, String title, String page) {
        WebViewActivity web = Steps.next(from, WebViewActivity.class);
        assertEquals(title, Steps.text(web, R.id.txtTitle));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith(page));
    }
}
