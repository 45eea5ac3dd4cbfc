/*
 * Checks three helpers under Robolectric. BroadcastReceiverCompat.register is tested with both
 * exported and non-exported receivers, HydraConfigDebugInfo.toCompactString with full and empty
 * data, and the putNotNull and putIfAbsent helpers of MapExtensions.
 */
package unified.vpn.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun registeredReceiversGetBroadcasts() {
        val app = RuntimeEnvironment.getApplication()
        val received = mutableListOf<String>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent.action!!
            }
        }
        // The same receiver is registered twice, once with the flag true and once false, each for
        // its own action.
        BroadcastReceiverCompat.register(app, receiver, IntentFilter("test.EXPORTED"), true)
        BroadcastReceiverCompat.register(app, receiver, IntentFilter("test.PRIVATE"), false)
        app.sendBroadcast(Intent("test.EXPORTED"))
        // The private broadcast is limited to the app's own package.
        app.sendBroadcast(Intent("test.PRIVATE").setPackage(app.packageName))
        // Broadcasts are only delivered once the main looper runs, so the test idles it before
        // asserting that both arrived in the order they were sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("test.EXPORTED", "test.PRIVATE"), received)
    }

    @Test
    fun compactString() {
        val info = HydraConfigDebugInfo(
            "hydra", 2, listOf("10.0.0.1", "10.0.0.2"),
            listOf(
                TemplateDebugInfo("remote", false, true, true, "ok", "IOException", mapOf("k" to "v")),
                TemplateDebugInfo("local", true, false, false, "missing", null, emptyMap())
            ),
            1
        )
        // Fields are joined by commas. ipsSample lists the IPs joined by commas, and each template
        // is written as source{...}, with templates joined by ";" inside brackets. In the second
        // template, errorClass (null) and extras (empty) are both left out.
        assertEquals(
            "type=hydra,ipsCount=2,ipsSample=10.0.0.1,10.0.0.2,totalConfigsAdded=1,templates=[" +
                "remote{templateNull=false,templateValid=true,attemptedConfig=true,validation=ok," +
                "errorClass=IOException,extras={k=v}};" +
                "local{templateNull=true,templateValid=false,attemptedConfig=false,validation=missing}]",
            info.toCompactString()
        )
        // With no IPs and no templates, the ipsSample and templates parts are dropped entirely.
        assertEquals(
            "type=hydra,ipsCount=0,totalConfigsAdded=0",
            HydraConfigDebugInfo("hydra", 0, emptyList(), emptyList(), 0).toCompactString()
        )
    }

    @Test
    fun mapExtensions() {
        // putNotNull skips a null key or a null value. putIfAbsent keeps the existing "old", skips
        // a null value and adds the new key "added".
        val map = mutableMapOf("kept" to "old")
        MapExtensions.putNotNull(map, null, "v")
        MapExtensions.putNotNull(map, "k", null)
        MapExtensions.putNotNull(map, "k", "v")
        MapExtensions.putIfAbsent(map, "kept", "new")
        MapExtensions.putIfAbsent(map, "none", null)
        MapExtensions.putIfAbsent(map, "added", "a")
        assertEquals(mapOf("kept" to "old", "k" to "v", "added" to "a"), map)
    }
}
