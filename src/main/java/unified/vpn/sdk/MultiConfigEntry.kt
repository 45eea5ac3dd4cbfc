package unified.vpn.sdk

/**
 * One config entry produced for [HydraConfigProvideResult].
 */
data class MultiConfigEntry(
    val config: String
)
