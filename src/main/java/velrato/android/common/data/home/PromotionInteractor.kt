package velrato.android.common.data.home

import javax.inject.Inject

/**
 * Built by PromotionInteractor_Factory with its no-argument constructor; the tree shows no other member of it.
 */
class PromotionInteractor @Inject constructor()
