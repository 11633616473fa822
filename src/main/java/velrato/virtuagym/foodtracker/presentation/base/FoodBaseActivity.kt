package velrato.virtuagym.foodtracker.presentation.base

import velrato.android.common.presentation.base.BaseActivity

/**
 * Base of the food tracker's own activities.
 */
open class FoodBaseActivity : BaseActivity()
