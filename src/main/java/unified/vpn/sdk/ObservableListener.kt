package unified.vpn.sdk

/**
 * Told which key changed, for [KeyValueStorage.observeChanges].
 */
interface ObservableListener {
    /**
     * Only the key is passed; the new value has to be read from storage.
     */
    fun onChanged(key: String)
}
