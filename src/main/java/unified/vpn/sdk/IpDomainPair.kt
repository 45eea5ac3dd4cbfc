/*
 * Parcelable pairing of an IP with its domain that can be written out as a JSON object.
 */
package unified.vpn.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class IpDomainPair(
    val ip: String,
    val domain: String
) : Parcelable {
    fun asJson(): JSONObject {
        return JSONObject().apply {
            // The keys are fixed and the values are non-null strings, so the catch only covers
            // put's declared exception.
            try {
                put("server_domain", domain)
                put("server_ip", ip)
            } catch (ignored: JSONException) {
            }
        }
    }

    companion object {
        const val DURATION = "duration"
    }
}
