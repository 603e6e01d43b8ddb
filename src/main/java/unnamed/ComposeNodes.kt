/*
 * Bridge to the runtime's Updater for Java callers that emit layout nodes by hand (the inlined
 * body of Layout/Box/Row/Column): Updater.set is a value-class member Java cannot name.
 */
@file:JvmName("ComposeNodes")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set: applies the setter to the node when inserting or when the value changed. */
@Suppress("UNCHECKED_CAST")
fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
    Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)
}

/**
 * The node check the app's Compose build ran after the key hash (Updater.reconcile with the
 * deactivated-node assertion). The runtime built here checks reused nodes itself and has no such
 * step, so nothing is applied.
 */
@Suppress("UNUSED_PARAMETER")
fun reconcile(composer: Composer) {
}
