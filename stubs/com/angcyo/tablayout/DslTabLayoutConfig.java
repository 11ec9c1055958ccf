// Replacement for angcyo DslTabLayout (not served), a stand-in: a row of tabs that follows and drives a ViewPager.
package com.angcyo.tablayout;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {
    Function4<View, List<View>, Boolean, Boolean, Unit> onSelectViewChange;

    public void setOnSelectViewChange(Function4<View, List<View>, Boolean, Boolean, Unit> onSelectViewChange) {
        this.onSelectViewChange = onSelectViewChange;
    }
}
