package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/**
 * Debug information about one config template, listed in [HydraConfigDebugInfo.templates].
 */
data class TemplateDebugInfo(
    @SerializedName("source")
    val source: String,

    @SerializedName("templateNull")
    val templateNull: Boolean,

    @SerializedName("templateValid")
    val templateValid: Boolean,

    @SerializedName("attemptedConfig")
    val attemptedConfig: Boolean,

    @SerializedName("validation")
    val validation: String,

    @SerializedName("errorClass")
    val errorClass: String?,

    @SerializedName("extras")
    val extras: Map<String, String>
)
