/*
 * Empty marker type implementing Quirk; it declares no fields or methods of its own.
 */
package androidx.camera.core.internal.compat.quirk;

import unnamed.Quirk;

public final class SimultaneousRawJpegNotSupportedQuirk implements Quirk {
}
