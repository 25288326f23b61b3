/*
 * Shows a paged list of news articles and fetches further pages on demand through a CmsLoader.
 * onStart triggers the first fetch when the adapter is empty, and the scroll listener triggers
 * later ones while currentPage is below totalPages. Each fetch restarts loader 2, whose
 * onCreateLoader builds the request URL from currentPage and the event filter. onLoadFinished
 * appends the articles, updates both page counters and chooses between the no-content view and the
 * retry container. Only the tournament filter survives recreation, through the saved-state bundle
 * or the launch intent's extras.
 */
package com.drametor.sevens.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pl.data.models.PagedResult;
import com.pl.data.models.cms.news.ArticleItem;
import com.drametor.sevens.CoreApplication;
import com.drametor.sevens.core.CoreDaggerActivity;
import com.drametor.sevens.core.EndlessWidgetAdapter;
import com.drametor.sevens.core.UrlProvider;
import com.drametor.sevens.loader.CmsLoader;
import com.drametor.sevens.utils.Utils;
import com.drametor.sevens.view.EndlessRecylerView;

import java.util.List;
import java.util.Locale;

import org.worldrugby.sevens.R;

public class NewsListActivity extends CoreDaggerActivity implements
        LoaderManager.LoaderCallbacks
{

    @Nullable
    private ActionBar actionBar;
    private ProgressBar progressBar;
    private EndlessRecylerView recyclerView;
    private EndlessWidgetAdapter adapter;
    private LinearLayout retryContainer;
    @NonNull
    private final View.OnClickListener retryClickListener = view -> onRetryClicked(view);
    @NonNull
    private final EndlessRecylerView.LoadMoreItemsListener loadMoreListener = new EndlessRecylerView.LoadMoreItemsListener()
    {
        @Override
        public void onLoadMore()
        {
            // Skipping while a request runs prevents fetching the same page twice. Both counters
            // start at 0, so nothing loads here until a result has set totalPages. With totalPages
            // 3, loading stops once three results have raised currentPage to 3.
            if (!recyclerView.isLoading() && currentPage < totalPages)
            {
                startLoading();
            }
        }
    };

    private TextView noContentView;

    /**
     * totalPages comes from the latest result's page info. currentPage counts the PagedResult
     * responses received and is also the page value put into the next request.
     */
    private int totalPages = 0;
    private int currentPage = 0;

    /**
     * -1 means no tournament filter; any other value is added to the query by buildFilterQuery.
     */
    private int filterEventId = -1;

    public static Intent createIntent(final Context context)
    {
        return new Intent(context, NewsListActivity.class);
    }


    private void startLoading()
    {
        // Both views are hidden before a reload so that a retry or page request does not leave an
        // earlier empty or error state on screen.
        noContentView.setVisibility(View.GONE);
        retryContainer.setVisibility(View.GONE);
        // loader id 2 is the news page request
        getSupportLoaderManager().restartLoader(2, null, this)
                .forceLoad();
    }

    @NonNull
    private String buildFilterQuery()
    {
        // Builds e.g. "RUGBY_EVENTGROUP:<event group id>" and, when filterEventId is 5, appends
        // ",RUGBY_TOURNAMENT:5"; -1 means no tournament filter.
        String filterQuery = String.format(Locale.US, "RUGBY_EVENTGROUP:%1$d", Utils.getEventGroupId());
        if (filterEventId != -1)
        {
            filterQuery += "," + String.format(Locale.US, "RUGBY_TOURNAMENT:%1$d", filterEventId);
        }

        return filterQuery;
    }

    private void onRetryClicked(View view)
    {
        startLoading();
    }

    private void restoreFilter(@Nullable final Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {
            // A missing key gives -1, which means unfiltered.
            filterEventId = savedInstanceState.getInt("FILTER_EVENT_ID", -1);
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        // A fresh launch has no saved state, so the filter is read from the intent extras under
        // the same key. If neither has the key, filterEventId stays -1.
        restoreFilter(savedInstanceState != null ? savedInstanceState : getIntent().getExtras());

        final Toolbar actionBarToolbar = findViewById(R.id.news_list_toolbar);
        setSupportActionBar(actionBarToolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = findViewById(R.id.news_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadMoreItemsListener(loadMoreListener);
        progressBar = findViewById(R.id.progress_bar);
        // The bar stays hidden until onCreateLoader starts a request.
        progressBar.setVisibility(View.GONE);
        adapter = new EndlessWidgetAdapter();
        recyclerView.setAdapter(adapter);
        retryContainer = findViewById(R.id.layout_loading_retry_container);
        final TextView retryButton = findViewById(R.id.layout_loading_retry_button);
        retryButton.setOnClickListener(retryClickListener);
        noContentView = findViewById(R.id.layout_loading_no_content);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        CoreApplication.getInstance()
                .trackScreen(this.getClass()
                        .getSimpleName(), this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Only the filter is saved; the page counters and the loaded articles start over when the
        // activity is recreated.
        outState.putInt("FILTER_EVENT_ID", filterEventId);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Loads only when the adapter is empty, so restarting an activity that already shows
        // articles does not refetch or duplicate them.
        if (adapter.getItemCount() == 0)
        {
            startLoading();
        }
    }

    @Override
    public void onLoadFinished(@NonNull final Loader loader, @Nullable final Object o)
    {
        if (loader.getId() == 2)
        {
            // Ends the list's loading state first so that the scroll listener can request the next
            // page again.
            recyclerView.finishLoading();
            progressBar.setVisibility(View.GONE);

            if (o != null)
            {
                if (o instanceof PagedResult)
                {
                    PagedResult articlesPagedResult = (PagedResult) o;
                    if (articlesPagedResult.getContent() != null)
                    {
                        // noinspection unchecked
                        adapter.addArticles((List<ArticleItem>) articlesPagedResult.getContent());
                    }
                    if (articlesPagedResult.getPageInfo() != null)
                    {
                        totalPages = articlesPagedResult.getPageInfo()
                                .getNumPages();
                    }

                    // currentPage advances for every PagedResult, even when its content is null,
                    // so the next request asks for the following page.
                    currentPage++;
                }
                // A non-null result that leaves the list empty shows the no-content view rather
                // than the retry container.
                if (adapter.getItemCount() == 0)
                {
                    noContentView.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                // A null result counts as a failure. Retry appears only when nothing is listed, so
                // a failed later page keeps the existing articles and shows no error.
                if (adapter.getItemCount() == 0)
                {
                    retryContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    @NonNull
    public Loader onCreateLoader(final int id, final Bundle args)
    {
        switch (id)
        {
            case 2:
                // The bar is shown here and hidden in onLoadFinished, so it brackets each request.
                progressBar.setVisibility(View.VISIBLE);
                // currentPage is read when the loader is created: after one result it is 1, so the
                // next request uses 1.
                return new CmsLoader(this, UrlProvider.buildTextUrl(10, currentPage, buildFilterQuery(), "News"));
            default:
                // Only id 2 is handled; any other id fails at once.
                throw new IllegalArgumentException("unexpected loader id = " + id);
        }
    }

    @Override
    public void onLoaderReset(@NonNull final Loader loader)
    {

    }
}
