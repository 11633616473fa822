/*
 * Shows a bottom sheet whose whole content is the fragment_offboarding_bottom_sheet layout. It
 * adds nothing to BottomSheetDialogFragment beyond inflating that layout.
 */
package velrato.virtuagym.foodtracker.presentation.screen.access.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import velrato.virtuagym.foodtracker.R

/**
 * The bottom sheet that the sign-in screen shows to a user on the way out of the app.
 */
class BottomSheetOffboardingFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The view is inflated without being attached, because the dialog adds it to the sheet itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_offboarding_bottom_sheet, container, false)
}
