package unified.vpn.sdk

/**
 * Callback wrapper which calls on complete or error.
 */
interface CompletableCallback {
    fun complete()
    fun error(e: VpnException)

    companion object {
        @JvmField
        val EMPTY: CompletableCallback = object : CompletableCallback {
            override fun complete() { /* EMPTY */
            }

            override fun error(e: VpnException) { /* EMPTY */
            }
        }
    }
}
