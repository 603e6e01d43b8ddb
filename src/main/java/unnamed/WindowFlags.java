/*
 * Packs window options into an int flag word, plus a typeCode and booleans, with value equality
 * and a matching hash.
 */
package unnamed;

public final class WindowFlags {
    public final int flags;
    public final boolean inheritSecurity;
    public final boolean isEnabled;
    public final boolean isFocusable;
    public final boolean isVisible;
    public final short typeCode;

    /**
     * Bit 0 clear means focusable; security is Inherit and visibility true, so WindowFlags(1)
     * yields flags 262152.
     */
    public WindowFlags(int flags) {
        this((flags & 1) == 0, SecurityMode.Inherit, true, 0);
    }

    public WindowFlags(boolean isFocusable, SecurityMode securityMode, boolean isVisible, int maxWindowZ) {
        // Starts from 262144, adds 8 when not focusable, 0x2000 for SecureOn and 0x200 when not
        // visible. inheritSecurity is true only for Inherit.
        this(((isFocusable ? 262144 : 262152)
                | (securityMode == SecurityMode.SecureOn ? 0x2000 : 0)
                | (!isVisible ? 0x200 : 0)), securityMode == SecurityMode.Inherit);
    }

    public WindowFlags(int flags, boolean inheritSecurity) {
        this.flags = flags;
        this.inheritSecurity = inheritSecurity;
        // The boolean fields are set true whatever flags holds, and typeCode is fixed at 1002.
        boolean visible = true;
        this.isVisible = visible;
        this.isEnabled = visible;
        this.isFocusable = visible;
        this.typeCode = (short) 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WindowFlags) {
            WindowFlags other = (WindowFlags) obj;
            return this.flags == other.flags && this.inheritSecurity == other.inheritSecurity && this.isEnabled == other.isEnabled && this.isVisible == other.isVisible && this.isFocusable == other.isFocusable && this.typeCode == other.typeCode;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, with a constant false in one slot,
        // then adds typeCode and multiplies by 31.
        return (Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(this.flags * 31, 31, this.inheritSecurity), 31, this.isEnabled), 31, this.isVisible), 31, this.isFocusable), 31, false) + this.typeCode) * 31;
    }
}
