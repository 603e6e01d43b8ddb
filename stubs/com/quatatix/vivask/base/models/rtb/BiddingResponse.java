// Stand-in for the Sigmob ad SDK internals: this type is not in the first commit; only what the code here uses, with no network access.
package com.quatatix.vivask.base.models.rtb;

public class BiddingResponse {
    public String currency;
    public int ecpm;
}
