/*
 * An empty injectable class with no members or behaviour.
 */
package velrato.android.coaching.domain.db.medical

import javax.inject.Inject

class MedicalInfoFactory
@Inject constructor()
