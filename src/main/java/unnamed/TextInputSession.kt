/*
 * Opens a text input session for an attached node. The block goes through an interceptor read from
 * the layout node's composition locals under sessionKey, or straight to the owner's session if
 * none is set, and it never returns normally.
 */
package unnamed

val sessionKey = KeyProvider(TypedProvider(27), 1)

suspend fun PointerInputModifierNode.establishTextInputSession(
    block: suspend PlatformTextInputSessionScope.() -> Nothing
): Nothing {
    require(node.isAttached) { "establishTextInputSession called from an unattached node" }

    val owner = requireOwner()
    // When an interceptor is provided under sessionKey, the session runs through it.
    val interceptor = requireLayoutNode().compositionLocalMap.read(sessionKey)
    if (interceptor == null) {
        startTextInputSession(owner, block)
    } else {
        interceptor.textInputSession(owner, block)
    }
}

suspend fun startTextInputSession(
    owner: NodeOwner,
    block: suspend PlatformTextInputSessionScope.() -> Nothing
): Nothing = owner.textInputSession(block)
