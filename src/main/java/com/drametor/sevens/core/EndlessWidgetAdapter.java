/*
 * RecyclerView adapter that shows the base widget items first and a growing list of articles after
 * them. Positions past the base count report MEDIA_ROW_ITEM, which makes createFallbackViewHolder
 * build a media row, and bindFallback maps the position back into the article list to fill that
 * row. addArticles appends a page and clearArticles empties the list, and both refresh the whole
 * adapter.
 */
package com.drametor.sevens.core;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pl.data.models.cms.news.ArticleItem;
import com.pl.library.corewidget.BasicCoreWidgetAdapter;
import com.drametor.sevens.utils.UiUtils;
import com.drametor.sevens.view.MediaRowView;

import java.util.ArrayList;
import java.util.List;

import org.worldrugby.sevens.R;

public class EndlessWidgetAdapter extends BasicCoreWidgetAdapter {
    /**
     * Kept apart from the base items, so every count and index for an article is shifted by
     * super.getItemCount().
     */
    private final ArrayList<ArticleItem> articles = new ArrayList<>();

    /**
     * View type for article rows; if the base adapter also returned this value, its rows would be
     * built as media rows.
     */
    public static final int MEDIA_ROW_ITEM = 9999;

    @Override
    public void bindFallback(RecyclerView.ViewHolder holder, int position) {
        super.bindFallback(holder, position);
        if (holder instanceof MediaRowView.MediaRowViewVh) {
            MediaRowView.MediaRowViewVh vh = (MediaRowView.MediaRowViewVh) holder;
            // Example: with 3 base items, position 4 maps to article index 1.
            ArticleItem item = articles.get(toDataIndex(position));
            vh.getMediaRowView().bindContentItem(item, position);
            vh.getMediaRowView().getViewBottomSeparator()
                    .setBackgroundColor(UiUtils.INSTANCE.getDividerColor(vh.getMediaRowView().getContext(), false));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createFallbackViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        if (viewType == MEDIA_ROW_ITEM) {
            MediaRowView view = new MediaRowView(R.layout.view_media_row_horizontal, parent.getContext());
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), com.brightcove.player.R.color.white));
            return new MediaRowView.MediaRowViewVh(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 base items plus 2 articles gives 5 rows, with the articles at positions 3 and
        // 4.
        return super.getItemCount() + articles.size();
    }

    // Articles are listed after the base widget items.
    private int toDataIndex(int pos) {
        return pos - super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the base count is an article, so the base adapter is only asked
        // about its own positions.
        if (position >= super.getItemCount()) {
            return MEDIA_ROW_ITEM;
        } else {
            return super.getItemViewType(position);
        }
    }

    public void addArticles(@NonNull List<ArticleItem> articleItems) {
        articles.addAll(articleItems);
        // Refreshes the whole list rather than the inserted range, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    public void clearArticles() {
        articles.clear();
        notifyDataSetChanged();
    }
}
