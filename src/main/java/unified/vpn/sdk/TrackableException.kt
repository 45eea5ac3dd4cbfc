/*
 * Wraps a failure cause as a VpnException carrying string key-value tracking data.
 */
package unified.vpn.sdk

class TrackableException(
    val trackingData: Map<String, String>,
    cause: Throwable?
) : VpnException(cause)
