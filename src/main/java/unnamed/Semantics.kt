@file:JvmName("Semantics")

package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Sets Role.Image from Java, which cannot call the setter that takes the Role value class. */
fun setImageRole(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Image
}
