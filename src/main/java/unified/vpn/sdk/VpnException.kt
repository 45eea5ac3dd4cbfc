package unified.vpn.sdk

open class VpnException : Exception {
    constructor(message: String) : super(message)
    /**
     * With a null cause the message is null too, as in java.lang.Exception.
     */
    constructor(cause: Throwable?) : super(cause)

    /**
     * Name under which this error is reported; the class's own simple name by default.
     */
    open fun toTrackerName(): String {
        return javaClass.simpleName
    }

    companion object {
        /**
         * Returns th itself when it already is a VpnException, otherwise wraps it as the cause.
         */
        @JvmStatic
        fun cast(th: Throwable): VpnException {
            // A VpnException passes through unchanged, so casting twice never nests wrappers.
            return th as? VpnException ?: VpnException(th)
        }
    }
}
