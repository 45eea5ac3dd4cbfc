/*
 * Adapts Bolts task results to the SDK's Callback and CompletableCallback interfaces. Each
 * continuation reports the outcome to the callback and then passes the task's result or error on,
 * so it can sit inside a task chain.
 */
package unified.vpn.sdk

import com.anchorfree.bolts.Continuation

object BoltsCallbacks {
    @JvmStatic
    fun <T> callbackContinue(callback: Callback<T>): Continuation<T, T> {
        return Continuation<T, T> {
            try {
                if (it.isFaulted) {
                    throw it.error
                }
                callback.success(it.result!!)
            } catch (th: Throwable) {
                // Anything thrown in the try is reported through failure and then rethrown, so the
                // chain stays faulted. This includes a null result hitting the !! or an exception
                // from success itself.
                callback.failure(VpnException.cast(th))
                throw th
            }
            return@Continuation it.result
        }
    }

    @JvmStatic
    fun <T> callbackContinueNull(callback: Callback<T?>): Continuation<T, T> {
        return Continuation<T, T> {
            try {
                if (it.isFaulted) {
                    throw it.error
                }
                // A null result is passed on as success(null) rather than as a failure.
                callback.success(it.result)
            } catch (th: Throwable) {
                callback.failure(VpnException.cast(th))
                throw th
            }
            return@Continuation it.result
        }
    }

    @JvmStatic
    fun <T> callbackContinue(callback: CompletableCallback): Continuation<T, T> {
        return Continuation<T, T> {
            if (it.isFaulted) {
                callback.error(VpnException.cast(it.error))
                throw it.error
            } else {
                callback.complete()
                return@Continuation null
            }
        }
    }
}
