/*
 * Runs the first step of a new nutrition plan: a form for birthday, gender, height and weight
 * backed by the shared VelratoAppBase.prefs store. onViewCreated fills the form from prefs through
 * loadProfile, then wires the birthday field to a date dialog, the height unit spinner to swap
 * between one cm field and the feet/inch fields, and the gender icons to setGender. The host calls
 * validate, which flags empty or non-numeric fields and requires a gender and an age of at least
 * 16. Only when all checks pass does it call saveProfile, which writes the values back and marks a
 * changed height or weight for pushing. The birthday is written to prefs as soon as it is picked,
 * not in saveProfile.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodPlan

import android.animation.Animator
import android.app.Dialog
import android.content.ContentValues
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.Toast

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.ConversionUtils
import velrato.android.common.ui.dialog.base.OkCancelDialog
import velrato.android.common.ui.dialog.date.DatePickerDialog
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.util.LayoutUtils
import velrato.virtuagym.foodtracker.presentation.base.DFFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Position 0 of both unit spinners means metric and position 1 means imperial, in loading, saving
 * and validating alike.
 */
class NutritionPlanStepOne : DFFragment(), NutritionPlanBreadCrumbsHolder.NutritionPlanBreadcrumb {

    /**
     * Plan handed over through setFoodPlan; kept as given.
     */
    private var foodPlan: ContentValues? = null
    /**
     * Gender code "m" or "f". validate treats null, "" and "-" as missing, and setGender shows no
     * selection for any other value.
     */
    private var gender: String? = null
    /**
     * Set from prefs in onViewCreated and replaced by setBirthday; because it is lateinit, reading
     * age before onViewCreated throws.
     */
    private lateinit var birthdayDate: Calendar

    /**
     * Subtracts only calendar years and ignores month and day: a December 2000 birthday gives 20
     * anywhere in 2020, where calculateAge gives 19 until the birthday.
     */
    val age: Int
        get() {
            val ageCalendar = Calendar.getInstance()
            val currentYear = ageCalendar.get(Calendar.YEAR)
            return currentYear - birthdayDate.get(Calendar.YEAR)
        }

    fun getGender(): String? = gender

    /**
     * Calculate the age based on a given birthdate.
     *
     * @param birthdate the birthdate as a [Calendar] object
     * @return age as int
     */
    private fun calculateAge(birthdate: Calendar): Int {
        val today = GregorianCalendar()
        val todayYear = today.get(Calendar.YEAR)
        val todayMonth = today.get(Calendar.MONTH)
        val todayDay = today.get(Calendar.DAY_OF_MONTH)

        // Copies the millis into a fresh GregorianCalendar, so the fields are read in the
        // Gregorian calendar without touching the caller's object.
        val match = GregorianCalendar()
        match.timeInMillis = birthdate.timeInMillis
        val matchYear = match.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based on both sides, so comparing months directly still orders
        // them correctly.
        val matchMonth = match.get(Calendar.MONTH)

        // Adjust age when birthday is later than the checked date
        return if (todayMonth < matchMonth || todayMonth == matchMonth && todayDay < match.get(Calendar.DAY_OF_MONTH)) {
            // Birthday not reached yet this year. For example, today is 10 March 2024 and the
            // birth date is 20 March 2008: same month and 10 < 20, so 2024 - 2008 - 1 = 15.
            todayYear - matchYear - 1
        } else {
            // Birthday already passed this year or falls today, so the plain year difference
            // applies.
            todayYear - matchYear
        }
    }

    // Icon-click listeners
    private fun initGenderIcons() {
        // Only the inactive icons take clicks; setGender fades the active icons in or out over
        // them.
        requireView().findViewById<View>(R.id.male_icon_inactive).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setGender("m")
            }
        })

        requireView().findViewById<View>(R.id.female_icon_inactive).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                setGender("f")
            }
        })
    }

    // Spinners
    private fun initSpinners() {
        // Only shows and hides the matching fields; the stored unit preference changes in
        // saveProfile.
        val heightUnitSpinner = requireView().findViewById<View>(R.id.height_unit_spinner) as Spinner
        heightUnitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 (metric) shows the single cm field; any other position shows the feet
                // and inch fields.
                if (position == 0) {
                    requireView().findViewById<View>(R.id.height_feet).visibility = View.GONE
                    (requireView().findViewById<View>(R.id.height_inch) as EditText).visibility = View.GONE
                    (requireView().findViewById<View>(R.id.height_cm) as EditText).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.height_feet).visibility = View.VISIBLE
                    (requireView().findViewById<View>(R.id.height_inch) as EditText).visibility = View.VISIBLE
                    (requireView().findViewById<View>(R.id.height_cm) as EditText).visibility = View.GONE
                }
            }

            // With nothing selected, the current field visibility stays as it is.
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Set birthdate from DatePicker dialog.
     *
     * @param dialog The DatePicker dialog
     */
    private fun setBirthday(dialog: Dialog?) {
        // The cast relies on the dialog coming from the OK button of showBirthdayDialog.
        birthdayDate = (dialog as DatePickerDialog).date
        val date = Date()
        date.time = birthdayDate.timeInMillis
        // The stored text uses a fixed dd-MM-yyyy pattern in English, independent of the device,
        // while the field shows the device's own date format.
        val storeDate = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date)
        (requireView().findViewById<View>(R.id.age_text) as EditText).setText(android.text.format.DateFormat.getDateFormat(activity!!.applicationContext).format(birthdayDate.time))
        (requireView().findViewById<View>(R.id.age_text) as EditText).error = null
        // Written at once, before validate runs. validate's age check reads this stored birthday,
        // and clearing the field error above undoes the one validate sets.
        VelratoAppBase.prefs.setString("profile.birthdate", storeDate)
        VelratoAppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis())
    }

    // Useful helper methods
    private fun loadProfile() {
        // timestamp holds the stored length: cm in metric mode, total inches in imperial mode,
        // matching what saveProfile writes.
        var timestamp = 0.0f
        var weight = 0.0f

        // gender
        setGender(VelratoAppBase.prefs.getString("profile.gender", ""))

        // preferred units
        (requireView().findViewById<View>(R.id.height_unit_spinner) as Spinner).setSelection(if (VelratoAppBase.prefs.usesMetricForLength()) 0 else 1)
        (requireView().findViewById<View>(R.id.weight_unit_spinner) as Spinner).setSelection(if (VelratoAppBase.prefs.usesMetricForWeight()) 0 else 1)

        // birtday
        if (VelratoAppBase.prefs.getString("profile.birthdate", "") != "") {
            (requireView().findViewById<View>(R.id.age_text) as EditText).setText(
                    android.text.format.DateFormat.getDateFormat(activity!!.applicationContext).format(VelratoAppBase.prefs.getUserBirthday().time))
        }

        // height
        timestamp = VelratoAppBase.prefs.getFloat("profile.length")
        weight = VelratoAppBase.prefs.getFloat("profile.weight")

        // A length or weight that is not above 0 leaves its field empty.
        if (timestamp > 0 && VelratoAppBase.prefs.usesMetricForLength()) {
            (requireView().findViewById<View>(R.id.height_cm) as EditText).setText(timestamp.toString())
        }

        if (timestamp > 0 && !VelratoAppBase.prefs.usesMetricForLength()) {
            val heightInches = timestamp
            // Splits total inches into feet and inches: 70 gives inches = 10 and feet = round((70
            // - 10) / 12) = 5.
            val inches = Math.round(heightInches % 12).toLong()
            val feets = Math.round((heightInches - inches) / 12).toLong()
            (requireView().findViewById<View>(R.id.height_feet) as EditText).setText(feets.toString())
            (requireView().findViewById<View>(R.id.height_inch) as EditText).setText(inches.toString())
        }

        // weight
        if (weight > 0) {
            (requireView().findViewById<View>(R.id.weight_text) as EditText).setText(weight.toString())
        }
    }

    /**
     * The text fields are parsed with toFloat, which throws NumberFormatException on empty or
     * non-numeric text. validate calls this only after the required fields were checked as
     * numbers.
     */
    private fun saveProfile() {
        VelratoAppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis())
        // Ends up as the value compared against and stored under "cm", whichever unit was entered.
        var heightInmm = 0.0f // Option 1: In cm

        // preferred units
        val heightInCm = (requireView().findViewById<View>(R.id.height_unit_spinner) as Spinner).selectedItemPosition == 0
        // Persists the unit choices so that loadProfile restores the same spinner positions next
        // time.
        VelratoAppBase.prefs.useMetricForLength(heightInCm)
        VelratoAppBase.prefs.useMetricForWeight((requireView().findViewById<View>(R.id.weight_unit_spinner) as Spinner).selectedItemPosition == 0)

        // gender
        VelratoAppBase.prefs.setString("profile.gender", gender)

        // height
        if (heightInCm) {
            heightInmm = (requireView().findViewById<View>(R.id.height_cm) as EditText).text.toString().toFloat()
            VelratoAppBase.prefs.setFloat("profile.length", heightInmm)
        } else { // Option 2: In feet/inch (converted to cm for the "cm" value)
            val heightFeets = (requireView().findViewById<View>(R.id.height_feet) as EditText).text.toString().toFloat()
            val heightInches = (requireView().findViewById<View>(R.id.height_inch) as EditText).text.toString().toFloat()
            // Feet and inches are stored as total inches under profile.length; for example, 5 ft
            // 10 in gives 70.
            val heightInfi = heightFeets * 12 + heightInches
            VelratoAppBase.prefs.setFloat("profile.length", heightInfi)
            // The value kept under "cm" in imperial mode comes from
            // ConversionUtils.lengthImperialToMetric on those total inches.
            heightInmm = ConversionUtils.lengthImperialToMetric(heightInfi)
        }

        // Flags a push only when the new value differs from the one last stored. This method only
        // ever sets the flag to true.
        if (heightInmm != VelratoAppBase.prefs.getFloat("cm")) {
            VelratoAppBase.prefs.setBool("need_to_push_height", true)
        }
        VelratoAppBase.prefs.setFloat("cm", heightInmm)

        // weight
        if ((requireView().findViewById<View>(R.id.weight_text) as EditText).text.toString() != ""
                && (requireView().findViewById<View>(R.id.weight_text) as EditText).text.toString().toFloat() != VelratoAppBase.prefs.getFloat("profile.weight")) {
            // Weight is compared with the stored value before it is overwritten below, so the flag
            // marks only a real change.
            VelratoAppBase.prefs.setBool("need_to_push_weight", true)
        }
        VelratoAppBase.prefs.setFloat("profile.weight", (requireView().findViewById<View>(R.id.weight_text) as EditText).text.toString().toFloat())
    }

    private fun showBirthdayDialog() {
        // OK stores the picked date through setBirthday and then dismisses; cancel only dismisses.
        val dialog = DatePickerDialog(context!!, object : OkCancelDialog.Listener {
            override fun onCancelClicked(dialog: Dialog?) {
                dialog?.dismiss()
            }

            override fun onOkClicked(dialog: Dialog?) {
                setBirthday(dialog)
                dialog?.dismiss()
            }
        })
        // Opens on the stored birthday and caps the selectable date at now.
        dialog.setDate(VelratoAppBase.prefs.getUserBirthday())
        dialog.setMaxDate(Timestamp.now())
        dialog.setAccentColor(resources.getColor(R.color.orange))
        dialog.show()
    }

    /**
     * Validate input of all fields.
     *
     * @return true when all fields are valid, false otherwise
     */
    fun validate(): Boolean {
        // scrollview
        view!!.findViewById<ScrollView?>(R.id.scrollview)?.fullScroll(View.FOCUS_DOWN)

        // assumption: everything validates
        var validate = true

        // birthday
        val age = view!!.findViewById<View>(R.id.age_text) as EditText
        // The birthday is checked here only for empty text; the age limit below uses the stored
        // date.
        if (age.text.toString() == "") {
            age.error = resources.getString(R.string.please_enter_birthday)
            validate = false
        }

        // gender
        val activity = activity as NewPlanActivity?
        if (gender == null || gender == "" || gender == "-") {
            // activity is null when the fragment has no host, and then a missing gender does not
            // set validate to false.
            if (activity != null) {
                // The start position is captured so that the last stage returns the button exactly
                // to where it was.
                val translationY = activity.getFloatingActionButton().translationY
                // Three chained 500 ms stages: rise 300 dp while rotating to -135 degrees, rotate
                // to -45 degrees, then return to the saved translation and 0 degrees.
                activity.getFloatingActionButton().animate().setDuration(500).translationY(-LayoutUtils.dpToPx(300f).toFloat()).rotation(-135f).setInterpolator(AccelerateDecelerateInterpolator()).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        activity.getFloatingActionButton().animate().setDuration(500).rotation(-45f).setInterpolator(AccelerateDecelerateInterpolator()).setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {

                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Clearing the listener stops later animations of this button from
                                // restarting the chain, since the view's animator keeps the last
                                // listener set.
                                activity.getFloatingActionButton().animate().setDuration(500).translationY(translationY).rotation(0f).setListener(null)
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }
                        })
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                Toast.makeText(activity, R.string.please_select_gender, Toast.LENGTH_LONG).show()
                validate = false
            }
        }

        // height
        if ((requireView().findViewById<View>(R.id.height_unit_spinner) as Spinner).selectedItemPosition == 0) {
            val unitCm = requireView().findViewById<View>(R.id.height_cm) as EditText
            // toFloatOrNull rejects empty and non-numeric text, so the toFloat calls in
            // saveProfile cannot fail for the fields checked here.
            if (unitCm.text.toString().toFloatOrNull() == null) {
                unitCm.error = resources.getString(R.string.please_enter_height)
                validate = false
            }
        }

        // Imperial mode needs both the feet and the inch fields to be numbers, and each is flagged
        // separately.
        if ((requireView().findViewById<View>(R.id.height_unit_spinner) as Spinner).selectedItemPosition == 1) {
            val unitFeet = requireView().findViewById<View>(R.id.height_feet) as EditText
            if (unitFeet.text.toString().toFloatOrNull() == null) {
                unitFeet.error = resources.getString(R.string.please_enter_height)
                validate = false
            }
        }

        if ((requireView().findViewById<View>(R.id.height_unit_spinner) as Spinner).selectedItemPosition == 1) {
            val unitInch = requireView().findViewById<View>(R.id.height_inch) as EditText
            if (unitInch.text.toString().toFloatOrNull() == null) {
                unitInch.error = resources.getString(R.string.please_enter_height)
                validate = false
            }
        }

        // weight
        val weightText = requireView().findViewById<View>(R.id.weight_text) as EditText
        // Weight is required in every mode, because saveProfile always parses this field.
        if (weightText.text.toString().toFloatOrNull() == null) {
            weightText.error = resources.getString(R.string.please_enter_weight)
            validate = false
        }

        // The age limit is checked against VelratoAppBase.prefs.getUserBirthday(), not against the text in the
        // birthday field.
        val bday = VelratoAppBase.prefs.getUserBirthday()

        // Under 16 fails validation even when every field is filled. Picking a date updates the
        // stored birthday first, so the new choice is the one checked.
        if (calculateAge(bday) < 16) {
            validate = false
            Toast.makeText(activity, R.string.validate_too_young, Toast.LENGTH_LONG).show()
        }

        // Every check runs before this point, so each bad field shows its own error; saving
        // happens only when all of them passed.
        if (validate) {
            saveProfile()
        }

        return validate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.nutr_plan_1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load profile data
        loadProfile()
        // loadProfile runs first because it needs the view. birthdayDate is then taken from prefs
        // so that age works before any date is picked.
        birthdayDate = VelratoAppBase.prefs.getUserBirthday()
        (requireView().findViewById<View>(R.id.age_text) as EditText).inputType = 0

        // With input type 0 the birthday field takes no typing; both a click and gaining focus
        // open the date dialog.
        requireView().findViewById<View>(R.id.age_text).setOnClickListener { showBirthdayDialog() }
        requireView().findViewById<View>(R.id.age_text).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showBirthdayDialog()
            }
        }

        initSpinners()
        initGenderIcons()
    }

    /**
     * Breadcrumb hook that keeps the plan handed over by the holder.
     */
    override fun setFoodPlan(foodPlan: ContentValues) {
        this.foodPlan = foodPlan
    }

    fun setGender(gender: String?) {
        this.gender = gender
        // Any value other than "m" or "f", including the empty default from an empty profile,
        // fades both active icons out over 300 ms.
        if (gender != null && gender == "m") {
            (requireView().findViewById<View>(R.id.male_icon_active).animate().alpha(1f)).setDuration(300)
            (requireView().findViewById<View>(R.id.female_icon_active).animate().alpha(0f)).setDuration(300)
        } else if (gender != null && gender == "f") {
            (requireView().findViewById<View>(R.id.male_icon_active).animate().alpha(0f)).setDuration(300)
            (requireView().findViewById<View>(R.id.female_icon_active).animate().alpha(1f)).setDuration(300)
        } else {
            (requireView().findViewById<View>(R.id.male_icon_active).animate().alpha(0f)).setDuration(300)
            (requireView().findViewById<View>(R.id.female_icon_active).animate().alpha(0f)).setDuration(300)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * This step needs no work when its breadcrumb holder attaches.
     */
    override fun onBreadcrumbAttached(nutritionPlanBreadCrumbsHolder: NutritionPlanBreadCrumbsHolder) {

    }
}
