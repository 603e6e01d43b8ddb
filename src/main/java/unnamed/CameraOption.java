/*
 * Value object that identifies a typed option by an id, a value class and an optional
 * CaptureRequest key token. Equality and hashing both cover all three fields, so two instances
 * built from the same arguments compare equal and hash alike.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public CameraOption(String id, Class cls, CaptureRequest.Key obj) {
        this.id = id;

        // valueClass must not be null: reportNull is called and then throw null raises a
        // NullPointerException, so no instance is built.
        if (cls == null) {
            RectInteraction.reportNull("Null valueClass");
            throw null;
        }

        this.valueClass = cls;
        this.token = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (obj instanceof CameraOption) {
            CameraOption that = (CameraOption) obj;
            return this.id.equals(that.id) &&
                   this.valueClass.equals(that.valueClass) &&
                   (this.token == null ? that.token == null : this.token.equals(that.token));
        }
        
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XOR-ed in after multiplying by 1000003. A null token adds 0, which
        // matches the null-safe token check in equals.
        return ((((this.id.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003) ^
               (this.token == null ? 0 : this.token.hashCode());
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
