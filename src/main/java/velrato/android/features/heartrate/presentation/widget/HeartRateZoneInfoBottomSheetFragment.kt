/*
 * Shows the zone info content in a bottom sheet dialog. When the sheet is dismissed, it tells that
 * content to refresh its zone rows before the standard dismissal runs.
 */
package velrato.android.features.heartrate.presentation.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import velrato.android.common.presentation.widget.bottomsheet.CustomBottomSheetDialog
import velrato.android.features.heartrate.databinding.FragmentHeartRateZoneInfoBinding

class HeartRateZoneInfoBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView. Calling refreshZones before that point throws, because the
     * property is still uninitialized.
     */
    private lateinit var binding: FragmentHeartRateZoneInfoBinding

    private fun refreshZones() {
        binding.content.refreshZones()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CustomBottomSheetDialog(requireContext()).also {
            it.setupBehavior()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root view itself.
        binding = FragmentHeartRateZoneInfoBinding.inflate(
            LayoutInflater.from(
                context
            ),
            container,
            false
        )
        binding.apply {
            return root
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        refreshZones()
        super.onDismiss(dialog)
    }
}
