package com.alumni.ucberkeley;

/**
 * The hosts and keys of the build. The API host is read from the system property "aa.base_url",
 * so runs and tests can point the app at another server; without it the testing API is used.
 */
public class UrlConfig {

    /**
     * Read once, when the class first loads; setting "aa.base_url" after that has no effect.
     */
    public static final String BaseURL = System.getProperty("aa.base_url", "http://testapi.campusnet.example");

    public static final String WebSiteBaseURL = "http://univ.test.campusnet.example";

    public static final String AppleClientID = "YOUR_APPLE_SERVICES_ID";

    public static final String GooglePlaceKey = "YOUR_GOOGLE_PLACES_KEY";
}
