/*
 * Creates a set of lazily evaluated values. Each is a Lazies.lazy over a LazyValueFactory with tag
 * byte 2, one kind number from 0 to 19, the owner and this holder. Every kind is used exactly
 * once. Kinds 3, 7 and 9 have no field of their own; they are attached to the CameraBackendConfig
 * fields. Because each factory receives this holder, a value evaluated later can reach the
 * holder's other fields.
 */
package unnamed;

public final class LazyResourceHolder {

    public final LazyOwner owner;
    public final LazyScope scope;

    /**
     * The fields are named after the kind number their factory was created with.
     */
    public final LazyRef valueKind2;
    public final LazyRef valueKind1;
    public final LazyRef valueKind4;
    public final LazyRef valueKind8;
    public final CameraBackendConfig listKind3;
    public final CameraBackendConfig listKind7;
    public final CameraBackendConfig listKind9;
    public final LazyRef valueKind10;
    public final LazyRef valueKind11;
    public final LazyRef valueKind12;
    public final LazyRef valueKind6;
    public final LazyRef valueKind13;
    public final LazyRef valueKind5;
    public final LazyRef valueKind15;
    public final LazyRef valueKind16;
    public final LazyRef valueKind14;
    public final LazyRef valueKind17;
    public final LazyRef valueKind19;
    public final LazyRef valueKind18;
    public final LazyRef valueKind0;

    public LazyResourceHolder(LazyOwner owner, LazyScope scope) {
        this.owner = owner;
        this.scope = scope;

        // Each factory receives this while the constructor is still assigning fields, so the
        // assignment order below matters if a factory reads fields.
        this.valueKind2 = Lazies.lazy(new LazyValueFactory((byte) 2, 2, owner, this));
        this.valueKind1 = Lazies.lazy(new LazyValueFactory((byte) 2, 1, owner, this));
        this.valueKind4 = Lazies.lazy(new LazyValueFactory((byte) 2, 4, owner, this));
        this.valueKind8 = Lazies.lazy(new LazyValueFactory((byte) 2, 8, owner, this));
        // The three configs are created with (byte) 16 and false before any lazy value is attached
        // to them.
        this.listKind3 = new CameraBackendConfig((byte) 16, false);
        this.listKind7 = new CameraBackendConfig((byte) 16, false);
        this.listKind9 = new CameraBackendConfig((byte) 16, false);
        this.valueKind10 = Lazies.lazy(new LazyValueFactory((byte) 2, 10, owner, this));
        
        // Kinds 9 and 7 are attached to their configs here, and kind 3 after kind 5. To reach
        // those values, go through listKind9, listKind7 and listKind3.
        CameraBackendConfig.attach(this.listKind9, Lazies.lazy(new LazyValueFactory((byte) 2, 9, owner, this)));
        CameraBackendConfig.attach(this.listKind7, Lazies.lazy(new LazyValueFactory((byte) 2, 7, owner, this)));
        
        this.valueKind11 = Lazies.lazy(new LazyValueFactory((byte) 2, 11, owner, this));
        this.valueKind12 = Lazies.lazy(new LazyValueFactory((byte) 2, 12, owner, this));
        this.valueKind6 = Lazies.lazy(new LazyValueFactory((byte) 2, 6, owner, this));
        this.valueKind13 = Lazies.lazy(new LazyValueFactory((byte) 2, 13, owner, this));
        this.valueKind5 = Lazies.lazy(new LazyValueFactory((byte) 2, 5, owner, this));
        
        CameraBackendConfig.attach(this.listKind3, Lazies.lazy(new LazyValueFactory((byte) 2, 3, owner, this)));
        
        this.valueKind15 = Lazies.lazy(new LazyValueFactory((byte) 2, 15, owner, this));
        this.valueKind16 = Lazies.lazy(new LazyValueFactory((byte) 2, 16, owner, this));
        this.valueKind14 = Lazies.lazy(new LazyValueFactory((byte) 2, 14, owner, this));
        this.valueKind17 = Lazies.lazy(new LazyValueFactory((byte) 2, 17, owner, this));
        this.valueKind19 = Lazies.lazy(new LazyValueFactory((byte) 2, 19, owner, this));
        this.valueKind18 = Lazies.lazy(new LazyValueFactory((byte) 2, 18, owner, this));
        // Kind 0 is created last.
        this.valueKind0 = Lazies.lazy(new LazyValueFactory((byte) 2, 0, owner, this));
    }
}
