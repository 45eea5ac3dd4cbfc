/*
 * Abstract VpnException that reports one fixed tracker name for every subclass that does not
 * override it.
 */
package unified.vpn.sdk

abstract class GenericPermissionException(message: String) : VpnException(message) {
    override fun toTrackerName(): String {
        return "GenericPermissionException"
    }
}
