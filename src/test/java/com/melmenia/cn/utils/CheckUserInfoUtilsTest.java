/*
 * Checks CheckUserInfoUtils' four login and membership checks against what is stored under token
 * and userInfo in SharedPreferences. The cases expect a login only when both a token and a
 * non-empty userInfo are stored. Membership then follows memberExpireTime and isForeverVip.
 */
package com.melmenia.cn.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckUserInfoUtilsTest {

    /**
     * One day in milliseconds, 86,400,000, used to put the expiry a day ahead of or behind now.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    /** login, vip, expired, never */
    private static void assertState(boolean login, boolean vip, boolean expired, boolean never) {
        assertEquals("isLogin", login, CheckUserInfoUtils.isLogin());
        assertEquals("checkVip", vip, CheckUserInfoUtils.checkVip());
        assertEquals("checkVipOutOfTime", expired, CheckUserInfoUtils.checkVipOutOfTime());
        assertEquals("checkNeverVip", never, CheckUserInfoUtils.checkNeverVip());
    }

    private static void logIn(String userInfo) {
        SharedPreferencesUtils.setParam("token", "jwt-1");
        SharedPreferencesUtils.setParam("userInfo", userInfo);
    }

    @Test
    public void loggedOutUsersAreNeverMembers() {
        // With nothing stored, the user is not logged in and counts as never having been VIP.
        assertState(false, false, false, true);

        // A stored VIP profile without a session does not count.
        SharedPreferencesUtils.setParam("userInfo", "{\"userId\":\"1\",\"isForeverVip\":true}");
        assertState(false, false, false, true);

        // Logout clears userInfo but keeps the token.
        logIn("{\"userId\":\"1\",\"memberExpireTime\":" + (System.currentTimeMillis() + DAY) + "}");
        SharedPreferencesUtils.setParam("userInfo", "");
        assertState(false, false, false, true);
    }

    @Test
    public void membershipFollowsExpiryAndLifetimeFlag() {
        logIn("{\"userId\":\"1\",\"remainNum\":0}");
        // No memberExpireTime means never VIP, even when logged in.
        assertState(true, false, false, true);

        logIn("{\"userId\":\"1\",\"memberExpireTime\":" + (System.currentTimeMillis() + DAY) + "}");
        assertState(true, true, false, false);

        logIn("{\"userId\":\"1\",\"memberExpireTime\":" + (System.currentTimeMillis() - DAY) + "}");
        // An expiry one day past gives expired and not VIP, and no longer never-VIP.
        assertState(true, false, true, false);

        logIn("{\"userId\":\"1\",\"memberExpireTime\":" + (System.currentTimeMillis() - DAY) + ",\"isForeverVip\":true}");
        // isForeverVip wins over a past expiry: the user is VIP and not expired.
        assertState(true, true, false, false);
    }
}
