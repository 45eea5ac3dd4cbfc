package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/**
 * Структурированная отладочная информация о конфигурации Hydra.
 * Используется для сериализации через SerializedName.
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
