/*
 * Binds a SmartRefreshLayout to a RecyclerView and a BaseAdapter for paged lists. init builds the
 * RecyclerView, sets it as the layout's content and registers one MyOnLoadMoreListener for both
 * pull-down refresh and pull-up load-more. A subclass overrides myOnLoad to fetch a page and then
 * calls myfinish, which fills the adapter, sets the no-data view and no-more-data flag, stops the
 * layout's animation and advances page. Listener and tool share state through the listener's
 * smartRefreshTool field, which init sets, so myfinish must not run before init.
 */
package com.melmenia.cn.tool;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melmenia.cn.base.BaseAdapter;

import java.util.List;

import org.json.JSONObject;

public class SmartRefreshTool {

    /**
     * Routes both layout callbacks into myOnLoad, with isRefresh telling them apart, and tracks
     * paging in page.
     */
    public static abstract class MyOnLoadMoreListener implements OnLoadMoreListener, OnRefreshListener {
        //当前请求页数
        public int page = 1;

        //每次请求携带的参数
        public Object param;

        /**
         * Set by init; myfinish reads it, so calling myfinish before init throws
         * NullPointerException.
         */
        public SmartRefreshTool smartRefreshTool;

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }

        @Override
        public final void onLoadMore(RefreshLayout refreshLayout) {//上拉
            myOnLoad(false);
        }

        /**
         * @param param 本次请求携带的参数 myOnLoad 返回后清空
         */
        public final void onLoadMore(RefreshLayout refreshLayout, Object param) {//上拉
            // param holds the value only while myOnLoad runs and is reset to null on return, so an
            // asynchronous request must copy it before returning.
            this.param = param;
            myOnLoad(false);
            this.param = null;
        }

        @Override
        public final void onRefresh(RefreshLayout refreshLayout) { //下拉
            myOnLoad(true);
        }

        /**
         * @param param 本次请求携带的参数 myOnLoad 返回后清空
         */
        public final void onRefresh(RefreshLayout refreshLayout, Object param) {
            this.param = param;
            myOnLoad(true);
            this.param = null;
        }


        /**
         * page holds the last page that loaded successfully. Example: after a refresh page is 1,
         * the next load-more asks for 2, and a successful finish sets page to 2; a failure leaves
         * it at 1, so a retry asks for 2 again.
         */
        public int getNextPage(boolean isRefresh) {
            return isRefresh ? 1 : page + 1;
        }

        /**
         * Without an override a refresh ends as a successful empty result, which shows the no-data
         * view.
         */
        public void myOnLoad(boolean isRefresh) {//默认以空数据成功结束 子类重写此方法发起请求

            List realList = null;
            boolean success = true;
            myfinish(realList, isRefresh, success);
        }


        /**
         * @param list      本页数据
         * @param isRefresh true 下拉刷新 false 上拉加载
         * @param status    是否成功
         */
        public void myfinish(List list, boolean isRefresh, boolean status) {

            // With no adapter, as after onDestroy, the data steps are skipped, but the animation
            // is still finished and page still advanced.
            if (smartRefreshTool.adapter != null) {
                if (isRefresh) {
                    // A refresh replaces the content: an empty or null list shows the no-data view
                    // and sets no-more-data, a non-empty one clears that flag, and the list
                    // scrolls back to the top.
                    smartRefreshTool.adapter.clear();
                    if (list == null || list.size() == 0) {
                        smartRefreshTool.setNotData(true, status);
                    } else {
                        smartRefreshTool.setNotData(false, status);
                        smartRefreshTool.adapter.addData(list);
                    }
                    smartRefreshTool.scrollToPosition(0);
                } else {
                    // An empty load-more page that succeeded sets no-more-data but keeps the rows
                    // already shown. A non-empty page is appended.
                    if (status && (list == null || list.size() == 0)) {
                        smartRefreshTool.refreshLayout.setNoMoreData(true);
                    }
                    if (list != null) {
                        smartRefreshTool.adapter.addData(list);
                    }
                }
            }
            if (smartRefreshTool.refreshLayout != null) {
                if (isRefresh) {
                    smartRefreshTool.refreshLayout.finishRefresh(status);
                } else {
                    smartRefreshTool.refreshLayout.finishLoadMore(status);
                }
            }
            if (status) {
                this.page = getNextPage(isRefresh);
            }
        }


        /**
         * Ends the animation and advances page without touching the adapter, for loads whose data
         * the caller applies itself.
         */
        public void myfinish(boolean isRefresh, boolean status) {
            if (smartRefreshTool.refreshLayout != null) {
                if (isRefresh) {
                    smartRefreshTool.refreshLayout.finishRefresh(status);
                } else {
                    smartRefreshTool.refreshLayout.finishLoadMore(status);
                }
            }
            if (status) {
                this.page = getNextPage(isRefresh);
            }
        }
    }

    public MyOnLoadMoreListener myOnLoadMoreListener;

    public SmartRefreshLayout refreshLayout;

    public BaseAdapter adapter;

    /**
     * createRefreshContent makes this a RecyclerView, and scrollToPosition and toRecyclerView cast
     * it back.
     */
    public View refreshContentView;

    public void init(Activity activity, SmartRefreshLayout refreshLayout, BaseAdapter adapter, MyOnLoadMoreListener myOnLoadMoreListener) {
        init(activity, refreshLayout, adapter, new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false), myOnLoadMoreListener);
    }

    public void init(Activity activity, SmartRefreshLayout refreshLayout, BaseAdapter adapter, int spanCount, boolean isStaggered, MyOnLoadMoreListener myOnLoadMoreListener) {
        // A staggered grid is used as given; otherwise spanCount becomes a vertical
        // GridLayoutManager with the span rules below.
        if (isStaggered) {
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL) {
            };
            init(activity, refreshLayout, adapter, layoutManager, myOnLoadMoreListener);
        } else {
            init(activity, refreshLayout, adapter, spanCount, myOnLoadMoreListener);
        }
    }


    public void init(Activity activity, SmartRefreshLayout refreshLayout, BaseAdapter adapter, int spanCount, int orientation, MyOnLoadMoreListener myOnLoadMoreListener) {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount, orientation, false);
        // With a header, position 0 always fills the row, as does any item whose view type is -99;
        // every other item takes one cell. Example: with spanCount 3, position 0 takes 3 cells and
        // an ordinary item takes 1.
        if (adapter.isHeaderView()) {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return spanCount;
                    }
                    return adapter.getItemViewType(position) == -99 ? spanCount : 1;
                }
            });
        } else {
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Without a header, only position 0 can fill the row, and only when its view
                    // type is -99.
                    return (position == 0 && adapter.getItemViewType(position) == -99) ? spanCount : 1;
                }
            });
        }

        init(activity, refreshLayout, adapter, layoutManager, myOnLoadMoreListener);
    }

    public void init(Activity activity, SmartRefreshLayout refreshLayout, BaseAdapter adapter, int spanCount, MyOnLoadMoreListener myOnLoadMoreListener) {
        init(activity, refreshLayout, adapter, spanCount, GridLayoutManager.VERTICAL, myOnLoadMoreListener);
    }

    public void init(Activity activity, SmartRefreshLayout refreshLayout, BaseAdapter adapter, RecyclerView.LayoutManager layoutManager, MyOnLoadMoreListener myOnLoadMoreListener) {
        // Wiring happens once: while a listener or layout is stored, a later init leaves them and
        // the layout untouched, but still points the passed listener at this tool and may start
        // its refresh.
        if (this.myOnLoadMoreListener == null && this.refreshLayout == null) {
            this.myOnLoadMoreListener = myOnLoadMoreListener;
            this.refreshLayout = refreshLayout;
            this.adapter = adapter;

            adapter.setShowNoDataView(true);

            adapter.setHint(hint());

            // The content view must exist before setRefreshContent, so an override of
            // createRefreshContent has to assign refreshContentView.
            createRefreshContent(activity, adapter, layoutManager);

            refreshLayout.setRefreshContent(refreshContentView);

            // With isMore false no footer or load-more listener is installed; with isShowFooter
            // false the footer is added at zero height.
            if (isMore()) {
                refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
                if (!isShowFooter()) {
                    refreshLayout.setFooterHeight(0.0F);
                }
                refreshLayout.setOnLoadMoreListener(myOnLoadMoreListener);
            }
            refreshLayout.setEnableRefresh(isRefresh());
            refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
            refreshLayout.setOnRefreshListener(myOnLoadMoreListener);
        }
        myOnLoadMoreListener.smartRefreshTool = SmartRefreshTool.this;
        if (isAutoFirst()) {
            // The first load calls the listener directly with a null layout, so it skips
            // autoRefresh and its header animation.
            myOnLoadMoreListener.onRefresh(null);
        }
    }

    public void createRefreshContent(Context context, BaseAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        refreshContentView = new RecyclerView(context);
        ((RecyclerView) refreshContentView).setLayoutManager(layoutManager);
        ((RecyclerView) refreshContentView).setAdapter(adapter);
    }

    /***
     * 回调状态 成功/失败
     * @param isNot true 空
     */
    public void setNotData(boolean isNot, boolean status) {
        // Empty also sets no-more-data so the footer stops loading; status is passed on to the
        // adapter's no-data view.
        if (isNot) {
            adapter.setNoDataView(true, status);
            refreshLayout.setNoMoreData(true);
        } else {
            adapter.setNoDataView(false, status);
            refreshLayout.setNoMoreData(false);
        }
    }

    /***
     * 初始状态
     * @param isNot true 空
     */
    public void setNotData(boolean isNot) {
        if (isNot) {
            adapter.setNoDataView(true);
            refreshLayout.setNoMoreData(true);
        } else {
            adapter.setNoDataView(false);
            refreshLayout.setNoMoreData(false);
        }
    }


    public RecyclerView toRecyclerView() {
        return ((RecyclerView) refreshContentView);
    }

    /**
     * Works only when an override of createRefreshContent stored a ViewPager2; the default content
     * is a RecyclerView.
     */
    public ViewPager2 toViewPager2() {
        return ((ViewPager2) refreshContentView);
    }

    public void hiNotContent() {
        adapter.setNoDataView(false);
    }

    public void autoRefresh() {
        if (refreshLayout != null) {
            adapter.setNoDataView(false);
            // When autoRefresh reports that no refresh started, the listener is called directly so
            // the load still runs; loadMore uses the same fallback.
            if (!refreshLayout.autoRefresh()) {
                myOnLoadMoreListener.onRefresh(null);
            }
        }
    }

    public void loadMore() {
        if (refreshLayout != null) {
            if (!refreshLayout.autoLoadMore()) {
                myOnLoadMoreListener.onLoadMore(null);
            }
        }
    }

    /**
     * These overridable switches are read by init; by default the hint is set and refresh,
     * load-more, footer and first load are all on.
     */
    public String hint() {
        return "暂无数据";
    }

    public boolean isRefresh() {
        return true;
    }

    public boolean isMore() {
        return true;
    }

    public boolean isAutoFirst() {
        return true;
    }

    public boolean isShowFooter() {
        return true;
    }

    public void scrollToPosition(int position) {
        ((RecyclerView) refreshContentView).scrollToPosition(position);
    }

    /**
     * Resets paging and empties the adapter's list before dropping it. The listener and layout
     * stay stored, so a later init will not rewire them, and myfinish afterwards only finishes the
     * animation.
     */
    public void onDestroy() {
        if (myOnLoadMoreListener != null && adapter != null) {
            myOnLoadMoreListener.page = 1;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }
    }


    private JSONObject params;

    public void setParams(JSONObject jsonObject) {
        params = jsonObject;
    }

    public JSONObject getParams() {
        return params;
    }

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
