// Stand-in for the SDK maker's own Bolts package: hands on to bolts.Continuation of bolts-tasks,
// with a nullable result so that a continuation may return null.
package com.anchorfree.bolts

typealias Continuation<TTaskResult, TContinuationResult> = bolts.Continuation<TTaskResult, TContinuationResult?>
