/*
 * Runs the app's two request paths against a loopback HttpServer: the subscriber-based ViseHttp
 * layer and the LiveData layer behind ApiUtil. One static server, started by the first @Before,
 * records each request's headers and body by path and replies with the status and body queued in
 * answers. Each test queues its answers, restarts the app, then waits with waitFor while the main
 * looper drains posted callbacks. The checks cover stored start-up data, the signed and encrypted
 * request headers, failure delivery on the main thread, cancellation by tag and the code-106 login
 * event.
 */
package com.melmenia.cn.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmenia.cn.App;
import com.melmenia.cn.config.Config;
import com.melmenia.cn.http.api.ApiUtil;
import com.melmenia.cn.http.livedata.ApiResponse;
import com.melmenia.cn.http.livedata.BaseObserver;
import com.melmenia.cn.http.livedata.BaseObserverCallBack;
import com.melmenia.cn.utils.SharedPreferencesUtils;
import com.melmenia.cn.viewmodel.repository.AnalysisRecordNetRepository;
import com.melmenia.cn.viewmodel.service.AnalysisRecordService;
import com.ray.common.net.http.ViseHttp;
import com.ray.common.net.http.callback.ACallback;
import com.ray.common.net.http.core.ApiTransformer;
import com.ray.common.net.http.subscriber.ApiCallbackSubscriber;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Both network layers against a loopback server: app start, request headers and body, success,
 * server error, code 106 and cancelTag.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayersTest {
    private static HttpServer server;
    /**
     * All three maps are keyed by request path, and each answers entry is {status, body}. The
     * server thread writes the request maps while the test thread reads them, hence the concurrent
     * maps.
     */
    private static final Map<String, String[]> answers = new ConcurrentHashMap<>();
    private static final Map<String, Headers> requestHeaders = new ConcurrentHashMap<>();
    private static final Map<String, String> requestBodies = new ConcurrentHashMap<>();

    @Before
    public void startServerAndApp() throws Exception {
        // The server starts only once and later tests reuse its port; each @Before resets just the
        // maps and BASE_URL.
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                requestHeaders.put(path, exchange.getRequestHeaders());
                requestBodies.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                // A path with no queued answer gets status 404 with body "{}".
                String[] answer = answers.getOrDefault(path, new String[]{"404", "{}"});
                byte[] bytes = answer[1].getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(Integer.parseInt(answer[0]), bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
        }
        answers.clear();
        requestHeaders.clear();
        requestBodies.clear();
        // Tests call restartApp only after this runs, so the app's start-up work sees this
        // server's port.
        Config.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Runs App.onCreate again on the existing application, so its start-up requests go out again
     * against the current BASE_URL and answers.
     */
    private static void restartApp() {
        ((App) RuntimeEnvironment.getApplication()).onCreate();
    }

    /**
     * Polls at most 250 times, 20 ms apart (about 5 s), and idles the main looper each round so
     * that callbacks posted there run. It fails with "timed out" if the condition still does not
     * hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void appStartStoresInitialDataAndDeviceIds() throws Exception {
        // A fresh link on each run means the wait below can be met only by this start-up's answer,
        // not by a value left in preferences.
        String link = "http://127.0.0.1/share/" + System.nanoTime();
        answers.put("/public/appInitialData", new String[]{"200", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"allAppTabs\":"
                + "[{\"tabType\":4,\"tabId\":7,\"tabName\":\"pose\"}],\"auditSwitch\":true,\"wechatPay\":false,"
                + "\"aliPaySwitch\":true,\"androidShareLink\":\"" + link + "\"}}"});
        restartApp();
        waitFor(() -> link.equals(SharedPreferencesUtils.getParam("androidShareLink", "")));

        assertEquals(true, SharedPreferencesUtils.getParam("auditSwitch", false));
        assertEquals(false, SharedPreferencesUtils.getParam("wechatPay", true));
        assertEquals(true, SharedPreferencesUtils.getParam("aliPaySwitch", false));
        JSONObject initial = JSONObject.parseObject((String) SharedPreferencesUtils.getParam("AppInitialData", ""));
        assertEquals(4, initial.getJSONArray("allAppTabs").getJSONObject(0).getIntValue("tabType"));
        // Checks only that some user agent was stored, not what it is.
        assertFalse(SharedPreferencesUtils.getParam("ua", "").toString().isEmpty());
    }

    @Test
    public void repositoryRequestIsSignedAndItsAnswerReachesTheLiveData() throws Exception {
        String path = "/apps/beautyMaster/beautyScore/v2/record/list";
        answers.put(path, new String[]{"200", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"total\":3}}"});
        restartApp();
        // The token is set after the restart and before the request, and it must come back as the
        // JC-Authorization header.
        SharedPreferencesUtils.setParam("token", "jwt-1");
        AnalysisRecordNetRepository repository = new AnalysisRecordNetRepository();
        repository.getBeautyScoreRecordList(2, 10);
        waitFor(() -> repository.beautyScoreRecordListData.getValue() != null);

        assertEquals(3, repository.beautyScoreRecordListData.getValue().getJSONObject("data").getIntValue("total"));
        Headers headers = requestHeaders.get(path);
        String body = requestBodies.get(path);
        assertEquals(2, JSONObject.parseObject(body).getIntValue("pageNum"));
        assertEquals("jwt-1", headers.getFirst("JC-Authorization"));
        // The aesRequestBody header must be the Base64 form of the exact body encrypted with
        // AES/CBC/PKCS5. The key and IV are each zero-padded to 16 bytes by pad16.
        String aes = headers.getFirst("aesRequestBody");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(pad16("YOUR_AES_KEY"), "AES"), new IvParameterSpec(pad16("YOUR_AES_IV")));
        assertEquals(body, new String(cipher.doFinal(Base64.getDecoder().decode(aes)), StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec("YOUR_SIGN_SECRET".getBytes(StandardCharsets.UTF_8), "HmacMD5"));
        // The signature is HmacMD5 over the app key, request path, JC-TimeStamp header and
        // encrypted header joined in that order. It is compared as lowercase hex, two digits per
        // byte, so 0x0a becomes "0a".
        byte[] sign = mac.doFinal(("YOUR_APP_KEY" + path + headers.getFirst("JC-TimeStamp") + aes).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : sign) hex.append(String.format("%02x", b));
        assertEquals(hex.toString(), headers.getFirst("JC-Sign"));
    }

    /**
     * Copies at most 16 bytes of the UTF-8 text and leaves the rest zero. A 5-byte text gets 11
     * zero bytes; a 20-byte text loses its last 4.
     */
    private static byte[] pad16(String text) {
        byte[] out = new byte[16];
        byte[] in = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(in, 0, out, 0, Math.min(16, in.length));
        return out;
    }

    @Test
    public void serverErrorReachesOnFailOnTheMainThreadAndCancelTagDropsTheOlderCall() throws Exception {
        String path = "/apps/beautyMaster/beautyScore/v2/record/remove";
        restartApp();
        List<String> results = new ArrayList<>();
        ACallback<JSONObject> callback = new ACallback<JSONObject>() {
            @Override
            public Object onSuccess(JSONObject data) {
                // Both callbacks assert that they run on the main looper, so delivery on any other
                // thread fails the test.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                results.add("ok " + data.getString("msg"));
                return null;
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                results.add("fail " + errCode);
            }
        };
        answers.put(path, new String[]{"500", "{}"});
        send(callback);
        waitFor(() -> results.size() == 1);
        // An HTTP 500 reaches onFail with the HTTP status as errCode.
        assertEquals("fail 500", results.get(0));

        answers.put(path, new String[]{"200", "{\"code\":0,\"msg\":\"second\"}"});
        send(callback);
        // cancelTag drops the call just sent, so only the send after it may answer.
        ViseHttp.cancelTag("remove");
        send(callback);
        waitFor(() -> results.size() == 2);
        // The extra sleep and idle give a cancelled call time to deliver late. The exact two-entry
        // list then shows that it never did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("fail 500", "ok second"), results);
    }

    /**
     * Every call carries the tag "remove", which is the tag cancelTag matches. The JSON body "{}"
     * goes out through the service's remove call, norTransformer and an ApiCallbackSubscriber
     * wrapping the callback.
     */
    private static void send(ACallback<JSONObject> callback) {
        ViseHttp.RETROFIT().tag("remove").addHeaders(new HashMap<>())
                .create(AnalysisRecordService.class)
                .getBeautyScoreRecordRemove(RequestBody.create(MediaType.parse("application/json"), "{}"))
                .compose(ApiTransformer.<JSONObject>norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(callback));
    }

    @Test
    public void liveDataApiCarriesTheTokenAndCode106AsksForLogin() throws Exception {
        answers.put("/user/bindJPush", new String[]{"200", "{\"code\":0,\"msg\":\"ok\",\"data\":{}}"});
        restartApp();
        SharedPreferencesUtils.setParam("token", "jwt-2");
        List<String> results = new ArrayList<>();
        BaseObserverCallBack<ApiResponse<Object>> callBack = new BaseObserverCallBack<ApiResponse<Object>>() {
            @Override
            public void onSuccess(ApiResponse<Object> data) {
                results.add("ok");
            }

            @Override
            public void onFail(String msg, int code) {
                // super.onFail runs first, so the base class's own failure handling still happens
                // alongside the recorded result.
                super.onFail(msg, code);
                results.add("fail " + code);
            }

            @Override
            public void onFinish() {
                results.add("finish");
            }
        };
        List<Object> loginExpired = new ArrayList<>();
        // Collects every event posted under the "loginexpire" key for the rest of the test.
        LiveEventBus.get("loginexpire").observeForever(loginExpired::add);

        ApiUtil.getLoginApi().bindJPush(new HashMap<>()).observeForever(new BaseObserver<>(callBack));
        // A successful call yields onSuccess and then onFinish, so each call adds two entries.
        waitFor(() -> results.size() == 2);
        assertEquals(List.of("ok", "finish"), results);
        assertEquals("jwt-2", requestHeaders.get("/user/bindJPush").getFirst("JC-Authorization"));
        assertTrue(loginExpired.isEmpty());

        answers.put("/user/bindJPush", new String[]{"200", "{\"code\":106,\"msg\":\"session expired\"}"});
        ApiUtil.getLoginApi().bindJPush(new HashMap<>()).observeForever(new BaseObserver<>(callBack));
        // Code 106 inside an HTTP 200 body still goes to onFail and also posts a login-expired
        // event.
        waitFor(() -> results.size() == 4 && !loginExpired.isEmpty());
        assertEquals("fail 106", results.get(2));

        answers.put("/user/bindJPush", new String[]{"502", "bad gateway"});
        ApiUtil.getLoginApi().bindJPush(new HashMap<>()).observeForever(new BaseObserver<>(callBack));
        waitFor(() -> results.size() == 6);
        assertEquals("fail 502", results.get(4));
        // The 502 adds a failure but no second event, so this HTTP error does not ask for login.
        assertEquals(1, loginExpired.size());
        assertNotNull(requestBodies.get("/user/bindJPush"));
    }
}
