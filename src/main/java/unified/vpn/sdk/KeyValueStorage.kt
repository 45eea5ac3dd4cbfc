/*
 * Contract for a key-value store. The typed getters fall back to the default passed in,
 * keysForPrefix lists keys by prefix, and observeChanges attaches a listener to the given keys.
 * Writes go through edit(), whose BatchEditor setters return the editor so calls can be chained
 * before commit or apply.
 */
package unified.vpn.sdk

interface KeyValueStorage {
    fun getString(key: String, defValue: String): String
    fun getLong(key: String, defValue: Long): Long
    fun getBoolean(key: String, defValue: Boolean): Boolean
    fun keysForPrefix(prefix: String): List<String>
    fun edit(): BatchEditor
    fun reset(keep: List<String>)
    fun observeChanges(keys: List<String>, listener: ObservableListener): ObservableSubscription

    interface BatchEditor {

        fun putString(key: String, value: String?): BatchEditor
        fun putLong(key: String, value: Long): BatchEditor
        fun putInt(key: String, value: Long): BatchEditor
        fun putBoolean(key: String, value: Boolean): BatchEditor
        fun remove(key: String): BatchEditor
        fun commit()
        fun apply()
    }

}
