/*
 * One widget of a CoreWidgetAdapter: it holds data and an order, creates and binds its row's view
 * holders, and may bind payloads, which by default does nothing.
 */
package com.pl.library.corewidget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CoreWidgetHolder<T> {

    private T data;
    /**
     * Read by addWidgetByOrder: a new widget goes before shown widgets of equal or higher order.
     */
    private int order;
    private int id;

    public T getData(){
        return data;
    }

    public void setData(T data){
        this.data = data;
    }

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);

    public abstract void bind(RecyclerView.ViewHolder viewHolder, int position);

    public void bindPayloads(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads){};

    public int getOrder() {
        return order;
    }

    /**
     * An id the screen gives the widget; the adapter keeps its own widget ids.
     */
    public void setId(int id) {
        this.id = id;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

}
