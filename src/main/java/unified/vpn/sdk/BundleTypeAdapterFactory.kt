/*
 * Lets Gson write and read Android Bundle objects as JSON objects. The factory supplies the
 * adapter for Bundle and its subclasses. Writing serialises each key's value with Gson by its
 * runtime class. Reading walks the object through readObject, readValue and readNumber, and
 * toBundle stores each value with a typed put call. Nested JSON objects become nested Bundles, so
 * strings, booleans, numbers and Bundles survive a round trip. Values that Gson writes as arrays
 * make read throw, and other numeric types come back as Int, Long or Double.
 */
package unified.vpn.sdk

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class BundleTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson to try its other factories for any non-Bundle type.
        return if (Bundle::class.java.isAssignableFrom(type.rawType)) {
            BundleTypeAdapter(gson) as TypeAdapter<T>
        } else {
            null
        }
    }

    private class BundleTypeAdapter(
        private val gson: Gson
    ) : TypeAdapter<Bundle?>() {

        @Throws(IOException::class)
        override fun write(out: JsonWriter, bundle: Bundle?) {
            if (bundle == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            for (key in bundle.keySet()) {
                out.name(key)
                val value = bundle[key]
                if (value == null) {
                    out.nullValue()
                    continue
                }
                // Passing the runtime class picks the adapter for the actual value, so a nested
                // Bundle comes back through this adapter.
                gson.toJson(value, value.javaClass, out)
            }
            out.endObject()
        }

        @Throws(IOException::class)
        override fun read(input: JsonReader): Bundle? {
            // A top-level value that is neither null nor an object is rejected, with the JSON path
            // in the message.
            return when (input.peek()) {
                JsonToken.NULL -> {
                    input.nextNull()
                    null
                }

                JsonToken.BEGIN_OBJECT -> {
                    readObject(input)
                }

                else -> throw IOException("expecting object: " + input.path)
            }
        }

        @Suppress("ComplexMethod")
        @Throws(IOException::class)
        fun toBundle(bundle: Bundle, key: String, value: Any?) {
            when (value) {
                null -> {
                    // A JSON null is stored with putParcelable, so the key exists in the Bundle
                    // with a null value.
                    bundle.putParcelable(key, null)
                }

                is String -> {
                    bundle.putString(key, value)
                }

                is Int -> {
                    bundle.putInt(key, value)
                }

                is Long -> {
                    bundle.putLong(key, value)
                }

                is Double -> {
                    bundle.putDouble(key, value)
                }

                is Boolean -> {
                    bundle.putBoolean(key, value)
                }

                is Bundle -> {
                    bundle.putParcelable(key, value)
                }

                else -> {
                    // readValue only yields null, Bundle, Boolean, Int, Long, Double or String, so
                    // this branch is reached only by direct calls with other values.
                    throw IOException("Unparcelable key, value: $key, $value")
                }
            }
        }

        @Throws(IOException::class)
        fun readObject(input: JsonReader): Bundle {
            val bundle = Bundle()
            input.beginObject()
            while (input.peek() != JsonToken.END_OBJECT) {
                when (input.peek()) {
                    JsonToken.NAME -> {
                        val key = input.nextName()
                        val value = readValue(input)
                        toBundle(bundle, key, value)
                    }

                    JsonToken.END_OBJECT -> {
                        // ignored
                    }

                    else -> throw IOException("expecting object: " + input.path)
                }
            }
            input.endObject()
            return bundle
        }

        @Throws(IOException::class)
        fun readValue(input: JsonReader): Any? {
            return when (input.peek()) {
                JsonToken.NULL -> {
                    input.nextNull()
                    null
                }

                JsonToken.BEGIN_OBJECT -> {
                    readObject(input)
                }

                JsonToken.BOOLEAN -> {
                    input.nextBoolean()
                }

                JsonToken.NUMBER -> {
                    readNumber(input)
                }

                JsonToken.STRING -> {
                    input.nextString()
                }

                else -> throw IOException("expecting value: " + input.path)
            }
        }

        @Throws(IOException::class)
        fun readNumber(input: JsonReader): Any {
            val string = input.nextString()
            try {
                val l = string.toLong()
                // Whole numbers in Int range become Int, and larger ones become Long. For example,
                // "42" gives Int 42 and "3000000000" gives a Long. "1.5" or "1e3" fail toLong and
                // fall through to Double.
                if (l < Int.MIN_VALUE.toLong() || l > Int.MAX_VALUE.toLong()) {
                    return l
                }
                return l.toInt()
            } catch (e: NumberFormatException) {
                // not an integer, parsed as double below
            }
            return string.toDouble()
        }
    }
}
