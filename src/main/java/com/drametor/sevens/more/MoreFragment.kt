/*
 * Builds a menu screen as a vertical list of buttons, each carrying an integer action code that
 * the click listener maps to an in-app custom tab URL, an activity or a single sign-on flow. The
 * lazily built option list is handed to MoreAdapter in onViewCreated. On every onStart, its third
 * entry is replaced according to whether the account manager reports a signed-in user. onResume
 * subscribes to bottom bar reselection so the list scrolls back to the top, and both subscriptions
 * are added to the inherited disposables container.
 */
package com.drametor.sevens.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pl.library.sso.core.rx2.AccountManager
import com.pl.library.sso.domain.entities.Destination
import com.pl.library.sso.ui.navigation.SsoNavigationManager
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.bus.BotBarItemReselectedEvent
import com.drametor.sevens.bus.RxBus
import com.drametor.sevens.core.BaseDisposableObserver
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.core.extensions.openCustomTab
import com.drametor.sevens.news.NewsListActivity
import com.drametor.sevens.settings.SettingsActivity
import com.drametor.sevens.utils.ButtonInfo
import com.drametor.sevens.utils.VerticalSpacingItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.worldrugby.sevens.R

class MoreFragment : CoreDaggerFragment() {

    /**
     * Read only by subscribeAuthState, so it must be injected before onStart runs, or the lateinit
     * access throws.
     */
    @Inject lateinit var accountManager: AccountManager

    // button ids are the ones handled in buttonActionListener
    private val menuOptions: MutableList<ButtonInfo> by lazy {
        // Built on first access from onViewCreated, after the fragment is attached, which
        // getString needs. Index 2 is the account slot that subscribeAuthState overwrites, so
        // adding or reordering entries before it makes that swap replace a different button.
        // Display order is not code order: code 11 sits between 7 and 8, and code 2 appears only
        // after the swap.
        mutableListOf(
            ButtonInfo(
                buttonAction = 0,
                leftIconResId = R.drawable.ic_predictor,
                rightIconResId = R.drawable.vector_ic_external_link,
                bgResId = R.drawable.rect_rounded_corners_accent,
                extraTopMargin = false,
                label = getString(R.string.predictor)
            ),
            ButtonInfo(
                buttonAction = 1,
                leftIconResId = R.drawable.vector_ic_dream_team,
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = false,
                label = getString(R.string.menu_dream_team)
            ),
            ButtonInfo(
                buttonAction = 3,
                leftIconResId = R.drawable.vector_ic_account,
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = true,
                label = getString(R.string.menu_account)
            ),
            ButtonInfo(
                buttonAction = 4,
                leftIconResId = R.drawable.vector_ic_settings_white,
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = false,
                label = getString(R.string.notifications)
            ),
            ButtonInfo(
                buttonAction = 5,
                leftIconResId = R.drawable.vector_ic_share_white,
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = true,
                label = getString(R.string.social)
            ),
            ButtonInfo(
                buttonAction = 6,
                leftIconResId = R.drawable.vector_ic_where_to_watch,
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = false,
                label = getString(R.string.where_to_watch)
            ),
            ButtonInfo(
                buttonAction = 7,
                leftIconResId = R.drawable.vector_ic_tickets_white,
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = false,
                label = getString(R.string.tickets)
            ),
            ButtonInfo(
                buttonAction = 11,
                leftIconResId = R.drawable.vector_ic_newsletter_white,
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = false,
                label = getString(R.string.newsletter)
            ),
            ButtonInfo(
                buttonAction = 8,
                leftIconResId = R.drawable.vector_ic_news_white,
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = false,
                label = getString(R.string.news)
            ),
            ButtonInfo(
                buttonAction = 9,
                leftIconResId = -1, // no icon
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = true,
                label = getString(R.string.contact_us)
            ),
            ButtonInfo(
                buttonAction = 10,
                leftIconResId = -1, // no icon
                rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                bgResId = R.drawable.rect_rounded_corners_more_gray,
                extraTopMargin = false,
                label = getString(R.string.terms_and_conditions)
            )
        )
    }
    /**
     * Set in onViewCreated and read by the reselect observer, which relies on the view being
     * created before onResume.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Set in onViewCreated; the auth callback calls notifyItemChanged on it, so onViewCreated must
     * run before onStart.
     */
    private lateinit var adapter: MoreAdapter
    /**
     * Registered in onViewCreated, which comes before STARTED as registerForActivityResult
     * requires, and used only by action code 2.
     */
    private lateinit var ssoLauncher: ActivityResultLauncher<Intent>

    companion object {

        fun newInstance(): Fragment {
            return MoreFragment()
        }
    }

    /**
     * The when has no else branch, so a code with no case, such as one added to menuOptions
     * without a matching branch here, does nothing when tapped. Every custom tab opens with
     * colorPrimary as its toolbar color.
     */
    private val buttonActionListener = object : MoreAdapter.ButtonActionListener {

        override fun onButtonClick(buttonId: Int) {
            when (buttonId) {
                0 -> {
                    requireContext().openCustomTab(
                        "https://www.tournament.example/sevens-series/predictor/about-game",
                        colorRes = R.color.colorPrimary
                    )
                }
                1 -> {
                    requireContext().openCustomTab(
                        "https://www.tournament.example/sevens-series/dream-team",
                        colorRes = R.color.colorPrimary
                    )
                }
                // Reached only when signed out, because only the signed-out branch of
                // subscribeAuthState puts code 2 into the list; it opens single sign-on at the
                // registration destination through ssoLauncher.
                2 -> {
                    SsoNavigationManager.startSso(this@MoreFragment, ssoLauncher, Destination.Registration)
                }
                // Used both by the initial list and by the signed-in branch of subscribeAuthState.
                3 -> {
                    SsoNavigationManager.startAccount(this@MoreFragment)
                }
                // The button with this code is labelled with the notifications string but opens
                // SettingsActivity.
                4 -> {
                    startActivity(SettingsActivity.createIntent(context))
                }
                5 -> {
                    requireContext().openCustomTab(
                        "https://www.tournament.example/sevens-series/how-to-follow",
                        colorRes = R.color.colorPrimary
                    )
                }
                6 -> {
                    requireContext().openCustomTab(
                        "https://www.tournament.example/sevens-series/where-to-watch",
                        colorRes = R.color.colorPrimary
                    )
                }
                7 -> {
                    requireContext().openCustomTab(
                        "https://www.tournament.example/sevens-series/tickets",
                        colorRes = R.color.colorPrimary
                    )
                }
                8 -> {
                    startActivity(NewsListActivity.createIntent(context))
                }
                9 -> {
                    requireContext().openCustomTab(
                        "https://www.tournament.example/contact",
                        colorRes = R.color.colorPrimary
                    )
                }
                10 -> {
                    requireContext().openCustomTab(
                        "https://www.tournament.example/terms-and-conditions",
                        colorRes = R.color.colorPrimary
                    )
                }
                11 -> {
                    requireContext().openCustomTab(
                        "https://www.tournament.example/sevens-series/newsletter",
                        colorRes = R.color.colorPrimary
                    )
                }
            }
        }
    }

    /**
     * Inflates without attaching, passing container only so the root gets its layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_more, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume, adding a new subscription to disposables each time.
        registerBotBarReselectObserver()
    }

    override fun onStart() {
        super.onStart()
        // Rechecks sign-in on every start, so returning from the account or sign-on screens
        // refreshes the account slot.
        subscribeAuthState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first read of menuOptions, which builds the list.
        adapter = MoreAdapter(menuOptions)
        adapter.setActionListener(buttonActionListener)
        recyclerView = view.findViewById(R.id.more_recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The two spacing values are dimension resources converted to pixels for the current
        // screen density.
        recyclerView.addItemDecoration(VerticalSpacingItemDecoration(
            resources.getDimensionPixelSize(R.dimen.size_10),
            resources.getDimensionPixelSize(R.dimen.size_30),
            false
        ))
        // The cast on the next line throws if the item animator is not a SimpleItemAnimator.
        // Turning off change animations keeps notifyItemChanged(2) from cross-fading the account
        // row when it is swapped.
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)

        // the result is not used
        ssoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    /**
     * isAuthenticated is consumed through doOnSuccess, and the callback edits the list and the
     * adapter, so results are moved to the main thread first. For example, a signed-out user gets
     * code 2 with the login label at index 2, so tapping it runs startSso. After signing in and
     * returning, onStart runs again and the slot becomes code 3.
     */
    private fun subscribeAuthState() {
        val disposable = accountManager.isAuthenticated()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { isAuthed ->
                if (isAuthed) {
                    // Same entry as the initial one at index 2, so a signed-in user sees no
                    // visible change.
                    menuOptions[2] = ButtonInfo(
                        buttonAction = 3,
                        leftIconResId = R.drawable.vector_ic_account,
                        rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                        bgResId = R.drawable.rect_rounded_corners_more_gray,
                        extraTopMargin = true,
                        label = getString(R.string.menu_account)
                    )
                } else {
                    // Switches the slot to code 2 and the login or create account label.
                    menuOptions[2] = ButtonInfo(
                        buttonAction = 2,
                        leftIconResId = R.drawable.vector_ic_account,
                        rightIconResId = R.drawable.vector_ic_arrow_forward_white,
                        bgResId = R.drawable.rect_rounded_corners_more_gray,
                        extraTopMargin = true,
                        label = getString(R.string.menu_login_create_account)
                    )
                }
                // Refreshes only the swapped row instead of rebinding the whole list.
                adapter.notifyItemChanged(2)
            }
            .subscribe({}, {
                // the account slot keeps its current entry
            })
        // Adding to the inherited container ties this subscription's lifetime to wherever that
        // container is disposed.
        disposables.add(disposable)
    }

    /**
     * Records a screen view named after the class's simple name each time the fragment becomes
     * visible to the user. activity is passed as is and may be null if the fragment is detached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CoreApplication.getInstance().trackScreen(MoreFragment::class.java.simpleName, activity)
        }
    }

    /**
     * Listens on the shared RxBus for any BotBarItemReselectedEvent, with no filter on which bar
     * item was reselected.
     */
    private fun registerBotBarReselectObserver() {
        val disposable = RxBus.observe(BotBarItemReselectedEvent::class.java)
            .subscribeWith(object : BaseDisposableObserver<BotBarItemReselectedEvent>() {

                override fun onNext(botBarItemReselectedEvent: BotBarItemReselectedEvent) {
                    // Animates back to the first menu entry and depends on recyclerView having
                    // been set in onViewCreated.
                    recyclerView.smoothScrollToPosition(0)
                }
            })
        disposables.add(disposable)
    }
}
