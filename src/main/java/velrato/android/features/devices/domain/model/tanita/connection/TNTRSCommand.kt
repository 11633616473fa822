package velrato.android.features.devices.domain.model.tanita.connection

import java.util.Arrays

/**
 * Base class for all the commands to communicate with a TANITA RS device.
 */
abstract class TNTRSCommand protected constructor(val type: CommandType) {
    object Result {
        const val SUCCESS = 0

        const val FAILURE = -1

        const val WRONG_COMMAND_ID = -3

        const val RECEIVED_ERROR = -100
    }

    /**
     * Command types
     */
    enum class CommandType {
        /**
         * Resets device setting
         */
        RESET,

        /**
         * Changes operation
         */
        CHANGE_MODE,

        /**
         * Sets tare(load) of the location where the device is installed
         */
        SET_TARE,

        /**
         * Sets gender of the user
         */
        SET_GENDER,

        /**
         * Sets figure type of the user
         */
        SET_FIGURE,

        /**
         * Sets height of the user
         */
        SET_HEIGHT,

        /**
         * Sets age of the user
         */
        SET_AGE,

        /**
         * Sets user ID string
         */
        SET_ID,

        /**
         * Starts measurement
         */
        START_MEASURE,

        /**
         * Cancels measurement
         */
        CANCEL,
    }

    /** result code of the command */
    var resultCode: Int = Result.FAILURE
        protected set

    private var resultValues: ArrayList<Any>? = null

    /** hold command results. use only if this command contains results */
    var results: List<Any>?
        get() {
            // Returns a fresh list on every read, so callers can change it without touching the
            // stored results.
            val values = resultValues ?: return null
            val copy = ArrayList<Any>()
            for (item in values) {
                copy.add(item)
            }
            return copy
        }
        /**
         * Copies the incoming list so later changes by the caller do not reach the stored results.
         */
        protected set(value) {
            if (value != null) {
                resultValues = ArrayList()
                for (item in value) {
                    resultValues!!.add(item)
                }
            } else {
                resultValues = null
            }
        }

    private var response: ByteArray? = null

    /** store a copy of the response and parse it. */
    fun setResponse(responseBytes: ByteArray?) {
        // Throws NullPointerException on null input; the stored copy keeps later changes to the
        // caller's array from reaching the response.
        response = Arrays.copyOf(responseBytes!!, responseBytes.size)
        handleResponse(response)
    }

    /**
     * Arguments are positional, in the order given to create; an index past the end throws
     * IllegalArgumentException.
     */
    private fun argument(index: Int): Any {
        if (index >= arguments.size) {
            throw IllegalArgumentException("argument not found")
        }
        return arguments[index]
    }

    protected fun doubleArgument(index: Int): Double {
        val arg = argument(index)
        // The type check is exact, so an Int passed where a Double is expected is rejected rather
        // than widened.
        if (arg !is Double) {
            throw IllegalArgumentException("argument must be double")
        }
        return arg
    }

    protected fun intArgument(index: Int): Int {
        val arg = argument(index)
        if (arg !is Int) {
            throw IllegalArgumentException("argument must be integer")
        }
        return arg
    }

    protected fun stringArgument(index: Int): String {
        val arg = argument(index)
        if (arg !is String) {
            throw IllegalArgumentException("argument must be String")
        }
        return arg
    }

    /**
     * Override this method to parse the response from the device
     */
    protected abstract fun handleResponse(responseBytes: ByteArray?)

    /**
     * Returns response bytes (according to each command class)
     */
    fun responseBytes(): ByteArray? {
        if (response == null) {
            return null
        }
        // Returns a copy so callers cannot alter the stored response.
        return Arrays.copyOf(response!!, response!!.size)
    }

    protected val arguments: ArrayList<Any> = ArrayList()
    private val commandBytes = ByteArray(0)

    /** generate command byte array */
    open fun toBytes(): ByteArray {
        // The base class always returns an empty array; subclasses override this to build the real
        // command text.
        return commandBytes
    }

    companion object {
        /**
         * Creates TNTRSCommand with specified command type and arguments
         *
         * @param type command type
         * @param args command-dependent arguments
         * @return TNTRSCommand instance
         */
        fun create(type: CommandType?, vararg args: Any): TNTRSCommand {
            // Every command built here is an MC780 command; a null type throws in its constructor.
            val command: TNTRSCommand = TNTRSCommandMC780(type)
            for (arg in args) {
                command.arguments.add(arg)
            }
            return command
        }
    }
}
