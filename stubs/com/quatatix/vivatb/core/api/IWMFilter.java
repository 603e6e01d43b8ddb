// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api;

import java.util.ArrayList;
import java.util.List;

public interface IWMFilter {
    ArrayList<List<IWMFilterItem>> getStack();

    String getPlacementID();
}
