/*
 * Hosts the progress library's metrics fragment inside an activity with the app's toolbar, whose
 * back arrow finishes the activity. Callers start it through createIntent.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress.overview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import velrato.android.features.progress.presentation.screen.overview.metrics.view.ProgressMetricsFragment
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.databinding.ActivityProgressMetricOverviewBinding
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import kotlin.LazyThreadSafetyMode.NONE

/**
 * The progress overview: the library's metrics list (a card per body metric, over the chosen time
 * frame) under the app's toolbar.
 */
class ProgressOverviewActivity : FoodBaseActivity() {

    /**
     * NONE skips locking because the binding is only touched from the main-thread lifecycle
     * callbacks. The first use inflates it with the activity's inflater.
     */
    private val binding: ActivityProgressMetricOverviewBinding by lazy(NONE) {
        ActivityProgressMetricOverviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects this activity from its component before any view is set.
        Injector.activityComponent(this).injectProgressOverviewActivity(this)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The toolbar must be the support action bar before a title can be set this way. With no
        // action bar, the ?. call skips it.
        supportActionBar?.setTitle(R.string.progress_tracker_title)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // On a recreation the fragment manager restores the list itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.overview_content, ProgressMetricsFragment())
                .commit()
        }
    }

    companion object {
        /**
         * The intent carries no extras, since the activity reads none.
         */
        fun createIntent(context: Context): Intent = Intent(context, ProgressOverviewActivity::class.java)
    }
}
