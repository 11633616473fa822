package velrato.virtuagym.foodtracker.presentation.base

import androidx.fragment.app.Fragment

/**
 * Base of the food tracker's fragments that show in the content area of their activity (the
 * plan wizard's pages), as the older layer's DFFragment is for its support-library screens.
 */
open class DFFragment : Fragment(), DFParameterizedFragment
