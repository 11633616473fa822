/*
 * Decides what the progress card's bottom-bar action does. If a connected Onyx or Onyx SE device
 * lists the card's metric type, it shows a two-item dialog; otherwise it runs the caller's default
 * action at once. performAction must store the metric definition and callback first, because the
 * support check, the dialog listener and invokeDefaultAction all read those fields later. The
 * dialog's option order must match handleDialogSelection: index 0 is the default action, and any
 * other index opens the connected app.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress

import android.app.Activity
import android.app.AlertDialog
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardBottomBarPresenter
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import java.util.Locale
import javax.inject.Inject

class FoodProgressCardBottomBarPresenter @Inject constructor() : ProgressCardBottomBarPresenter() {

    @Inject
    lateinit var neoHealthOnyx: NeoHealthOnyx

    @Inject
    lateinit var neoHealthOnyxSe: NeoHealthOnyxSe

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @Inject
    lateinit var activity: Activity

    private lateinit var bodyMetricDefinition: BodyMetricDefinition
    /**
     * This field is set on each performAction call. Reading it before the first call throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    private lateinit var defaultAction: (bodyMetricDefinition: BodyMetricDefinition) -> Unit

    private fun invokeDefaultAction() {
        defaultAction.invoke(bodyMetricDefinition)
    }

    private fun isMetricSupportedByDevice(): Boolean {
        // The metric type is lowercased with Locale.ROOT so the match does not depend on the
        // device locale. A device counts only while it is connected. For example, type "Weight"
        // matches an entry "weight" only if that device's isConnected() returns true.
        val neoHealthOnyxSupportsMetric = if (neoHealthOnyx.isConnected())
            neoHealthOnyx.bodyMetricsTypes.contains(bodyMetricDefinition.type.lowercase(Locale.ROOT))
        else
            false
        val neoHealthOnyxSeSupportsMetric = if (neoHealthOnyxSe.isConnected())
            neoHealthOnyxSe.bodyMetricsTypes.contains(bodyMetricDefinition.type.lowercase(Locale.ROOT))
        else
            false
        return neoHealthOnyxSupportsMetric || neoHealthOnyxSeSupportsMetric
    }

    private fun handleDialogSelection(selectedIndex: Int) {
        // Index 0 is the progress_log_food_intake entry, which is first in showDeviceChooser's
        // list.
        if (selectedIndex == 0) { // Go with default action
            invokeDefaultAction()
        } else { // Navigate to the connected app
            navigator.toConnectedApp()
        }
    }

    private fun showDeviceChooser() {
        val options = listOf(
            resourceRetriever.getString(R.string.progress_log_food_intake),
            resourceRetriever.getString(R.string.progress_onyx_food_intake)
        )
        val optionsArray = options.toTypedArray()

        // The dialog is built on the injected activity. It is dismissed before the selection is
        // handled, so the default action or navigation runs with the dialog already closed.
        AlertDialog.Builder(activity)
            .setItems(optionsArray) { dialog, selectedIndex ->
                dialog.dismiss()
                handleDialogSelection(selectedIndex)
            }.show()
    }

    override fun performAction(
        bodyMetricDefinition: BodyMetricDefinition,
        defaultAction: (bodyMetricDefinition: BodyMetricDefinition) -> Unit
    ) {
        this.bodyMetricDefinition = bodyMetricDefinition
        this.defaultAction = defaultAction
        // The fields are assigned before the check because isMetricSupportedByDevice reads
        // bodyMetricDefinition.
        if (isMetricSupportedByDevice()) {
            showDeviceChooser()
        } else {
            invokeDefaultAction()
        }
    }
}
