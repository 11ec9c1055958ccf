/*
 * RecyclerView adapter of the same shape as the list-based one, except that bulk loads take a
 * fastjson JSONArray and add each element, read as a JSONObject, to the row list. One data-binding
 * layout is inflated per row and the subclass binds it in convert. The mutators call a notify
 * method so the view matches the list.
 */
package com.ray.common.uiltAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class CommentJSONArrayAdapter<T>
        extends RecyclerView.Adapter<CommentViewHolder> {

    /**
     * Stored for subclasses and may be null, so convert must check it before calling.
     */
    public OnItemClickListener<T> mOnItemClickListener = null;

    private List<T> mTList; /* item的对象list */

    private int layoutId; /* 布局Layout的资源id */

    public Context context;

    public CommentJSONArrayAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        mTList = new ArrayList<>();

    }

    public CommentJSONArrayAdapter(Context context) {
        this.context = context;
        this.layoutId = layoutId;
        mTList = new ArrayList<>();

    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);

        CommentViewHolder viewHolder = new CommentViewHolder(mDataBinding);
        return viewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so holders are never shared between positions.
        return position;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, final int position) {
        convert(holder, mTList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mTList.size();
    }

    /**
     * 加载更多数据
     *
     * @param list
     */
    public void onLoadMoreData(JSONArray list) {
        if (mTList == null) {
            mTList = new ArrayList<>();
        }
        // Walks the array by index and reads each element with getJSONObject; an empty array adds
        // nothing but still triggers a full refresh.
        for (int i = 0; i < list.size(); i++) {
            JSONObject  jobj = list.getJSONObject(i);
            // The cast is unchecked, so T should be JSONObject or a supertype of it. Otherwise a
            // ClassCastException surfaces later, where convert's data parameter is used as T.
            mTList.add((T) jobj);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多数据（带清空）
     *
     * @param list
     */
    public void setListAll(JSONArray list) {
        if (mTList == null) {
            mTList = new ArrayList<>();
        }
        // Clearing first makes this a replace rather than an append; for example, a 10-row list
        // loaded with a 3-element array ends with 3 rows.
        mTList.clear();
        for (int i = 0; i < list.size(); i++) {
            JSONObject  jobj = list.getJSONObject(i);
            mTList.add((T) jobj);
        }
        notifyDataSetChanged();
    }


    /**
     * 添加单条数据
     */
    public void addData(T t) {
        if (mTList == null) {
            mTList = new ArrayList<>();
        }
        mTList.add(t);
        notifyItemInserted(mTList.size() - 1);
    }

    /**
     * 移除单条数据
     */
    public void remove(T t) {
        if (mTList != null) {
            mTList.remove(t);
        }
        notifyDataSetChanged();
    }

    /**
     * 移除指定位置的数据
     */
    public void remove(int position) {
        if (mTList != null) {
            mTList.remove(position);
        }
        notifyItemRemoved(position);
        // Rebinds the rows after the removed index so their positions stay current; for example,
        // removing index 0 of 4 rebinds the 3 remaining rows.
        notifyItemRangeChanged(position, mTList.size() - position);
    }

    /**
     * 清除数据
     */
    public void clearAll() {
        if (mTList != null) {
            mTList.clear();
            notifyDataSetChanged();
        }
    }

    public List<T> getmTList() {
        // Returns the live list; changes made through it bypass the notify calls.
        return mTList;
    }


    /**
     * 具体帮定数据的方法，由子类实现
     *
     * @param holder
     * @param data
     * @param position
     */
    public abstract void convert(CommentViewHolder holder, T data, int position);

    public void setOnItemClickListener(OnItemClickListener<T> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener<T> {

        public void onItemClick(int position, T t);
    }

}
