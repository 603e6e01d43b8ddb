// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.host;

public final class AthenaUtilImpl implements IAthenaUtil {
    public final Athena athena;

    public AthenaUtilImpl(Athena athena) {
        this.athena = athena;
    }

    @Override
    public boolean isInitialized() {
        return athena.isInitialized();
    }
}
