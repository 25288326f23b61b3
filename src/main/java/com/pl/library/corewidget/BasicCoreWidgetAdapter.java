/*
 * A CoreWidgetAdapter with no fallback rows: fallback binds do nothing, the fallback view type is
 * 0, and fallback creation yields no view holder.
 */
package com.pl.library.corewidget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BasicCoreWidgetAdapter extends CoreWidgetAdapter {
    @Override
    public int getFallbackViewType(int position) {
        // 0 is never a widget view type, since widget ids start at 1.
        return 0;
    }

    @Override
    public void bindFallback(RecyclerView.ViewHolder viewHolder, int position) { }

    @Override
    public void bindFallback(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) { }

    @Override
    public RecyclerView.ViewHolder createFallbackViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }
}
