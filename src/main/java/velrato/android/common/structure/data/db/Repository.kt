package velrato.android.common.structure.data.db

/**
 * Base of the classes that read one kind of entity from the database.
 */
abstract class Repository<Entity>
