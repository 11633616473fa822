package velrato.android.common.domain.sync.movetolibrary

import java.io.Serializable

/**
 * An object that SyncTask sends to and fetches from the server: the models that a SyncTask syncs extend it.
 * Serializable, as the screens pass them on in their intents (a diary item carries its food).
 */
abstract class SyncableObject : Serializable
