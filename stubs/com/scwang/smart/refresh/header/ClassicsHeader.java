// Replacement for SmartRefreshLayout 2.x (served only as an unusable support-library build), a stand-in with the calls the app makes.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class ClassicsHeader extends View implements RefreshHeader {
    /**
     * Blank, with no text.
     */
    public ClassicsHeader(Context context) {
        super(context);
    }
}
