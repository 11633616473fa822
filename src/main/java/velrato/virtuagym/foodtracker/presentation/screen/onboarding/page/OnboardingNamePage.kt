/*
 * Renders the onboarding page where the user types a first name, seeding a local text-field state
 * from the view model's stored name and writing accepted edits back to the model.
 * OnboardingNamePage reads the model state once into a remembered TextFieldValue and hands it to
 * LabeledEditText. Each edit goes through onNameValueChange, which updates the field and calls
 * setName only when isValidName accepts the new text. Rejected input leaves both the field and the
 * model as they were.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.compose.edittext.LabeledEditText
import velrato.android.compose.extensions.testTag
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel

@Composable
internal fun OnboardingNamePage(
    model: OnboardingViewModel,
    focusRequester: FocusRequester,
) {
    val state = model.collectState()
    // Because of remember, the initial value is computed once, so later changes to state.name do
    // not reset the field; a stored "-" is shown as an empty field, and null becomes "" through
    // orEmpty.
    val nameState = remember {
        mutableStateOf(
            TextFieldValue(
                state.name?.let {
                    if (it == "-") {
                        ""
                    } else {
                        it
                    }
                }.orEmpty()
            )
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.onboarding_basic_profile_title),
            modifier = Modifier
                .testTag("onboarding_title_name")
                .padding(horizontal = 60.dp, vertical = dimensionResource(id = R.dimen.spacing_large))
                .fillMaxWidth(),
            color = colorResource(id = R.color.grey50),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = VirtuagymTypography().displayMedium
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_xx_large)))

        // The row takes three quarters of the column width and is centred within it, while the
        // title above spans the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(id = R.dimen.spacing_medium)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            LabeledEditText(
                inputValue = nameState,
                inputLabel = "",
                placeholder = stringResource(R.string.profile_first_name),
                keyboardType = KeyboardType.Text,
                focusRequester = focusRequester
            ) {
                onNameValueChange(nameState, model, it)
            }
        }
    }
}

/**
 * Gatekeeper for edits: an invalid value is dropped silently, so the field keeps showing its
 * previous text.
 */
private fun onNameValueChange(
    nameState: MutableState<TextFieldValue>,
    model: OnboardingViewModel,
    it: TextFieldValue,
) {
    if (isValidName(it.text)) {
        // copy keeps the incoming selection and composition range along with the text.
        nameState.value = it.copy(text = it.text)

        // The field keeps the untrimmed text so spaces can be typed, while the model gets the
        // trimmed form; for example, "Ann " stays on screen and "Ann" is stored.
        model.setName(nameState.value.text.trim())
    }
}

// Accepts at most 20 characters, each a letter, digit, space or one of the listed special characters.
private fun isValidName(input: String): Boolean {
    // A character in this list counts as accepted, as the check below shows.
    val forbiddenSpecialCharacters = arrayListOf(
        '!', '#', '$', '%', '&', '\u2018', '*', '+', '-', '/', '=', '?', '^', '_', '.', '{', '|', '}', '~', '@', ':', ';', ',', '.', '"', '\'', '(', ')', '\u00a3', '\u20ac'
    )

    val chars = input.toCharArray()
    // Length is counted in UTF-16 chars, so a pasted 21-char value is rejected whole rather than
    // cut short; an empty string passes.
    if (chars.size > 20) {
        return false
    }

    for (char in chars) {
        // isSpaceChar accepts Unicode space separators but not tabs or newlines, so those
        // characters fail the check.
        val isSupported = char.isLetterOrDigit()
            || Character.isSpaceChar(char)
            || char in forbiddenSpecialCharacters

        if (isSupported.not()) {
            return false
        }
    }
    return true
}
