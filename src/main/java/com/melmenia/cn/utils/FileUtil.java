/*
 * File helpers built around the app cache directory. They provide a timestamp for unique names, a
 * copy from private storage into the shared Pictures collection, a MIME lookup by extension, and
 * full reads of an asset or a file as UTF-8 text. I/O failures are printed and reported as null
 * rather than thrown.
 */
package com.melmenia.cn.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.melmenia.cn.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

    /**
     * The app's cache directory, where photos are written before they are compressed and uploaded.
     */
    public static String cachePath = App.getInstance().getCacheDir().getAbsolutePath();

    public static String getDateName() {
        // Millisecond precision in 17 digits. Locale.US keeps the digits ASCII whatever the device
        // locale. Names created in the same millisecond are equal.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }

    /**
     * Copies a file from app-private storage into the shared Pictures collection.
     */
    public static Uri copyPrivateToPicture(Context context, String absPath) {
        File file = new File(absPath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, getMIMEType(absPath));
        // RELATIVE_PATH is a MediaStore column from API level 29 on. Here it places the new entry
        // under Pictures.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row, and then nothing is copied.
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            copy(in, out);
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMIMEType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase(Locale.US));
        return type == null ? "*/*" : type;
    }

    public static String readAssetsFile(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return readString(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String readFileToString(String absPath) {
        try (InputStream in = new FileInputStream(absPath)) {
            return readString(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String readString(InputStream in) throws IOException {
        // Reads the whole stream into memory and decodes it as UTF-8. Closing the stream is left
        // to the callers' try-with-resources.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Uses an 8 KB buffer. read returns -1 only at the end of the stream, and each pass writes
        // exactly the n bytes read. out is neither flushed nor closed here.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
