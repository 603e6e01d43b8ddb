package com.dorratix.music

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper

/** Reads and clicks what the activity's Compose content shows, through its semantics tree. */
object Screen {
    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        // Compose lays out a changed tree when it is drawn, which Robolectric does not do by itself.
        roots(activity.window.decorView.rootView).forEach { it.measureAndLayoutForTest() }
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return roots(activity.window.decorView.rootView).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun textOf(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    /** Ends the activity's compositions, so that their effects stop collecting app-wide events. */
    fun close(activity: Activity) {
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(activity.window.decorView).filterIsInstance<AbstractComposeView>().forEach { it.disposeComposition() }
        ShadowLooper.idleMainLooper()
    }

    fun texts(activity: Activity): List<String> = nodes(activity).mapNotNull(::textOf)

    /** Clicks the clickable node that holds [text] itself or in a child. */
    fun click(activity: Activity, text: String) {
        val all = nodes(activity)
        fun holds(node: SemanticsNode): Boolean = textOf(node) == text || node.children.any(::holds)
        val target = all.last { SemanticsActions.OnClick in it.config && holds(it) }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
