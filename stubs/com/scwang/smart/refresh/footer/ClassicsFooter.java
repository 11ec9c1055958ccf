// Replacement for SmartRefreshLayout 2.x (served only as an unusable support-library build), a stand-in with the calls the app makes.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public class ClassicsFooter extends View implements RefreshFooter {
    /**
     * Blank, with no text.
     */
    public ClassicsFooter(Context context) {
        super(context);
    }
}
