/*
 * Hosts the device connection content view inside a bottom sheet dialog and passes fragment
 * lifecycle events (resume, dismiss and view destruction) on to that view. The caller must assign
 * listener before the view is created. onViewCreated then injects dependencies and hands the
 * listener to the content view, or dismisses the sheet when no listener was set.
 */
package velrato.android.features.devices.presentation.deviceconnection

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.widget.bottomsheet.CustomBottomSheetDialog
import velrato.android.features.devices.databinding.FragmentDeviceConnectionBottomSheetBinding
import velrato.android.features.devices.injection.component.ExternalDevicesFragmentComponent
import velrato.android.logging.Logger

public class DeviceConnectionBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, and the binding getter throws if read outside that window.
     */
    private var _binding: FragmentDeviceConnectionBottomSheetBinding? = null
    private val binding: FragmentDeviceConnectionBottomSheetBinding
        get() = this._binding!!

    public lateinit var listener: DeviceConnectionBottomSheetContent.Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CustomBottomSheetDialog(requireContext()).apply { setupBehavior() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceConnectionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The content view is told about destruction before the binding is cleared, because
        // binding cannot be read once _binding is null.
        binding.contentView.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        binding.contentView.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        binding.contentView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a listener the sheet closes itself, allowing state loss, and skips both
        // injection and content setup.
        if (!::listener.isInitialized) {
            Logger.d("listener was not set or fragment was GC'ed")
            dismissAllowingStateLoss()
            return
        }

        (CommonInjector.getComponentFactory().getFragmentComponent(this) as ExternalDevicesFragmentComponent)
            .injectDeviceConnectionFragment(this)

        binding.contentView.setup(
            listener
        )
    }
}
