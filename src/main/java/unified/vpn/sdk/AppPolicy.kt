/*
 * Describes which apps a policy applies to as a mode constant plus a list of app entries, which
 * Gson can read and write and Android can parcel. Instances come from the constructor, forAll, or
 * a Builder whose build call uses the last policy and list it was given.
 */
package unified.vpn.sdk

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppPolicy(
    @SerializedName("policy")
    val policy: Int = POLICY_ALL,
    @SerializedName("reason")
    val appList: List<String> = emptyList()
) : Parcelable {

    companion object {
        /**
         * These are the mode values; neither the constructor nor the Builder checks that policy is
         * one of them.
         */
        const val POLICY_ALL = 0
        const val POLICY_FOR_LIST = 1
        const val POLICY_EXCEPT_LIST = 2

        @JvmStatic
        fun newBuilder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun forAll(): AppPolicy {
            return AppPolicy(POLICY_ALL, emptyList())
        }
    }

    /**
     * Builder for [AppPolicy]
     */
    class Builder {
        private var policy = POLICY_ALL

        private var appList = emptyList<String>()

        fun policy(policy: Int): Builder {
            this.policy = policy
            return this
        }

        fun appList(appList: List<String>): Builder {
            this.appList = appList
            return this
        }

        fun build(): AppPolicy {
            return AppPolicy(policy, appList)
        }
    }
}
