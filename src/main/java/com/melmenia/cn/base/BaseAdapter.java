/*
 * Extends BaseQuickAdapter with an optional placeholder row for an empty list: a no-data layout
 * with a hint when the last load succeeded, or an error layout whose refresh button triggers a
 * surrounding SmartRefreshLayout. Item count, view type, holder creation and binding each check
 * the same flags, so the placeholder appears only when isNoDataView, a non-zero layout id and
 * isShowNoDataView all hold. Binding can reverse the item order, and the setters shift positions
 * by one when the subclass reports a header. Helpers post runnables, including a self-repeating
 * one, on a shared handler.
 */
package com.melmenia.cn.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melmenia.cn.R;
import com.melmenia.cn.tool.HandlerTool;
import com.melmenia.cn.tool.MyRunnable;
import com.melmenia.cn.tool.ReflexTool;

import java.util.List;

public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, MyBaseViewHolder> {
    // region定义变量
    public static final int ITEM_TYPE_DATA = -1;
    public static final int ITEM_TYPE_FOOTER = -2;
    public static final int ITEM_TYPE_TOP = -3; // 这个应该没必要
    public static final int ITEM_TYPE_FOOTER2 = -4;
    /**
     * Returned by getItemViewType for the placeholder row and recognised in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int ITEM_TYPE_NO_DATA = -99;
    /**
     * True binds items in list order; false binds them in reverse.
     */
    boolean isOrderFront = true;
    String hint = "暂时没有内容";
    /**
     * 显示暂时没有数据模式
     **/
    public boolean isNoDataView = false;
    /**
     * 与isNoDataView同时为true时才显示没数据占位符 setShowNoDataView()
     **/
    public boolean isShowNoDataView = false;
    /**
     * 网络请求是否成功
     **/
    public boolean isSu = true;
// endregion
    // region初始化
    public BaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
// endregion

    // region 暂时没有数据的占位符

    /**
     * 获取 没有数据的提示的字符串
     *
     * @return 字符串
     */
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * 是否正在显示暂时没数据的布局
     **/
    public boolean isNoDataView() {
        // A subclass can return 0 from getNoDataViewId to turn the placeholder off whatever the
        // flag says.
        return isNoDataView && getNoDataViewId() != 0;
    }

    /***
     * 是否真正显示暂时没数据的布局
     * @return true 真的显示 false 不显示(画面上显示没数据的布局，但数据的显示是可以点击查看的)
     */
    public boolean isShowNoDataView() {
        return isShowNoDataView;
    }

    /***
     * 一般进入页面显示加载转圈时使用这个
     * @param isShowNoDataView false 就不显示没数据占位符
     */
    public void setShowNoDataView(boolean isShowNoDataView) {
        this.isShowNoDataView = isShowNoDataView;
    }


    public abstract boolean isHeaderView();

    public void setNoDataView(boolean noDataView) {
        // A notify happens only on a real change, so repeated calls with the same value cause no
        // redraw.
        if (this.isNoDataView != noDataView) {
            this.isNoDataView = noDataView;
            notifyDataSetChanged();
        }
    }

    public void setNoDataView(boolean noDataView, boolean isSu) {
        // isSu is stored only when the no-data flag changes; with an unchanged flag the new isSu
        // value is dropped.
        if (this.isNoDataView != noDataView) {
            this.isNoDataView = noDataView;
            this.isSu = isSu;
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (getData() != null) {
            getData().clear();
        }
        // Resets the no-data flag directly and leaves isShowNoDataView and isSu as they are, then
        // redraws every row.
        isNoDataView = false;
        notifyDataSetChanged();
    }
// endregion
    // region 设置数据相关函数

    /**
     * 重新设置下标为postion的数据
     **/
    @Override
    public void setData(int position, @Nullable T data) {
        // Positions at or past the end are ignored. With a header, data index 2 is redrawn as
        // adapter row 3.
        if (position >= getData().size()) {
            return;
        }
        getData().set(position, data);
        notifyItemChanged(position + (isHeaderView() ? 1 : 0));
    }

    public void setData(@Nullable T data) {
        // Looked up by equals, and the found element is replaced by the argument itself; an item
        // not in the list is ignored.
        int index = getData().indexOf(data);
        if (index == -1) {
            return;
        }
        getData().set(index, data);
        notifyItemChanged(index + (isHeaderView() ? 1 : 0));
    }

    public void setDiffNewData2(List<T> list) {
        // Replaces the whole list by clearing and then appending, with no per-item comparison.
        clear();
        addData(list);
    }

    public boolean isOrderFront() {
        return isOrderFront;
    }

    public void setOrderFront(boolean orderFront) {
        isOrderFront = orderFront;
        notifyDataSetChanged();
    }

    public int indexOfPosition(T item) {
        int indexOf = getData().indexOf(item);
        // An item not in the list gives -1, or 0 when a header is present.
        return indexOf + (isHeaderView() ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        // Adds one row for the placeholder only when the parent count is zero and both flags hold,
        // so 0 becomes 1.
        if (size == 0 && isNoDataView() && isShowNoDataView) {
            return size + 1;
        }
        return size;
    }

    /**
     * 返回ITEM_TYPE_NO_DATA的时候显示内容是暂无数据，否则返回父类的类型
     **/
    @Override
    public int getItemViewType(int pos) {
        // The placeholder sits at position 1 with a header, otherwise at 0, and must also be the
        // last row. With no header and a count of 1, position 0 is the placeholder.
        if (isNoDataView() && (isHeaderView() ? pos == 1 : pos == 0) && isShowNoDataView()
                && getItemCount() == pos + 1) {
            return ITEM_TYPE_NO_DATA;
        }
        return super.getItemViewType(pos);
    }

    /**
     * ITEM_TYPE_NO_DATA时创建没数据或加载失败的布局
     **/
    @Override
    public MyBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_NO_DATA) {
            View layout;
            if (isSu) {
                layout = LayoutInflater.from(parent.getContext()).inflate(getNoDataViewId(), parent, false);
                TextView hin = layout.findViewById(R.id.hint);
                if (hin != null)
                    hin.setText(hint);
            } else {
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_err, parent, false);
                View update = layout.findViewById(R.id.update);
                if (update != null) {
                    // Tries the RecyclerView's parent and then its grandparent for a
                    // SmartRefreshLayout. If autoRefresh returns false, the refresh listener is
                    // read by reflection from the field named mRefreshListener and called directly
                    // with null. Any exception is printed, and the click then does nothing
                    // further.
                    update.setOnClickListener(v -> {
                        try {
                            ViewParent parentView = getRecyclerView().getParent();
                            if (parentView instanceof SmartRefreshLayout) {
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) parentView;
                                if (!smartRefreshLayout.autoRefresh()) {
                                    OnRefreshListener mRefreshListener = (OnRefreshListener) ReflexTool.getClassAttribute(smartRefreshLayout, "mRefreshListener");
                                    if (mRefreshListener != null) {
                                        mRefreshListener.onRefresh(null);
                                    }
                                }
                            } else if (getRecyclerView().getParent().getParent() instanceof SmartRefreshLayout) {
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getRecyclerView().getParent().getParent();
                                if (!smartRefreshLayout.autoRefresh()) {
                                    OnRefreshListener mRefreshListener = (OnRefreshListener) ReflexTool.getClassAttribute(smartRefreshLayout, "mRefreshListener");
                                    if (mRefreshListener != null) {
                                        mRefreshListener.onRefresh(null);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }
            }
            return new MyBaseViewHolder(layout);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 没数据时调用initNoDataView，否则按isOrderFront的顺序绑定数据
     **/
    @Override
    public void onBindViewHolder(MyBaseViewHolder holder, int positions) {
        if (getItemViewType(positions) == ITEM_TYPE_NO_DATA) {
            // In a staggered grid, full span makes the placeholder cover every column.
            if (holder.getItemView().getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.getItemView().getLayoutParams()).setFullSpan(true);
            }
            initNoDataView(holder.getItemView());
            return;
        }
        // With isOrderFront false and 5 items, position 0 binds element 4 and position 4 binds
        // element 0.
        super.onBindViewHolder(holder, isOrderFront ? positions : (getData().size() - positions - 1));
    }

    /**
     * 获取 没数据布局资源文件的id
     **/
    public int getNoDataViewId() {
        // Override to use another placeholder layout; returning 0 disables the placeholder through
        // isNoDataView().
        return R.layout.adapter_no_data;
    }

    /**
     * 对 没数据情况下的布局的处理
     **/
    public void initNoDataView(View view) {
    }
// endregion

    /**
     * 相应对应与毫秒数之后
     **/
    public void post(Runnable runnable, long timer) {
        HandlerTool.instance().postDelayed(runnable, timer);
    }

    /**
     * 马上响应
     **/
    public void post(Runnable runnable) {
        HandlerTool.instance().post(runnable);
    }

    public void posts(final MyRunnable runnable, final int delayTime) {
        // Reposts the wrapper before running the task, so the task repeats every delayTime until
        // isStop returns true at the check. The task still runs on that final pass, and the
        // finally block runs it even if reposting throws.
        HandlerTool.instance().postDelayed(new MyRunnable() {

            @Override
            public boolean isStop() {
                return runnable.isStop();
            }

            @Override
            public void run() {
                try {
                    if (!isStop()) {
                        posts(runnable, delayTime);
                    }
                } finally {
                    runnable.run();
                }
            }
        }, delayTime);
    }

    public void notifyDataSetChangedSelect() {
    }

    @Override
    public void remove(int position) {
        super.remove(position);
    }

    public void remove(T item) {
        super.remove(getData().indexOf(item));
        // When the last item goes, raising the no-data flag redraws the whole list.
        if (getData().isEmpty()) {
            setNoDataView(true);
        }
    }

    public Context getContext() {
        // Works only once the adapter is bound to a RecyclerView.
        return getRecyclerView().getContext();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Binds to the first RecyclerView it is attached to, and later attachments keep that
        // binding.
        if (getRecyclerView() == null) {
            bindToRecyclerView(recyclerView);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void onItemMove(int fromPosition, int toPosition) {
    }

    public int getItemPosition(Object item) {
        // Returns the raw data index with no header offset, unlike indexOfPosition.
        return getData().indexOf(item);
    }

    public Object getSelectObj() {
        return null;
    }

    public void onSwiped(int adapterPosition) {
    }
}
