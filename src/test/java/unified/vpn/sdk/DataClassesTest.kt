/*
 * Checks the SDK's small value classes. It covers the AppPolicy builder and its JSON form, Parcel
 * round trips for four classes, and how IpsInfo splits into IpDomainPair items.
 */
package unified.vpn.sdk

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataClassesTest {
    @Test
    fun appPolicyBuilderAndJson() {
        val policy = AppPolicy.newBuilder()
            .policy(AppPolicy.POLICY_FOR_LIST)
            .appList(listOf("com.example.app"))
            .build()
        assertEquals(AppPolicy.POLICY_FOR_LIST, policy.policy)
        assertEquals(listOf("com.example.app"), policy.appList)
        assertEquals(AppPolicy(AppPolicy.POLICY_ALL, emptyList()), AppPolicy.forAll())

        val json = Gson().toJson(policy)
        // The app list is written under the JSON name "reason", and POLICY_FOR_LIST is written as
        // 1.
        assertEquals("""{"policy":1,"reason":["com.example.app"]}""", json)
        assertEquals(policy, Gson().fromJson(json, AppPolicy::class.java))
        // An empty JSON object reads back equal to forAll, so missing fields give POLICY_ALL with
        // an empty list.
        assertEquals(AppPolicy.forAll(), Gson().fromJson("{}", AppPolicy::class.java))
    }

    @Test
    fun parcelablesComeBackEqual() {
        val values = listOf(
            AppPolicy(AppPolicy.POLICY_EXCEPT_LIST, listOf("a", "b")),
            IpsInfo("example.com", listOf("10.0.0.1", "10.0.0.2")),
            IpDomainPair("10.0.0.1", "example.com"),
            FireshieldErrorStatus(7)
        )
        for (value in values) {
            val parcel = Parcel.obtain()
            // Each value is written, the parcel is rewound to position 0, and the value is read
            // back with its own class. recycle hands the parcel back afterwards.
            parcel.writeParcelable(value, 0)
            parcel.setDataPosition(0)
            assertEquals(value, parcel.readParcelable(javaClass.classLoader, value.javaClass))
            parcel.recycle()
        }
    }

    @Test
    fun ipsInfoPairs() {
        assertEquals(
            listOf(IpDomainPair("10.0.0.1", "example.com"), IpDomainPair("10.0.0.2", "example.com")),
            IpsInfo("example.com", listOf("10.0.0.1", "10.0.0.2")).plain()
        )
        // A domain with no IPs still gives one pair, with an empty IP. With an empty domain and no
        // IPs, plain gives no pairs. getIp on an empty list gives "".
        assertEquals(listOf(IpDomainPair("", "example.com")), IpsInfo("example.com", emptyList()).plain())
        assertEquals(emptyList<IpDomainPair>(), IpsInfo("", emptyList()).plain())
        assertEquals("", IpsInfo("example.com", emptyList()).getIp())

        val json = IpDomainPair("10.0.0.1", "example.com").asJson()
        // asJson uses the keys server_domain and server_ip.
        assertEquals("example.com", json.getString("server_domain"))
        assertEquals("10.0.0.1", json.getString("server_ip"))
    }
}
