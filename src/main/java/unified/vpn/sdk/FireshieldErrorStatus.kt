/*
 * Parcelable wrapper carrying one integer Fireshield error code.
 */
package unified.vpn.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FireshieldErrorStatus(val error: Int) : Parcelable
