// Stand-in for the mediation SDK: this type is not in the first commit; only what the code here uses.
package com.quatatix.vivatb.core.api;

public interface IPrivacyData {
    void setAdult(boolean adult, boolean notify);

    void setAge_restricted(int status, boolean notify);

    void setGDPRConsentStatus(int status, boolean notify);

    void setUserAge(int age, boolean notify);

    void setPersonalizedAdvertisingOn(boolean on, boolean notify);

    void setProgrammaticRecommendOn(boolean on, boolean notify);
}
