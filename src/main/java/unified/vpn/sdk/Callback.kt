/*
 * Declares the two-outcome result callback used across the SDK, plus a shared no-op instance.
 */
package unified.vpn.sdk

interface Callback<T> {
    fun success(data: T)
    fun failure(e: VpnException)

    companion object {
        @JvmField
        val EMPTY: Callback<*> = object : Callback<Any?> {
            override fun success(data: Any?) {}
            override fun failure(e: VpnException) {}
        }
    }
}
