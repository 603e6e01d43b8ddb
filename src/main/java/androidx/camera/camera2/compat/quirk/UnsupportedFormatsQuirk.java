/*
 * Empty marker type implementing Quirk; it declares no fields or methods of its own.
 */
package androidx.camera.camera2.compat.quirk;

import unnamed.Quirk;

public final class UnsupportedFormatsQuirk implements Quirk {
}
