/*
 * Hosts the app's main screen. onCreate applies the splash and theme, builds the data-bound layout
 * and toolbar, and connects the drawer, the navigation view and the bottom bar to one
 * NavController. It also asks for ad consent and starts the ads SDK at most once, guarded by an
 * atomic flag on the consent gate. View-model LiveData and one-shot events are routed to
 * EventHandler instances. Menu clicks log analytics and post ClickEvent values that this activity
 * observes, so menu actions and view-model triggers reach the same handlers.
 */
package com.synorio.lte4g.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.synorio.lte4g.R
import com.synorio.lte4g.billing.BillingRepository
import com.google.android.ump.ConsentRequestParameters
import consent.ConsentFormLoader
import consent.ConsentGate
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NavHeaderBaseBinding
import app.databinding.MainBinding
import event.ClickEvent
import event.EventObserver
import javax.inject.Inject
import theme.updateForTheme
import wiring.BackDrawerListener
import app.ui.wiring.DestinationVisibilityListener
import wiring.EventHandler
import app.ui.wiring.InsetsListener
import app.ui.wiring.InterstitialAdInitializer
import app.ui.wiring.HiltActivityBase
import app.ui.wiring.LiveDataObserverAdapter
import startup.MobileAdsInitializer
import app.ui.wiring.NavigationItemListener
import app.premium.PremiumVersion

@AndroidEntryPoint
class MainActivity : HiltActivityBase(0) {
    lateinit var binding: MainBinding
    lateinit var navHeaderBinding: NavHeaderBaseBinding
    val viewModel: MainActivityViewModel by viewModels()
    /**
     * Each lazy runs its initializer only on the first read of value, not when the activity is
     * constructed.
     */
    @JvmField val interstitialAdHolder = lazy(InterstitialAdInitializer(this, 1))
    @JvmField val interstitialAdController = lazy(InterstitialAdInitializer(this, 0))
    /**
     * This is nullable because the toggle only exists after onCreate; onPostCreate reads it with a
     * safe call.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    lateinit var navController: NavController

    @Inject
    lateinit var billingRepository: BillingRepository

    @Inject
    lateinit var googleMobileAdsConsentManager: ConsentGate

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so that the inflated views use it.
        updateForTheme(viewModel.themedActivityDelegate.getThemeIndex())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)

        // Request a consent info update; ads start once consent allows it
        val consentManager = googleMobileAdsConsentManager
        val onCanRequestAds = MobileAdsInitializer(2, this)
        // The failure listener does nothing, so ads start either through the success listener or
        // through the check below.
        consentManager.consentInformation.requestConsentInfoUpdate(
            this,
            ConsentRequestParameters.Builder().build(),
            ConsentFormLoader(0, this, consentManager, onCanRequestAds),
            { }
        )
        // This uses consent already stored from an earlier session, so ads can start without
        // waiting for the update. Because getAndSet(true) returns the previous value, only the
        // first caller that sees false runs onCanRequestAds.
        if (consentManager.consentInformation.canRequestAds() &&
            !consentManager.isMobileAdsInitializeCalled.getAndSet(true)
        ) {
            onCanRequestAds.invoke()
        }

        navHeaderBinding = NavHeaderBaseBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
        }

        // Starts disabled; the drawer listener toggles it while the drawer is open
        val backCallback = onBackPressedDispatcher.addCallback(this, false, EventHandler(this, 0))
        // The listener receives the back callback, so while the drawer is closed, Back falls
        // through to normal navigation.
        binding.drawer.addDrawerListener(BackDrawerListener(backCallback))

        binding.drawer.let { drawer ->
            ActionBarDrawerToggle(
                this,
                drawer,
                binding.toolbar,
                0,
                0,
            ).apply {
                drawerToggle = this
                // The toggle animates the toolbar icon only because it is registered here as a
                // drawer listener.
                drawer.addDrawerListener(this)
            }
        }

        navHeaderBinding.root.setOnApplyWindowInsetsListener(InsetsListener(this))

        binding.navigationView.let { nv ->
            nv.addHeaderView(navHeaderBinding.root)
            nv.setNavigationItemSelectedListener(NavigationItemListener(this, 0))
        }

        // This must run before the action bar and bottom bar are bound, because both need the
        // controller.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Destinations in topLevelDestinationIds show the drawer icon instead of an Up arrow.
        val appBarConfiguration = AppBarConfiguration(topLevelDestinationIds, binding.drawer)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bottomNav.apply {
            setupWithNavController(navController)
            // This replaces the listener that setupWithNavController installed, so bottom-bar
            // selection is handled by NavigationItemListener.
            setOnItemSelectedListener(NavigationItemListener(this@MainActivity, 1))
            // The empty listener stops a reselected tab from being handled as a new selection.
            setOnItemReselectedListener { }
        }
        navController.addOnDestinationChangedListener(DestinationVisibilityListener(this))

        // Registering the repository ties its lifecycle callbacks to this activity.
        lifecycle.addObserver(billingRepository)

        // State streams use LiveDataObserverAdapter and one-shot ClickEvent streams use
        // EventObserver; each stream gets a distinct EventHandler code.
        viewModel.premiumSource.premiumStatus.observe(this, LiveDataObserverAdapter(0, EventHandler(this, 2)))
        viewModel.combinedState.observe(this, LiveDataObserverAdapter(0, EventHandler(this, 3)))
        viewModel.mappedPremiumStatus.observe(this, LiveDataObserverAdapter(0, EventHandler(this, 4)))
        viewModel.navigateToAbout.observe(this, EventObserver(EventHandler(this, 5)))
        viewModel.navigateToHelp.observe(this, EventObserver(EventHandler(this, 6)))
        viewModel.rateClickEvent.observe(this, EventObserver(EventHandler(this, 7)))
        viewModel.shareEvent.observe(this, EventObserver(EventHandler(this, 8)))
        viewModel.navigateToSettings.observe(this, EventObserver(EventHandler(this, 9)))
        viewModel.navigateToProVersion.observe(this, EventObserver(EventHandler(this, 10)))
        viewModel.openFeedback.observe(this, EventObserver(EventHandler(this, 1)))
        viewModel.rateRequestEvent.observe(this, EventObserver(EventHandler(this, 11)))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs after state restore so the icon matches whether the drawer is open or closed.
        drawerToggle?.syncState()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // If premium status has not loaded yet, the menu stays exactly as inflated.
        val premium = viewModel.premiumSource.premiumStatus.value ?: return super.onPrepareOptionsMenu(menu)
        // For example, purchased = true hides Remove Ads, and purchased = false shows it.
        menu?.findItem(R.id.menu_remove_ads)?.isVisible = !(premium as PremiumVersion).purchased
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up goes through the dispatcher so that enabled callbacks, such as the one used
                // while the drawer is open, handle it first.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            R.id.menu_settings -> {
                viewModel.analyticsHelper.logSettings("Menu")
                // Setting value delivers the event to the observer registered in onCreate, the
                // same path the view model uses.
                viewModel.navigateToSettings.value = ClickEvent(Unit)
                true
            }

            R.id.menu_share -> {
                viewModel.analyticsHelper.logShare("Menu")
                viewModel.shareEvent.value = ClickEvent(Unit)
                true
            }

            R.id.menu_rate -> {
                // Rate is sent through the view model rather than posting an event directly.
                viewModel.onRateClick("Menu")
                true
            }

            R.id.menu_remove_ads -> {
                viewModel.analyticsHelper.logRemoveAds("Menu")
                viewModel.navigateToProVersion.value = ClickEvent(Unit)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmField val topLevelDestinationIds = setOf(
            R.id.navigation_switch,
            R.id.navigation_speed_test,
            R.id.navigation_signal_strength,
            R.id.signal_meter_fragment,
            R.id.signal_permission_fragment,
            R.id.navigation_info,
            R.id.info_details_fragment,
            R.id.info_permission_fragment,
        )
    }
}
