/*
 * Formats a HydraConfigDebugInfo as a single line of comma-joined key=value parts, leaving out an
 * empty sample or template list.
 */
@file:JvmName("HydraConfigDebugInfoKt")

package unified.vpn.sdk

fun HydraConfigDebugInfo.toCompactString(): String {
    val parts = mutableListOf<String>()

    parts.add("type=$type")
    parts.add("ipsCount=$ipsCount")

    if (ipsSample.isNotEmpty()) {
        parts.add("ipsSample=${ipsSample.joinToString(",")}")
    }

    parts.add("totalConfigsAdded=$totalConfigsAdded")

    // Each template is written as source{...}, with templates separated by semicolons; errorClass
    // and extras are added only when they are set.
    if (templates.isNotEmpty()) {
        parts.add("templates=[${templates.joinToString(";") { t ->
            buildString {
                append(t.source).append("{")
                append("templateNull=").append(t.templateNull)
                append(",templateValid=").append(t.templateValid)
                append(",attemptedConfig=").append(t.attemptedConfig)
                append(",validation=").append(t.validation)
                if (t.errorClass != null) append(",errorClass=").append(t.errorClass)
                if (t.extras.isNotEmpty()) append(",extras=").append(t.extras)
                append("}")
            }
        }}]")
    }

    // Example: type "A", 2 IPs, no sample or templates, and 0 added gives
    // type=A,ipsCount=2,totalConfigsAdded=0.
    return parts.joinToString(",")
}
