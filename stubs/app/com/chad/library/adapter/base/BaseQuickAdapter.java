/*
 * Stand-in for BaseRecyclerViewAdapterHelper's com.chad.library.adapter.base.BaseQuickAdapter
 * (the library is not served by any registry): a RecyclerView adapter over a list, one row layout
 * given to the constructor and bound by the subclass's convert, with item clicks, a footer view,
 * a load-more row that asks for the next page when it is shown, and a fade-in for rows.
 * Rows are: the data, then the footer view (once set), then the load-more row (while it is on).
 */
package com.chad.library.adapter.base;

import android.animation.ObjectAnimator;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Load animation: a row fades in when it is bound. */
    public static final int ALPHAIN = 0x00000001;

    private static final int ITEM_VIEW = 0;
    private static final int LOADING_VIEW = 0x00000222;
    private static final int FOOTER_VIEW = 0x00000333;
    private static final long ANIMATION_DURATION = 300;

    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    private LoadMoreView loadMoreView;
    private RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnable;

    private FrameLayout footerLayout;

    private boolean openAnimation;
    private boolean firstOnly = true;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** Fills one row's views from its item. */
    protected abstract void convert(K helper, T item);

    /** Shows this list (null: an empty one) in place of the old one; load-more is ready again. */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    /** The item at this position, or null when the position holds no item. */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void openLoadAnimation(int animationType) {
        openAnimation = animationType == ALPHAIN;
    }

    /** true: a row fades in only the first time its position is shown; false: on every bind. */
    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    /** Turns load-more on: when the list shows its load-more row, listener is asked for more. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnable = true;
        notifyDataSetChanged();
    }

    /** Turns load-more off while the rows there are do not fill the list. */
    public void disableLoadMoreIfNotFullPage() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager.findLastCompletelyVisibleItemPosition() + 1 >= data.size()) {
            setEnableLoadMore(false);
        }
    }

    /** Shows (true) or hides (false) the load-more row. */
    public void setEnableLoadMore(boolean enable) {
        loadMoreEnable = enable;
        notifyDataSetChanged();
    }

    /** The page asked for has come: showing the load-more row asks for the next one. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
    }

    /** There are no more pages: the load-more row says so and asks for nothing. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LoadMoreView.STATUS_END);
    }

    private void setLoadMoreStatus(int status) {
        if (loadMoreView != null) {
            loadMoreView.setLoadMoreStatus(status);
            notifyDataSetChanged();
        }
    }

    /** Shows footer after the data rows, in place of any footer set before; returns its index. */
    public int setFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new FrameLayout(footer.getContext());
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.removeAllViews();
        footerLayout.addView(footer);
        notifyDataSetChanged();
        return 0;
    }

    /** Takes the footer off. */
    public void removeAllFooterView() {
        footerLayout = null;
        notifyDataSetChanged();
    }

    private int getFooterCount() {
        return footerLayout == null ? 0 : 1;
    }

    private int getLoadMoreCount() {
        return loadMoreView != null && requestLoadMoreListener != null && loadMoreEnable && !data.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return data.size() + getFooterCount() + getLoadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < data.size()) {
            return ITEM_VIEW;
        }
        return position == data.size() && getFooterCount() == 1 ? FOOTER_VIEW : LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LOADING_VIEW) {
            return createViewHolder(inflater.inflate(loadMoreView.getLayoutId(), parent, false));
        }
        if (viewType == FOOTER_VIEW) {
            return createViewHolder(footerLayout);
        }
        final K holder = createViewHolder(inflater.inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION && position < data.size()) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    private K createViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                loadMoreView.convert(holder);
                if (loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_DEFAULT) {
                    loadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
                    // Asked after this layout pass, so the listener may change the list.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            requestLoadMoreListener.onLoadMoreRequested();
                        }
                    });
                }
                break;
            case FOOTER_VIEW:
                break;
            default:
                convert(holder, data.get(position));
                if (openAnimation && (!firstOnly || position > lastAnimatedPosition)) {
                    ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f).setDuration(ANIMATION_DURATION).start();
                    lastAnimatedPosition = position;
                }
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
