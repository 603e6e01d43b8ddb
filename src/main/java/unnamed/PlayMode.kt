/*
 * The player's play modes, in the order the code switches on them: list loop, single loop and
 * shuffle. MusicPlayerManager stores the name under "play_mode" and reads it back with valueOf.
 */
package unnamed

enum class PlayMode {
    LIST_LOOP,
    SINGLE_LOOP,
    SHUFFLE,
}
