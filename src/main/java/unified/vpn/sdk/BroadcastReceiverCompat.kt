/*
 * Registers a broadcast receiver through one static helper that chooses the registerReceiver
 * overload by platform level.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/**
 * Compatibility layer for [BroadcastReceiver] which is required by new
 * `RECEIVER_NOT_EXPORTED` flag added by Google in Android API 33 and above.
 */
interface BroadcastReceiverCompat {

    companion object {
        @JvmStatic
        @SuppressLint("UnspecifiedRegisterReceiverFlag")
        fun register(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            exported: Boolean
        ) {
            // From API 33 the export flag is passed explicitly. Older releases have no overload
            // with a flag, so the exported argument has no effect there.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (exported) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                }
            } else {
                context.registerReceiver(receiver, filter)
            }
        }
    }
}
