/*
 * Subclass activities call these helpers to shape their window and toolbar. Each writes straight
 * to this activity's window or to a toolbar passed in, and none keeps state of its own. Both
 * toolbar helpers share their last steps: they turn on the up arrow of the support action bar,
 * when there is one, and send the navigation click to the back dispatcher, so any registered back
 * callbacks run first.
 */
package velrato.android.common.presentation.base

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/**
 * Base of the app's activities: the window's status and navigation bars and the toolbar's home
 * button.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Each constant names one whole set of bar colours and icon shades, which
     * setSystemUiDisplayOptions applies together.
     */
    enum class SystemUiDisplayOptions {
        WHITE_STATUSBAR_LIGHT_TRANSPARENT_NAV
    }

    fun setSystemUiDisplayOptions(options: SystemUiDisplayOptions) {
        when (options) {
            SystemUiDisplayOptions.WHITE_STATUSBAR_LIGHT_TRANSPARENT_NAV -> {
                window.statusBarColor = Color.WHITE
                window.navigationBarColor = Color.TRANSPARENT
                // A light status bar appearance draws dark icons, so they stay readable on the
                // white bar.
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            }
        }
    }

    fun setTranslucentStatusBar(translucent: Boolean) {
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    /**
     * Lays the screen out under a transparent status bar; the screen keeps its views clear of it.
     */
    fun setTransparentStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        // Replaces every visibility flag the decor view held with these two, so the content
        // reaches under the bar while its insets stay stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Colours the navigation bar below the screen's root view, which stays laid out above it.
     */
    fun setNavigationBarColor(colorResId: Int, rootView: View) {
        window.navigationBarColor = ContextCompat.getColor(rootView.context, colorResId)
    }

    /**
     * Shows the toolbar's back arrow in the given colour; it goes back.
     */
    fun setToolbarNavigation(toolbar: Toolbar, color: Int) {
        // The safe call skips this step when the activity has no support action bar; the toolbar
        // listener below is set either way.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tints only the icon the toolbar already has; with no icon yet, nothing is tinted.
        toolbar.navigationIcon?.setTint(color)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Shows the toolbar's home button with the given icon; it goes back.
     */
    fun setupHomeButton(toolbar: Toolbar, iconResId: Int) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationIcon(iconResId)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
