/*
 * Hosts the selection content in a bottom sheet dialog and relays its callbacks to a listener
 * supplied by the caller. The caller sets listener, customClubId and useDarkMode before showing
 * the sheet, and onViewCreated passes them to the content. Any dismissal without a selection
 * reports onCancel.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import velrato.android.common.presentation.widget.bottomsheet.CustomBottomSheetDialog
import velrato.android.features.devices.databinding.FragmentFitzoneSelectionBinding
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.ZoneItem

class FitzoneSelectionBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set by the caller before the sheet is shown; the content receives them once its view exists.
     */
    lateinit var listener: FitzoneSelectionBottomSheetContent.Listener
    var customClubId: Long? = null
    var useDarkMode = false

    /**
     * Set once a zone is selected, so the dismissal that follows reports no onCancel.
     */
    private var confirmed = false

    private lateinit var binding: FragmentFitzoneSelectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Not attached to the container here; the fragment adds the returned root itself.
        binding = FragmentFitzoneSelectionBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built here in place of the default one, and its sheet behavior is set up
        // before it is returned.
        val dialog = CustomBottomSheetDialog(requireContext())
        dialog.setupBehavior()
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) {
            listener.onCancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomSheetContent.setupSheet(object : FitzoneSelectionBottomSheetContent.Listener {
            // The negative button reports cancel straight through, without touching confirmed.
            override fun onCancel() = listener.onCancel()

            override fun onZoneSelected(item: ZoneItem) {
                // Set before forwarding, so if the caller dismisses the sheet in response,
                // onDismiss already sees the selection and skips onCancel.
                confirmed = true
                listener.onZoneSelected(item)
            }
        }, customClubId, useDarkMode)
    }

}
