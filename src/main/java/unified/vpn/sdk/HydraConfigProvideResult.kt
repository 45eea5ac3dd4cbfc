/*
 * Returns the built MultiConfigEntry list together with its HydraConfigDebugInfo in one value.
 */
package unified.vpn.sdk

data class HydraConfigProvideResult(
    val configs: List<MultiConfigEntry>,
    val debugInfo: HydraConfigDebugInfo,
)
