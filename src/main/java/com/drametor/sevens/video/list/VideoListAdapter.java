/*
 * Adapts the activity's shared list of videos to a RecyclerView, adding an optional loading row
 * after the last video. getItemCount adds one while loading, and getItemViewType returns 2 for
 * position videos.size(), which is that row. The caller appends to the list and notifies those
 * insertions itself, while this adapter notifies its own clears and loading-row changes.
 */
package com.drametor.sevens.video.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pl.data.models.cms.video.VideoItem;
import com.drametor.sevens.utils.UiUtils;
import com.drametor.sevens.view.MediaRowView;

import java.util.ArrayList;

import org.worldrugby.sevens.R;

class VideoListAdapter extends RecyclerView.Adapter {

	/**
	 * Holds the caller's list by reference, so changes made by the activity show up here without
	 * copying.
	 */
	private final ArrayList<VideoItem> videos;
	private boolean loading = false;

	VideoListAdapter(ArrayList<VideoItem> videos) {
		this.videos = videos;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The loading row's holder is not a MediaRowViewVh, so it is skipped; binding it would
		// read videos at an index one past the end.
		if (holder instanceof MediaRowView.MediaRowViewVh) {
			VideoItem item = videos.get(position);
			((MediaRowView.MediaRowViewVh) holder).getMediaRowView().bindContentItem(item, position);
		}
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// View type 1 builds a dark media row with a transparent background and a divider, and
		// type 2 inflates the simple loading layout.
		switch (viewType) {
			case 1: {

				MediaRowView mediaRow = new MediaRowView(R.layout.view_media_row_horizontal, parent.getContext());
				mediaRow.setDarkTheme(true);
				mediaRow.setBackgroundColor(ContextCompat.getColor(mediaRow.getContext(), R.color.transparent_b));
				mediaRow.getViewBottomSeparator().setBackgroundColor(UiUtils.INSTANCE.getDividerColor(mediaRow.getContext(), true));
				return new MediaRowView.MediaRowViewVh(mediaRow);
			}
			case 2: {
				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				return new RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_loading_simple, parent, false)) {
				};
			}
			default:
				// getItemViewType only returns 1 or 2, so any other type reaching this point
				// throws.
				throw new IllegalArgumentException("unexpected view type = " + viewType);
		}
	}

	/**
	 * The count is taken before clearing so the removal notice covers every old row; the loading
	 * row, if shown, stays and moves to position 0.
	 */
	void clearVideos() {
		int count = videos.size();
		videos.clear();
		notifyItemRangeRemoved(0, count);
	}

	// Shows or hides the loading row after the last video
	void setLoading(boolean loading) {
		// Notifies only on a real change, so repeated calls never insert or remove the row twice.
		// With 10 videos the row sits at position 10.
		if (this.loading != loading) {
			this.loading = loading;
			if (loading) {
				notifyItemInserted(videos.size());
			} else {
				notifyItemRemoved(videos.size());
			}
		}
	}

	@Override
	public int getItemCount() {
		return videos.size() + (loading?1:0);
	}

	// 1 is a video row, 2 the loading row
	@Override
	public int getItemViewType(int position) {
		// While loading is false, getItemCount equals videos.size(), so this position never occurs
		// and every row is a video.
		if (position == videos.size()) {
			return 2;
		}
		return 1;
	}
}
