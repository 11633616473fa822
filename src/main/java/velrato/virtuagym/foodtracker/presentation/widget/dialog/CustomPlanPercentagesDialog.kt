/*
 * Inflates a layout with three number fields and an OK button. On OK it parses the fields into the
 * three read-only percentages. If they add up to exactly 100, it notifies the listener and
 * dismisses; otherwise it puts an error on the fat field and stays open.
 */
package velrato.virtuagym.foodtracker.presentation.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import velrato.virtuagym.foodtracker.R

/**
 * Asks the shares of carbs, protein and fat (in % of the kcal) of the custom diet; they are handed
 * to the listener once they add up to 100.
 */
class CustomPlanPercentagesDialog : DialogFragment() {

    interface Listener {
        fun onCustomPlanSet(dialog: CustomPlanPercentagesDialog)
    }

    /**
     * This stays null until setListener is called, and while it is null, a valid OK only
     * dismisses.
     */
    private var listener: Listener? = null

    /**
     * The listener reads these in onCustomPlanSet. All three are written on every OK press, so
     * after a rejected press they hold that press's values.
     */
    var carbsPercentage = 0L
        private set
    var proteinPercentage = 0L
        private set
    var fatPercentage = 0L
        private set

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_custom_plan_percentages, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.button_ok).setOnClickListener {
            // Empty or non-numeric text counts as 0.
            carbsPercentage = percentageOf(view, R.id.custom_carbs)
            proteinPercentage = percentageOf(view, R.id.custom_protein)
            fatPercentage = percentageOf(view, R.id.custom_fat)
            // For example, 50 + 30 + 20 = 100 passes, while 50 + 30 + 25 = 105 shows the error.
            if (carbsPercentage + proteinPercentage + fatPercentage == 100L) {
                // The listener is called before dismiss, so it reads the percentages while the
                // dialog is still showing.
                listener?.onCustomPlanSet(this)
                dismiss()
            } else {
                // The error always goes on the fat field, whichever value is off.
                view.findViewById<EditText>(R.id.custom_fat).error = getString(R.string.custom_plan_total_100)
            }
        }
    }

    private fun percentageOf(view: View, id: Int): Long =
        view.findViewById<EditText>(id).text.toString().toLongOrNull() ?: 0L
}
