package com.bravevan.myapplication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.articles.IndexViewModel
import com.bravevan.articles.topstories.NotificationsViewModel
import com.bravevan.articles.topstories.TopStoriesFragmentArgs
import com.bravevan.core.nav.NavAdapter
import com.bravevan.myapplication.fragments.viewmodel.MainViewModel
import com.bravevan.myapplication.fragments.viewmodel.SplashViewModel
import com.bravevan.myapplication.paywall_2.fragments.PromoFragment
import com.bravevan.myapplication.utils.observe
import com.bravevan.myapplication.utils.showAlert
import com.tapadoo.alerter.Alerter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's only activity: the toolbar with the sections drawer and the profile button, and the
 * navigation host that shows the splash, then the screens.
 */
class MainActivity : AppCompatActivity() {
    private val mainViewModel: MainViewModel by viewModel()
    private val splashViewModel: SplashViewModel by viewModel()
    private val indexViewModel: IndexViewModel by viewModel()
    private val notificationsViewModel: NotificationsViewModel by viewModel()

    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        findViewById<ImageView>(R.id.image_view_navigation)!!.setOnClickListener {
            drawer.openDrawer(GravityCompat.START)
        }
        val sections = findViewById<RecyclerView>(R.id.recycler_view_navigation)!!
        observe(indexViewModel.resultLiveData) { items ->
            sections.adapter = NavAdapter(items.toMutableList()).apply {
                setOnItemClickListener { item ->
                    drawer.closeDrawer(GravityCompat.START)
                    if (!indexViewModel.canShowCategory(item) && !indexViewModel.isReadingList(item.id)) {
                        return@setOnItemClickListener false
                    }
                    indexViewModel.setSelectedCategory(item.id)
                    val args = TopStoriesFragmentArgs(
                        indexViewModel.getCategoryId(),
                        indexViewModel.getParentCategoryId(),
                        indexViewModel.getTabType()
                    ).toBundle()
                    navController.navigate(
                        if (indexViewModel.isReadingList(item.id)) R.id.readItLaterFragment
                        else indexViewModel.getDirection(item),
                        args
                    )
                    true
                }
            }
        }
        indexViewModel.getCategories()

        lifecycle.addObserver(splashViewModel)
        observe(splashViewModel.startSubscriptionScreen) {
            navController.navigate(R.id.action_global_promo, bundleOf(PromoFragment.ARG_PAYWALL to true))
        }
        // A close pops the story or web page on top only: a promo or sheet with none under it has closed itself.
        observe(splashViewModel.closeArticle) {
            if (navController.currentDestination?.id in listOf(R.id.storiesDetailsFragment, R.id.webViewFragment)) navController.popBackStack()
        }
        observe(splashViewModel.events) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        observe(splashViewModel.onNoInternet) { showAlert(R.string.no_internet_title, R.string.message_no_internet_connection) }
        observe(splashViewModel.onInternet) { Alerter.clearCurrent(this) }
        observe(mainViewModel.resultLiveData) { (message, cancelable) -> showUpdate(message, cancelable) }

        notificationsViewModel.checkIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        notificationsViewModel.checkIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onResume()
    }

    /** A forced update can't be dismissed; a recommended one can. */
    private fun showUpdate(message: String, cancelable: Boolean) {
        AlertDialog.Builder(this)
            .setTitle(R.string.update_title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.update_button) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .apply { if (cancelable) setNegativeButton(R.string.later, null) }
            .show()
    }

    /** The story lists' menu (menu_feed) names its destinations by their ids: search, read it later. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (navController.graph.findNode(item.itemId) != null) {
            navController.navigate(item.itemId)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
