/*
 * A File counts as a file only when it is non-null and names an existing regular file, not a
 * directory.
 */
package com.melmenia.cn.permission;

import java.io.File;

public class FileUtils {

    public static boolean isFile(File file) {
        return file != null && file.isFile();
    }
}
