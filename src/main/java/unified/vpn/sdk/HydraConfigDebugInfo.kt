package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/**
 * Structured debug information about the Hydra configuration.
 * Serialized through its SerializedName keys.
 */
data class HydraConfigDebugInfo(
    @SerializedName("type")
    val type: String,
    
    @SerializedName("ipsCount")
    val ipsCount: Int,
    
    @SerializedName("ipsSample")
    val ipsSample: List<String>,
    
    @SerializedName("templates")
    val templates: List<TemplateDebugInfo>,
    
    @SerializedName("totalConfigsAdded")
    val totalConfigsAdded: Int
)
