package unified.vpn.sdk

/**
 * Returned by [KeyValueStorage.observeChanges]; cancel stops the notifications.
 */
interface ObservableSubscription {
    fun cancel()
}
