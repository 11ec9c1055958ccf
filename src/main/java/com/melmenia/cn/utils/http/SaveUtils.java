/*
 * Wraps one app-wide SharedPreferences file, "cameraPreferences" opened in private mode, behind
 * static key constants and typed write, read and remove helpers. init must run before anything
 * else, because every helper reaches the file through the static sharedPreferences field that init
 * sets. Writes go through commit, so each call returns only once the change has been written to
 * disk. Reads fall back to the caller's default on any exception. clear drops the login and
 * profile entries and leaves switches, caches and other settings in place.
 */
package com.melmenia.cn.utils.http;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class SaveUtils {

    /**
     * Each constant below is a preference key. Where two constants hold the same string, they name
     * a single stored entry.
     */
    public static final String ID = "id";
    public static final String PHONE = "phone";
    public static final String NICKNAME = "NICKNAME";
    public static final String GMAIL = "GMAIL";
    public static final String SESSION_ID = "SESSION_ID";
    public static final String HISTORY_SEARCH = "HISTORY_SEARCH";
    public static final String SEX = "sex";
    public static final String HEADIMGURL = "headimgurl";
    public static final String WXID = "wxID";
    public static final String HASBANDCARD = "hasbandcard";
    public static final String ISFIRST="ISFIRST";
    public static final String QQS="QQS";
    public static final String WXS="WXS";
    public static final String CLIENT_PHONE="CLIENT_PHONE";

    /**
     * Holds the same string as HASBANDCARD, so reads and writes through either constant touch one
     * entry.
     */
    public static final String LAN="hasbandcard";
    //表存储售卖渠道开关id
    public static final String WEIXINSWITCH="wxpaySwitch";
    public static final String ALISWITCH="alipaySwitch";
    public static final String AVDSWITCH="avdSwitch";
    public static final String INVITESWITCH="seoSwitch";
    public  static final String TOR_SWITCH = "torSwitch";
    public static final String FACE_COMPARE_SWITCH = "FACE_COMPARE_SWITCH";
    /**
     * Not final, so assigning a new string changes which entry every later call through this field
     * uses.
     */
    public static String CHECK_SWITCH = "checkSwitch";
    //表存储个人信息
    public static String UID = "uid";
    public static final String OPENID = "openid";
    public static final String MIUID = "uid";
    public static final String MISESSIONID="sessionid";
    public static final String MIACCOUTN="miaccount";
    public static final String MEMBERTIME="expireTime";
    public static final String INVITECODE="inviteCode";
    public static final String EMERGENCYUPHONE="emergencyPhone";
    public static final String EMERGENCYUSER="emergencyUser";
    public static String VERSION="version";
    public static final String MEMBERSTATUS="memberStatus";
    public static final String WORKSTATUS="workStatus";
    public static final String AVDCOUNT_P="AVDCOUNT_P";
    public static final String AVDCOUNT_Q="AVDCOUNT_Q";
    public static final String PHOTO1="PHOTO1";
    public static final String SURPLUSNUM="surplusnum";
    public static final String PNAME="PNAME";
    public static final String SOLEMARK="soleMark";
    public static final String HEADPORTRAIT="headPortrait";
    public static final String STATUS="status";
    public static final String STATUSSTR="statusStr";
    public static final String IS_Q="IS_Q";
    public static final String MONEY="MONEY";
    public static final String LOGINSTATE="loginstate";
    public static final String SYNTH_ID="SYNTH_ID";
    public static final String AGREEMENT="AGREEMENT";
    public static final String TYPE="TYPE";
    public static final String LASTTIME="LASTTIME";

    public static final String DELAY_TIME="DELAY_TIME";
    public static final String DELAY_FIRST_TIME="DELAY_FIRST_TIME";
    public static final String DELAY_COUNT="DELAY_COUNT";
    /**
     * The key string here is "CACHE_CATEGORY_LIST", which is also the name of the next constant;
     * that constant is not a key.
     */
    public static final String CACHE_TYPE_LIST="CACHE_CATEGORY_LIST";
    public static final String CACHE_BANNER="CACHE_BANNER";
    public static final String CACHE_NEW_LIST="CACHE_NEW_LIST";
    /**
     * Default JSON payload, not a key: an object whose categoryList array holds entries with a
     * numeric type (0 or 1), a lookup key and a display desc.
     */
    public static final String CACHE_CATEGORY_LIST = "{\"categoryList\":[{\"type\":0,\"key\":\"all_free\",\"desc\":\"免费\"},{\"type\":1,\"key\":\"video_zuireshipin\",\"desc\":\"最热视频\"},{\"type\":0,\"key\":\"news\",\"desc\":\"最新\"},{\"type\":1,\"key\":\"video\",\"desc\":\"每日更新\"},{\"type\":1,\"key\":\"video_zhaopianchangge\",\"desc\":\"照片唱歌\"},{\"type\":1,\"key\":\"video_qingchun\",\"desc\":\"清纯视频\"},{\"type\":1,\"key\":\"video_gufeng\",\"desc\":\"古风视频\"},{\"type\":0,\"key\":\"free\",\"desc\":\"最热推荐\"},{\"type\":1,\"key\":\"video_nanfeng\",\"desc\":\"男生\"},{\"type\":0,\"key\":\"beautiful_wedding_dress\",\"desc\":\"男士写真\"},{\"type\":0,\"key\":\"art_photo\",\"desc\":\"写真\"},{\"type\":1,\"key\":\"video_nvshen\",\"desc\":\"女神视频\"},{\"type\":1,\"key\":\"video_qipao\",\"desc\":\"旗袍视频\"},{\"type\":0,\"key\":\"antique\",\"desc\":\"古风\"},{\"type\":0,\"key\":\"cn_wedding_dress\",\"desc\":\"婚纱\"},{\"type\":0,\"key\":\"cheongsam\",\"desc\":\"旗袍\"},{\"type\":0,\"key\":\"pure\",\"desc\":\"清纯\"},{\"type\":0,\"key\":\"girl_wind\",\"desc\":\"萝莉风\"},{\"type\":0,\"key\":\"sexy\",\"desc\":\"性感\"}]}";

    public static String IS_OPEN_AD= "IS_OPEN_AD";
    public static String IS_OPEN_VIP= "IS_OPEN_VIP";
    public static String IS_FIRST_TAKE_PHOTO= "IS_FIRST_TAKE_PHOTO";
    public static String IS_LOGIN= "isLogin";

    /**
     * Null until init runs. The put and remove helpers then throw NullPointerException, while the
     * getters swallow it and return their default.
     */
    public static SharedPreferences sharedPreferences;

    /**
     * Call this once with a Context before using any other helper.
     */
    public static void init( Context context){
        sharedPreferences =context.getSharedPreferences("cameraPreferences", Context.MODE_PRIVATE);
    }
    /**
     * Chosen for String and other reference values, because primitive and Set<String> arguments
     * bind to the more specific overloads below. Only a String is stored; any other value still
     * commits an empty edit, so the entry stays unchanged.
     */
    public static synchronized void putPreferences(String key,Object value) {
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        editor.commit();
    }
    /**
     * Each typed overload opens its own editor and commits one key. synchronized serialises these
     * writers on the class.
     */
    public static synchronized void putPreferences(String key,boolean value) {
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        editor.putBoolean(key,value);
        editor.commit();
    }
    public static synchronized void putPreferences(String key,int value) {
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        editor.putInt(key,value);
        editor.commit();
    }
    public static synchronized void putPreferences(String key,long value) {
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        editor.putLong(key,value);
        editor.commit();
    }
    public static synchronized void putPreferences(String key,float value) {
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        editor.putFloat(key,value);
        editor.commit();
    }
    public static synchronized void putPreferences(String key,Set<String> value) {
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        editor.putStringSet(key,value);
        editor.commit();
        editor.clear();
    }
    /**
     * Adds s to the string set under the fixed key "set". The stored set is copied into a new
     * HashSet first, because the instance returned by getStringSet must not be edited in place and
     * changes made to it are not reliably saved.
     */
    public static void putPreferencesSet(String s) {
        Set<String> set = new HashSet<String>(sharedPreferences.getStringSet("set",new HashSet<String>()));
        // A duplicate skips the write entirely, so calling this twice with "a" leaves the set as
        // {"a"}.
        if (!set.contains(s)) {
            set.add(s);
            SharedPreferences.Editor editor =  sharedPreferences.edit();
            editor.putStringSet("set",set);
            editor.commit();
        }
    }

    /**
     * The catch covers a key that holds another type, for example an int stored under key:
     * getBoolean then throws ClassCastException and defValue is returned instead.
     */
    public static boolean getPreferences(String key, boolean defValue) {
        boolean retValue = defValue;

        try {
            retValue = sharedPreferences.getBoolean(key, defValue);
        } catch (Exception e) {
            retValue = defValue;
        }
        return retValue;
    }
    public static int getPreferences(String key, int defValue) {
        int retValue = defValue;

        try {
            retValue = sharedPreferences.getInt(key, defValue);
        } catch (Exception e) {
            retValue = defValue;
        }
        return retValue;
    }
    /**
     * A missing key yields defValue, which may be null if the caller passes null.
     */
    public static String getPreferences(String key, String defValue) {
        String retValue = defValue;

        try {
            retValue = sharedPreferences.getString(key, defValue);
        } catch (Exception e) {
            retValue = defValue;
        }
        return retValue;
    }
    public static long getPreferences(String key, long defValue) {
        long retValue = defValue;

        try {
            retValue = sharedPreferences.getLong(key, defValue);
        } catch (Exception e) {
            retValue = defValue;
        }
        return retValue;
    }
    public static float getPreferences(String key, float defValue) {
        float retValue = defValue;

        try {
            retValue = sharedPreferences.getFloat(key, defValue);
        } catch (Exception e) {
            retValue = defValue;
        }
        return retValue;
    }
    /**
     * The set returned when the key exists belongs to the preferences; copy it before changing it,
     * as putPreferencesSet does.
     */
    public static Set<String> getPreferences(String key, Set<String> defvalue) {
        Set<String> retValue = defvalue;

        try {
            retValue = sharedPreferences.getStringSet(key, defvalue);
        } catch (Exception e) {
            retValue = defvalue;
        }
        return retValue;
    }

    /**
     * A null key returns without opening an editor. An absent key still commits and leaves the
     * file unchanged.
     */
    public static void removePreferences(String key) {
        if (key == null)
            return;
        SharedPreferences.Editor editor =  sharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes the account and session entries one key at a time, each with its own commit. Keys
     * listed more than once are harmless, because a second removal finds nothing.
     */
    public static void clear(){
        removePreferences(ID);
        removePreferences(PHONE);
        removePreferences(IS_LOGIN);
        removePreferences(GMAIL);
        removePreferences(NICKNAME);
        removePreferences(SESSION_ID);
        removePreferences(HISTORY_SEARCH);
        removePreferences(NICKNAME);
        removePreferences(SEX);
        removePreferences(HEADIMGURL);
        removePreferences(HEADIMGURL);
        // Because UID and MIUID share "uid", this also clears the value stored through MIUID,
        // while MISESSIONID and MIACCOUTN are kept.
        removePreferences(UID);
        removePreferences(OPENID);
        removePreferences(WXID);
        removePreferences(MEMBERSTATUS);
        removePreferences(PNAME);
        removePreferences(INVITECODE);
    }
}
