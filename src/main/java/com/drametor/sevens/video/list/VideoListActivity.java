/*
 * Shows a paged, endlessly scrolling list of videos that can be filtered by team, by category tag
 * or by event round, with loading done through an injected presenter. onCreate reads the filters
 * from the launching intent or from a deep link's "tag" parameter. It also wires the recycler to a
 * VideoListAdapter that holds this activity's own videos list, and builds the category picker.
 * onStart subscribes to series standings and fetches the first page when nothing is loaded;
 * fetchPage sends teamId, tagName, pageNumber and eventId to the presenter, and showVideos appends
 * the results and advances the page. Picking any filter resets paging, empties the shared list and
 * fetches again, while the first non-null standings build the team and round pickers and then end
 * the subscription.
 */
package com.drametor.sevens.video.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brightcove.cast.GoogleCastComponent;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.pl.data.mappers.EventEntityMapper;
import com.pl.data.models.PagedResult;
import com.pl.data.models.SeriesStandings;
import com.pl.data.models.StandingEntry;
import com.pl.data.models.TagInfo;
import com.pl.data.models.cms.video.VideoItem;
import com.pl.domain.entities.EventEntity;
import com.pl.domain.entities.EventStatusEntity;
import com.drametor.sevens.CoreApplication;
import com.drametor.sevens.GenericListDialog;
import com.drametor.sevens.core.CoreDaggerActivity;
import com.drametor.sevens.core.extensions.CastExtensionsKt;
import com.drametor.sevens.manager.SeriesStandingsManager;
import com.drametor.sevens.view.EndlessRecylerView;
import com.drametor.sevens.view.foreground.ForegroundButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.worldrugby.sevens.R;

@SuppressWarnings({"WeakerAccess", "EmptyMethod"})
public class VideoListActivity extends CoreDaggerActivity implements SeriesStandingsManager.SeriesStandingsListener, VideoListContract.View {

	// Extra keys read in onCreate; createTeamIntent and createTagIntent write the team and tag
	// keys, and an event id extra switches the first filter from categories to rounds.
	private static final String EXTRA_FILTER_TEAM_ID = "EXTRA_FILTER_TEAM_ID";
	private static final String EXTRA_FILTER_EVENT_ID = "EXTRA_FILTER_EVENT_ID";
	private static final String EXTRA_FILTER_TAG_NAME = "EXTRA_FILTER_TAG_NAME";

	// Retrying calls fetchPage with the same pageNumber, because pageNumber only advances when a
	// page with content arrives.
	private final View.OnClickListener retryClickListener = this::onRetryClick;

	@Inject
	VideoListPresenter presenter;

	@Inject
	EventEntityMapper eventEntityMapper;

	// Carries no filter extras, so onCreate leaves teamId at -1 and tagName empty and the list
	// starts unfiltered.
	public static Intent createIntent(Context context) {
		return new Intent(context, VideoListActivity.class);
	}

	@NonNull
	public static Intent createTeamIntent(Context context, long teamId) {
		Intent intent = new Intent(context, VideoListActivity.class);
		intent.putExtra(EXTRA_FILTER_TEAM_ID, teamId);
		return intent;
	}

	@NonNull
	public static Intent createTagIntent(Context context, String tagName) {
		Intent intent = new Intent(context, VideoListActivity.class);
		intent.putExtra(EXTRA_FILTER_TAG_NAME, tagName);
		return intent;
	}

	private EndlessRecylerView recyclerView;

	private View filter1Container;
	private TextView filter1Label;
	private ForegroundButton filter1Button;

	private View filter2Container;
	private ForegroundButton filter2Button;

	private LinearLayout loadingRetryContainer;
	private TextView noContentView;

	private VideoListAdapter adapter;

	// Set once in onCreate; it decides whether the first filter lists categories (setupFilters) or
	// rounds (onStandingsChanged). An eventId of -1 is what "all rounds" stores.
	private boolean filterByEvent = false;
	private int eventId = -1;

	// A tag's position in the category dialog is its array index plus one, because position 0 is
	// "all categories"; picking position 3, for example, selects tags[2] and its name
	// "sevens-video-playeroffinal".
	@NonNull
	private final TagInfo[] tags = {
			new TagInfo(0, "sevens-video-connected", R.drawable.vector_ic_ball_white, R.string.connected),
			new TagInfo(1, "sevens-video-world-of-opportunity", R.drawable.vector_ic_ball_white, R.string.world_of_opportunity),
			new TagInfo(2, "sevens-video-playeroffinal", R.drawable.vector_ic_ball_white, R.string.player_of_final),
			new TagInfo(3, "sevens-video-dreamteam", R.drawable.vector_ic_ball_white, R.string.dream_team),
			new TagInfo(4, "sevens-video-remarkables", R.drawable.vector_ic_ball_white, R.string.remarkables),
			new TagInfo(5, "sevens-video-impactplayer", R.drawable.vector_ic_ball_white, R.string.impact_player),
			new TagInfo(6, "sevens-video-impactmoment", R.drawable.vector_ic_ball_white, R.string.impact_moment),
			new TagInfo(7, "sevens-video-dailyhighlights", R.drawable.vector_ic_ball_white, R.string.highlights),
			new TagInfo(8, "sevens-video-sevenofbest", R.drawable.vector_ic_ball_white, R.string.seven_of_the_best),
			new TagInfo(9, "sevens-video-hotstepper", R.drawable.vector_ic_ball_white, R.string.hot_stepper)
	};

	// Tags accepted from the "tag" query parameter of a deep link
	@NonNull
	private final List<String> tagNames = Arrays.asList("sevens-video-connected", "sevens-video-world-of-opportunity", "sevens-video-playeroffinal", "sevens-video-dreamteam", "sevens-video-remarkables", "sevens-video-impactplayer", "sevens-video-impactmoment", "sevens-video-dailyhighlights", "sevens-video-sevenofbest", "sevens-video-hotstepper");

	// The adapter keeps this same list instance, so rows appended here and the adapter's
	// clearVideos both act on one shared list.
	private final ArrayList<VideoItem> videos = new ArrayList<>();
	// An empty tagName and a teamId of -1 mean no filter, and both are passed to the presenter as
	// they are.
	private String tagName = "";
	private long teamId = -1;

	// pageNumber is the next page to request, counted from 0 and advanced once per page that has
	// content. pageCount comes from the server's page info, so with numPages 3 pages 0, 1 and 2
	// are fetched and then 3 < 3 stops further loads.
	private int pageCount = 0;
	private int pageNumber = 0;

	// Needs the views and adapter that onCreate sets up. It clears the empty and retry states
	// before requesting, so a stale message does not stay visible while the page loads.
	private void fetchPage() {

		noContentView.setVisibility(View.GONE);
		loadingRetryContainer.setVisibility(View.GONE);

		// Adds the trailing loading row; showVideos or showError removes it again.
		adapter.setLoading(true);

		presenter.loadVideos(teamId, tagName, pageNumber, eventId);
	}

	private void onRetryClick(View view) {
		fetchPage();
	}

	@Override
	public void onLoadFailed() {
	}

	private final EndlessRecylerView.LoadMoreItemsListener loadMoreListener = new EndlessRecylerView.LoadMoreItemsListener() {
		@Override
		public void onLoadMore() {
			// Scrolling only triggers a load below the last page the server reported; while
			// pageCount is still 0, before the first response, no load starts from scrolling.
			if (! recyclerView.isLoading() && pageNumber < pageCount) {
				fetchPage();
			}
		}
	};

	// Passed to registerResultCallback as a Kotlin function, which is why it returns Unit; it
	// ignores its Context argument and navigates from this activity.
	private Unit openNavigator(Context v) {
		VideoNavigator.INSTANCE.navigateToVideo(this);
		return Unit.INSTANCE;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_list);

		Toolbar toolbar = findViewById(R.id.video_list_toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
		}

		// An event id takes precedence over any tag. Within tag mode, an explicit tag extra wins
		// over a deep link, and a deep-link tag is kept only when it appears in tagNames. The team
		// extra is read separately and can combine with either.
		Intent intent = getIntent();

		if (intent.hasExtra(EXTRA_FILTER_TEAM_ID)) {
			teamId = intent.getLongExtra(EXTRA_FILTER_TEAM_ID, -1);
		}

		// Resets tagName so that an unrecognised or absent tag falls back to all categories.
		tagName = "";

		if (intent.hasExtra(EXTRA_FILTER_EVENT_ID)) {
			filterByEvent = true;
			eventId = intent.getIntExtra(EXTRA_FILTER_EVENT_ID, -1);
		} else {
			filterByEvent = false;
			if (intent.getStringExtra(EXTRA_FILTER_TAG_NAME) != null) {
				tagName = intent.getStringExtra(EXTRA_FILTER_TAG_NAME);
			} else if (intent.getData() != null && intent.getData().getQueryParameter("tag") != null) {
				String tag = intent.getData().getQueryParameter("tag");
				// A deep link carrying, say, tag=unknown is ignored and leaves tagName empty.
				if (tagNames.contains(tag)) {
					tagName = tag;
				}
			}
		}

		setSupportActionBar(findViewById(R.id.video_list_toolbar));
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		recyclerView = findViewById(R.id.video_list_recycler);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setLoadMoreItemsListener(loadMoreListener);

		// The adapter receives the videos list itself, so it sees every append that showVideos
		// makes.
		adapter = new VideoListAdapter(videos);
		recyclerView.setAdapter(adapter);

		filter1Container = findViewById(R.id.videos_filter1);
		filter1Label = findViewById(R.id.videos_filter1_label);
		filter1Button = findViewById(R.id.videos_filter1_name);

		filter2Container = findViewById(R.id.videos_filter2);
		filter2Button = findViewById(R.id.videos_filter2_name);

		loadingRetryContainer = findViewById(R.id.layout_loading_retry_container);
		TextView retryButton = findViewById(R.id.layout_loading_retry_button);
		retryButton.setOnClickListener(retryClickListener);
		noContentView = findViewById(R.id.layout_loading_no_content);

		// Must run after the filter mode and tagName are decided and the filter views are found,
		// since it reads all of them.
		setupFilters();

		registerResultCallback(this::openNavigator);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// The media route button and its introductory overlay are only built when casting is
		// available.
		if (CastExtensionsKt.isCastAvailable(this)) {
			MenuItem mediaRouteMenuItem = GoogleCastComponent.setUpMediaRouteButton(this, menu);
			CastExtensionsKt.buildIntroOverlay(new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)).show();
		}

		return true;
	}

    @Override
	protected void onResume() {
		super.onResume();
		CoreApplication.getInstance().trackScreen(getClass().getSimpleName(), this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Subscribes on every start; onStandingsChanged ends the subscription once it has built
		// the pickers.
		loadStandings();

		// Fetches only when nothing is loaded yet, so coming back to the screen keeps the pages
		// already shown.
		if (videos.size() == 0) {
			fetchPage();
		}
	}

	@Override
	public void showVideos(@Nullable PagedResult<Collection<VideoItem>> videos) {
		// Removes the loading row before appending. setLoading(false) notifies a removal at
		// videos.size(), which is only the row's position while the list still has its old size.
		recyclerView.finishLoading();
		adapter.setLoading(false);

		if (videos != null) {

			// pageCount is refreshed from each response that carries page info, so a change in the
			// server's page total takes effect on the next scroll.
			if (videos.getPageInfo() != null) {
				pageCount = videos.getPageInfo().getNumPages();
			}

			if (videos.getContent() != null) {
				int oldSize = this.videos.size();
				this.videos.addAll(videos.getContent());
				// New rows start at the old size; with 20 videos loaded and 10 arriving, positions
				// 20 to 29 are inserted.
				adapter.notifyItemRangeInserted(oldSize, videos.getContent().size());
				pageNumber += 1;
			}

			// The empty message shows only when the list is still empty after this response. A
			// null result shows the retry view only when nothing is loaded; if rows are already
			// loaded, a null result adds nothing.
			if (this.videos.size() == 0) {
				noContentView.setVisibility(View.VISIBLE);
			}
		} else {
			if (this.videos.size() == 0) {
				loadingRetryContainer.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void showError(@NotNull Throwable throwable) {
		super.showError(throwable);
		recyclerView.finishLoading();
		adapter.setLoading(false);
	}

	// In category mode, builds the dialog names with "all categories" at position 0 and finds the
	// position of the current tagName. In event mode it only sets the labels, because the round
	// picker needs the standings.
	private void setupFilters() {
		if (! filterByEvent) {

			filter1Label.setText(getString(R.string.filter_by_category));
			filter1Button.setText(getString(R.string.all_categories));

            ArrayList<String> tagViewNames = new ArrayList<>();
			tagViewNames.add(getString(R.string.all_categories));

			int initialIndex = 0;
			for (int n = 0; n < tags.length; n += 1) {
                TagInfo tag = tags[n];

                String tagViewName = getString(tag.getTagViewName());

                tagViewNames.add(tagViewName);

                // When tagName is empty, no tag name matches, so the selection stays at 0 and the
                // button keeps "all categories".
                if (TextUtils.equals(tag.getTagName(), tagName)) {
					initialIndex = n + 1;
					filter1Button.setText(tagViewName);
				}
			}

			final int initialIndex1 = initialIndex;
            filter1Container.setOnClickListener(new View.OnClickListener() {

				// Kept in the listener so that reopening the dialog marks the last choice.
				int selected = initialIndex1;

				private void onItemSelected(ArrayList<String> tagViewNames, int index) {
					selected = index;
					if (selected == 0) {
						tagName = "";
						filter1Button.setText(getString(R.string.all_categories));
					} else {
						tagName = tags[selected - 1].getTagName();
						filter1Button.setText(tagViewNames.get(selected));
					}

					// Paging is reset and the shared list emptied before fetching, so the new
					// filter starts from page 0 with no rows left over from the old one.
					pageNumber = 0;
					pageCount = 0;
					adapter.clearVideos();
					fetchPage();
				}

				@Override
				public void onClick(View v) {
					new GenericListDialog.Builder(VideoListActivity.this)
							.setTitle(getString(R.string.filter_by_category))
							.setItems(tagViewNames)
							.setSelectedIndex(selected)
							.setOnItemSelectedListener(index -> onItemSelected(tagViewNames, index))
							.create()
							.show();
				}
			});

		} else {

			filter1Label.setText(getString(R.string.filter_by_round));
			filter1Button.setText(getString(R.string.all_rounds));
		}
	}

	// Registers this activity as the listener; the matching unsubscribe happens at the end of
	// onStandingsChanged.
	private void loadStandings() {
		SeriesStandingsManager.INSTANCE.subscribe((int) CoreApplication.getInstance().getFavoriteTeamCode(), this);
	}

	// A null standings value is ignored and the subscription stays open. The team dialog puts "all
	// teams" at 0, and position minus one indexes getEntries().
	@Override
	public void onStandingsChanged(@Nullable SeriesStandings standings) {
		if (standings != null) {

			if (standings.getEntries() != null) {

				ArrayList<String> teamNames = new ArrayList<>();
				teamNames.add(getString(R.string.all_teams));

				int initialIndex = 0;
				for (int n = 0; n < standings.getEntries().size(); n++) {
					StandingEntry entry = standings.getEntries().get(n);
					if (entry.getTeam() != null) {
						teamNames.add(entry.getTeam().getName());
					}
					// The team matching teamId sets the label and the initial selection; a match
					// at entry 2, for example, selects position 3.
					if (entry.getTeam() != null && entry.getTeam().getId() == teamId) {
						filter2Button.setText(entry.getTeam().getName());
						initialIndex = n + 1;
					}
				}

				final int initialIndex1 = initialIndex;
				filter2Container.setOnClickListener(new View.OnClickListener() {
					int selected = initialIndex1;

					private void onItemSelected(SeriesStandings standings, ArrayList<String> teamNames, int index) {
						selected = index;
						if (selected == 0) {
							// -1 clears the team filter, the same value used when no team extra
							// was given.
							teamId = -1;
							filter2Button.setText(getString(R.string.all_teams));
						} else {
							StandingEntry entry = standings.getEntries().get(selected - 1);
							if (entry.getTeam() != null) {
								teamId = entry.getTeam().getId();
								filter2Button.setText(teamNames.get(selected));
							}
						}

						pageNumber = 0;
						pageCount = 0;
						adapter.clearVideos();
						fetchPage();
					}

					@Override
					public void onClick(View v) {
						new GenericListDialog.Builder(VideoListActivity.this)
								.setTitle(getString(R.string.filter_by_team))
								.setItems(teamNames)
								.setSelectedIndex(selected)
								.setOnItemSelectedListener(index -> onItemSelected(standings, teamNames, index))
								.create()
								.show();
					}
				});
			}

			// Rounds are listed only in event mode. The dialog position minus one indexes
			// roundIndices, which leads back to getEvents().
			if (filterByEvent) {

				if (standings.getEvents() != null) {
					ArrayList<String> rounds = new ArrayList<>();
					rounds.add(getString(R.string.all_rounds));
					// Position in getEvents() of each listed round, in the order of rounds after "all rounds".
					ArrayList<Integer> roundIndices = new ArrayList<>();

					int initialIndex = 0;
					for (int n = 0; n < standings.getEvents().size(); n++) {
						// Round names are listed only for live or completed events; the index is
						// the position in the rounds list.
						EventEntity event = eventEntityMapper.mapFrom(standings.getEvents().get(n));
						// Only rounds that are live or already played can be picked
						if (event.getStatus() == EventStatusEntity.Completed.instance || event.getStatus() == EventStatusEntity.Live.instance) {
							rounds.add(event.getAbbreviation());
							// For example, if event 0 is upcoming, 1 completed and 2 live, then
							// rounds is [all, abbr1, abbr2] and roundIndices is [1, 2]. Picking
							// position 2 reads roundIndices.get(1) = 2 and so takes the id of
							// event 2.
							roundIndices.add(n);
							if (event.getId() == eventId) {
								filter1Button.setText(event.getAbbreviation());
								// The round was just appended, so its dialog position is the last
								// index of rounds.
								initialIndex = rounds.size() - 1;
							}
						}
					}

					final int initialIndex1 = initialIndex;
					filter1Container.setOnClickListener(new View.OnClickListener() {
						int selected = initialIndex1;

						private void onItemSelected(SeriesStandings standings, ArrayList<String> rounds, int index) {
							selected = index;
							if (selected == 0) {
								eventId = -1;
								filter1Button.setText(getString(R.string.all_rounds));
							} else {
								// Maps the picked round back to its position in the full event list.
								eventId = standings.getEvents().get(roundIndices.get(selected - 1)).id;
								filter1Button.setText(rounds.get(selected));
							}

							pageNumber = 0;
							pageCount = 0;
							adapter.clearVideos();
							fetchPage();
						}

						@Override
						public void onClick(View v) {
							new GenericListDialog.Builder(VideoListActivity.this)
									.setTitle(getString(R.string.filter_by_round))
									.setItems(rounds)
									.setSelectedIndex(selected)
									.setOnItemSelectedListener(index -> onItemSelected(standings, rounds, index))
									.create()
									.show();
						}
					});
				}
			}

			// Unsubscribes after the first non-null standings, so later updates do not rebuild the
			// pickers; the next onStart subscribes again.
			SeriesStandingsManager.INSTANCE.unsubscribe(this);
		}
	}


}
