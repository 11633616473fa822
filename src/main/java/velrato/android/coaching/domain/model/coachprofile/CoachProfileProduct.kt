/*
 * Holds one product a coach offers; its price and currency sign may be missing.
 */
package velrato.android.coaching.domain.model.coachprofile

import java.io.Serializable

data class CoachProfileProduct(private var name: String,
                          private var price: Float?,
                          private val currencySign: String?) : Serializable {
}
