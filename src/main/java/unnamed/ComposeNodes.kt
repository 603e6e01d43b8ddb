/*
 * Bridge to the runtime's Updater and to ComposeUiNode's setters for the sources that emit layout
 * nodes by hand (the inlined body of Layout/Box/Row/Column): Updater.set is a value-class member
 * Java cannot name, and ComposeUiNode is not visible to Kotlin sources.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object ComposeNodes {
    /** Updater.set: applies the setter to the node when inserting or when the value changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
        Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)
    }

    /**
     * The node check the app's Compose build ran after the key hash (Updater.reconcile with the
     * deactivated-node assertion). The runtime built here checks reused nodes itself and has no
     * such step, so nothing is applied.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun reconcile(composer: Composer) {
    }

    /** ComposeUiNode's constructor and setters, for Kotlin sources (Java calls ComposeUiNode.Companion). */
    @JvmField val Constructor: Function0<Any> = ComposeUiNode.Constructor
    @JvmField val SetMeasurePolicy: Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetResolvedCompositionLocals: Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash: Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SetModifier: Function2<*, *, Unit> = ComposeUiNode.SetModifier
}
