/*
 * Renders a bottom-sheet body made of a bold title above a scrollable column, which holds a
 * centred number spinner and a full-width action button. Spinner selections go only into
 * selectedValueState. onValueChanged fires only when the button is tapped, and it receives
 * whatever value that state holds at that moment. The caller owns that state, which acts as the
 * buffer between the two remembered lambdas. Because the class implements a composable function
 * type, an instance can be passed wherever a @Composable () -> Unit is expected.
 */
package velrato.android.compose.bottomsheet

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color

import velrato.android.compose.R
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.picker.NumberSpinner
import velrato.android.compose.theme.virtuagymTypography

/**
 * Center aligns a number spinner for use in bottom sheets. A title is displayed at the top of the sheet.
 *
 * @param scrollState A [ScrollState] which can be remembered.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class NumberPickerBottomSheetContentComposable(
    @param:StringRes private val titleRes: Int,
    private val scrollState: ScrollState,
    private val buttonColor: Long,
    private val onValueChanged: (Float) -> Unit,
    private val minValue: Float,
    private val maxValue: Float,
    private val initialValue: Float,
    private val stepSize: Float,
    private val selectedValueState: MutableFloatState,
) : @Composable () -> Unit {

    /**
     * Writing floatValue on a MutableFloatState lets any composition that reads it recompose. This
     * is the only place the spinner's choice is stored before the button is tapped.
     */
    private fun updateFloatState(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }

    /**
     * Reads floatValue at call time, not at composition time, so the callback gets the latest
     * selection. For example, if the spinner is moved to 72.5, the state holds 72.5 and a tap
     * calls function(72.5). If the spinner never reports a value, the state's earlier contents are
     * passed on, and these need not equal initialValue.
     */
    private fun notifyValueChanged(function: (Float) -> Unit, state: MutableFloatState) {
        function(state.floatValue)
    }

    /**
     * Delegates to Content so that calling the instance like a lambda composes the whole sheet
     * body.
     */
    @Composable
    override operator fun invoke() {
        Content()
    }

    /**
     * The title sits outside the scrolling column, so it stays in place while the spinner and
     * button scroll with scrollState when the sheet is shorter than its content. The title has
     * content_padding on its start, top and end and title_bottom_padding below it, and the outer
     * column adds content_padding at the bottom.
     */
    @Composable
    fun Content() {
            // Bottom sheet content.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.content_padding)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title.
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.content_padding),
                            top = dimensionResource(R.dimen.content_padding),
                            end = dimensionResource(R.dimen.content_padding),
                            bottom = dimensionResource(R.dimen.title_bottom_padding)
                        ),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    style = virtuagymTypography().headlineLarge
                )

                // Content.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .verticalScroll(scrollState),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Number spinner.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The callback is remembered without keys, so the spinner keeps one lambda
                        // across recompositions. That lambda captures the selectedValueState from
                        // the first composition. The spinner's range and step come straight from
                        // minValue, maxValue and stepSize, and it starts at initialValue.
                        NumberSpinner(
                            onNumberSelected = remember {
                                { value: Float ->
                                    updateFloatState(selectedValueState, value)
                                }
                            },
                            start = minValue,
                            end = maxValue,
                            value = initialValue,
                            step = stepSize,
                            format = "",
                        )
                    }

                    // Action button.
                    RoundedActionButton(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.button_horizontal_padding),
                                vertical = dimensionResource(R.dimen.button_vertical_padding)
                            ),
                        textResId = R.string.action_button_text,
                        containerColor = Color(buttonColor),
                        onClick = remember(onValueChanged) {
                            {
                                // The click lambda is keyed on onValueChanged, so it is rebuilt
                                // only when the caller supplies a different callback. The value
                                // itself is still read fresh from the state on each tap.
                                notifyValueChanged(onValueChanged, selectedValueState)
                            }
                        }
                    )
                }
            }
    }
}
