// Replacement for SmartRefreshLayout 2.x (served only as an unusable support-library build), a stand-in with the calls the app makes.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
