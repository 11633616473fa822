package velrato.android.common.domain.sync.movetolibrary

/**
 * An object that SyncTask sends to and fetches from the server: the models that a SyncTask syncs extend it.
 */
abstract class SyncableObject
