/*
 * JvmStatic helpers that write to a string map only when their null or presence checks pass.
 */
package unified.vpn.sdk

interface MapExtensions {
    companion object {
        @JvmStatic
        fun putNotNull(map: MutableMap<String, String>, key: String?, value: String?) {
            if (key != null && value != null) {
                map[key] = value
            }
        }

        @JvmStatic
        fun putIfAbsent(map: MutableMap<String, String>, key: String, value: String?) {
            // An existing key is never overwritten, even when the new value is different.
            if (value != null && !map.containsKey(key)) {
                map[key] = value
            }
        }
    }
}
