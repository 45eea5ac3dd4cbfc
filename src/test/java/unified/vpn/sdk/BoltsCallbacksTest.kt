/*
 * Tests how BoltsCallbacks continuations pass a Bolts task's outcome to a Callback or a
 * CompletableCallback, and how VpnException subclasses report their tracker names. Each case runs
 * an already finished task through continueWith and then checks the calls that a Recorder logged,
 * in order.
 */
package unified.vpn.sdk

import bolts.Task
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class BoltsCallbacksTest {
    /**
     * Implements both callback interfaces so one instance can be passed to either overload.
     * Successes are logged as the string "success:" plus the data, so a null shows up as
     * "success:null". Failures and errors log the exception object itself.
     */
    private class Recorder<T> : Callback<T>, CompletableCallback {
        val calls = mutableListOf<Any?>()
        override fun success(data: T) { calls += "success:$data" }
        override fun failure(e: VpnException) { calls += e }
        override fun complete() { calls += "complete" }
        override fun error(e: VpnException) { calls += e }
    }

    @Test
    fun callbackContinueReportsResultOrFault() {
        val ok = Recorder<String>()
        // The continuation's own result is the task's value, so continueWith passes "value" on
        // unchanged.
        assertEquals("value", Task.forResult("value").continueWith(BoltsCallbacks.callbackContinue(ok as Callback<String>)).result)
        assertEquals(listOf("success:value"), ok.calls)

        val error = IllegalStateException("broken")
        val faulted = Recorder<String>()
        // The continuation hands the callback a VpnException wrapping the original error, yet the
        // task it returns stays faulted with that same original error.
        val next = Task.forError<String>(error).continueWith(BoltsCallbacks.callbackContinue(faulted as Callback<String>))
        assertSame(error, (faulted.calls.single() as VpnException).cause)
        assertTrue(next.isFaulted)
        assertSame(error, next.error)

        val nullResult = Recorder<String>()
        // With callbackContinue, a null result is not passed to success: exactly one VpnException
        // is logged instead.
        Task.forResult<String>(null).continueWith(BoltsCallbacks.callbackContinue(nullResult as Callback<String>))
        assertTrue(nullResult.calls.single() is VpnException)
    }

    @Test
    fun callbackContinueNullPassesNullOn() {
        val recorder = Recorder<String?>()
        // The Null variant hands the null result to success.
        Task.forResult<String>(null).continueWith(BoltsCallbacks.callbackContinueNull(recorder as Callback<String?>))
        assertEquals(listOf("success:null"), recorder.calls)
    }

    @Test
    fun completableCallbackCompletesOrErrs() {
        val recorder = Recorder<Unit>()
        // The CompletableCallback overload logs "complete" on success and an error wrapping the
        // cause on a fault.
        Task.forResult("value").continueWith(BoltsCallbacks.callbackContinue<String>(recorder as CompletableCallback))
        val error = IllegalStateException("broken")
        Task.forError<String>(error).continueWith(BoltsCallbacks.callbackContinue<String>(recorder as CompletableCallback))
        assertEquals("complete", recorder.calls[0])
        assertSame(error, (recorder.calls[1] as VpnException).cause)
    }

    @Test
    fun trackerNamesAndCast() {
        // A local subclass still reports "GenericPermissionException", so the name is not taken
        // from the subclass's own simple name.
        class Denied : GenericPermissionException("denied")
        assertEquals("GenericPermissionException", Denied().toTrackerName())
        val trackable = TrackableException(emptyMap(), null)
        assertEquals("TrackableException", trackable.toTrackerName())
        assertSame(trackable, VpnException.cast(trackable))
    }
}
