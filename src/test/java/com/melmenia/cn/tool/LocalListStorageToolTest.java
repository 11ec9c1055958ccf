/*
 * Checks LocalListStorageTool on a String list named photos: newest first, at most ten items, and
 * removal by value and by index.
 */
package com.melmenia.cn.tool;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalListStorageToolTest {

    @Test
    public void ownPhotosAreKeptNewestFirstAndAtMostTen() {
        LocalListStorageTool<String> photos =
                new LocalListStorageTool<>(RuntimeEnvironment.getApplication(), "photos", String.class);
        // Twelve adds with true keep p12 down to p3, newest first; p1 and p2 fall off under the
        // ten-item cap.
        for (int i = 1; i <= 12; i++) {
            photos.addItem("p" + i, true);
        }
        List<String> list = photos.getList();
        assertEquals(10, list.size());
        assertEquals("p12", list.get(0));
        assertEquals("p3", list.get(9));

        // Removing p12 by value and then p11 at index 0 leaves eight items, p10 to p3; adding p13
        // with false then makes nine.
        photos.removeItem("p12");
        photos.removeAt(0);
        assertEquals(Arrays.asList("p10", "p9"), photos.getList().subList(0, 2));

        photos.addItem("p13", false);
        assertEquals(9, photos.getList().size());
    }
}
