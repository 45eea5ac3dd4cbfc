/*
 * Domain with its resolved IPs, which plain() expands into one IpDomainPair per IP.
 */
package unified.vpn.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IpsInfo(
    val domain: String,
    val ips: List<String>
) : Parcelable {
    fun getIp(): String {
        // An empty list gives an empty string instead of throwing.
        return ips.getOrNull(0).orEmpty()
    }

    fun plain(): List<IpDomainPair> {
        val result: MutableList<IpDomainPair> = ArrayList(ips.size)
        for (ip in ips) {
            result += IpDomainPair(ip, domain)
        }
        // A domain with no IPs still gets one pair with an empty ip. For example, ("x", []) gives
        // [("", "x")], but ("", []) gives [].
        if (result.isEmpty() && domain.isNotEmpty()) {
            result += IpDomainPair("", domain)
        }
        return result
    }
}
