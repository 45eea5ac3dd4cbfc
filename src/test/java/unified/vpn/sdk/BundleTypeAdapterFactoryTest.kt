/*
 * Checks that a Gson instance with BundleTypeAdapterFactory registered turns JSON objects into
 * Bundles and back, value type by value type. It also checks that arrays and non-object input are
 * refused.
 */
package unified.vpn.sdk

import android.os.Bundle
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleTypeAdapterFactoryTest {
    /**
     * serializeNulls is needed so that the null entry is written back and the round-trip
     * comparison holds.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapterFactory(BundleTypeAdapterFactory())
        .serializeNulls()
        .create()

    @Test
    @Suppress("DEPRECATION")
    fun readsAndWritesEachValueType() {
        // 3000000000 is above Int's maximum of 2147483647, so it must come back as a Long, while 5
        // comes back as an Int.
        val json = """{"i":5,"l":3000000000,"d":1.5,"b":true,"s":"text","n":null,"o":{"k":1}}"""
        val bundle = gson.fromJson(json, Bundle::class.java)

        assertEquals(5, bundle.get("i"))
        assertEquals(3000000000L, bundle.get("l"))
        assertEquals(1.5, bundle.get("d"))
        assertEquals(true, bundle.get("b"))
        assertEquals("text", bundle.get("s"))
        // A JSON null keeps its key in the Bundle, with a null value.
        assertTrue(bundle.containsKey("n"))
        assertNull(bundle.get("n"))
        assertEquals(1, bundle.getBundle("o")!!.get("k"))

        // Compared as parsed trees, so key order and spacing in the output don't matter.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(gson.toJson(bundle)))
    }

    @Test
    fun refusesArraysAndNonObjects() {
        // An array inside an object and a top-level number both fail with JsonSyntaxException.
        assertThrows(JsonSyntaxException::class.java) { gson.fromJson("""{"a":[1]}""", Bundle::class.java) }
        assertThrows(JsonSyntaxException::class.java) { gson.fromJson("5", Bundle::class.java) }
    }
}
