/*
 * Builds ab values for a fixed list of hint names through ym2.a when the class initializes, and
 * keeps three of them in static fields for other code.
 */
package unnamed;

/**
 * Autofill hint holder; only the password, e-mail and phone number hints are kept.
 */
public final class AutofillHints {

    /**
     * Assigned before the static block runs, so INSTANCE exists while the hint fields are still
     * null.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();

    /**
     * Each of these three holds the value ym2.a returned for the hint of the same name, and none
     * changes after class initialization.
     */
    public static final ab password;
    public static final ab emailAddress;
    public static final ab phoneNumber;

    static {
        ym2.a("username");
        password = ym2.a("password");
        emailAddress = ym2.a("emailAddress");
        ym2.a("newUsername");
        ym2.a("newPassword");
        ym2.a("postalAddress");
        ym2.a("postalCode");
        ym2.a("creditCardNumber");
        ym2.a("creditCardSecurityCode");
        ym2.a("creditCardExpirationDate");
        ym2.a("creditCardExpirationMonth");
        ym2.a("creditCardExpirationYear");
        ym2.a("creditCardExpirationDay");
        ym2.a("addressCountry");
        ym2.a("addressRegion");
        ym2.a("addressLocality");
        ym2.a("streetAddress");
        ym2.a("extendedAddress");
        ym2.a("extendedPostalCode");
        ym2.a("personName");
        ym2.a("personGivenName");
        ym2.a("personFamilyName");
        ym2.a("personMiddleName");
        ym2.a("personMiddleInitial");
        ym2.a("personNamePrefix");
        ym2.a("personNameSuffix");
        phoneNumber = ym2.a("phoneNumber");
        ym2.a("phoneNumberDevice");
        ym2.a("phoneCountryCode");
        ym2.a("phoneNational");
        ym2.a("gender");
        ym2.a("birthDateFull");
        ym2.a("birthDateDay");
        ym2.a("birthDateMonth");
        ym2.a("birthDateYear");
        ym2.a("smsOTPCode");
    }
}
