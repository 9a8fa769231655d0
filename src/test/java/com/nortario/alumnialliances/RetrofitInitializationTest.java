/*
 * Starts two local MockWebServer instances on loopback before any test and publishes their base
 * urls as aa.base_url and aa.ads_url, so every service obtained from RetrofitInitialization in
 * these tests is aimed at them. Each check enqueues one canned body, makes one synchronous call
 * through a service, then takes the recorded request to check its method, path, header or form
 * body. Both servers are shared by the tests of the class and shut down once after the last one.
 */
package com.nortario.alumnialliances;

import static org.junit.Assert.assertEquals;

import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LoginPojo;

import java.net.InetAddress;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The REST client against a local server that aa.base_url and aa.ads_url name.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitInitializationTest {

    /**
     * Answers the calls of getAAService; adsServer answers those of getAAService_Ads.
     */
    private static MockWebServer server;
    private static MockWebServer adsServer;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port, which getPort reads back when the urls are
        // built.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        adsServer = new MockWebServer();
        adsServer.start(InetAddress.getByName("127.0.0.1"), 0);
        // Set in the class setup, so both properties exist before any test asks for a service.
        System.setProperty("aa.base_url", "http://127.0.0.1:" + server.getPort());
        System.setProperty("aa.ads_url", "http://127.0.0.1:" + adsServer.getPort());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        adsServer.shutdown();
    }

    @Test
    public void callsReachTheConfiguredHostsWithRawStringsAndJson() throws Exception {
        // The token comes back as a plain unquoted string, and the assertion needs body() to
        // return it verbatim rather than parsed as JSON.
        server.enqueue(new MockResponse().setBody("header.payload.signature"));
        String token = RetrofitInitialization.getAAService().login(new LoginPojo()).execute().body();
        assertEquals("header.payload.signature", token);
        // takeRequest waits for the next request in arrival order, so each take pairs with the
        // call just made.
        RecordedRequest login = server.takeRequest();
        assertEquals("POST", login.getMethod());
        assertEquals("/api/Account/login", login.getPath());

        // Two JSON objects in the array, so the parsed list holds two entries.
        server.enqueue(new MockResponse().setBody("[{\"id\":1},{\"id\":2}]"));
        ArrayList<IndustryType> industries = RetrofitInitialization.getAAService().getIndustries().execute().body();
        assertEquals(2, industries.size());
        assertEquals("/api/types/industries", server.takeRequest().getPath());

        server.enqueue(new MockResponse().setBody("{}"));
        // The response is ignored; only the header and query of the outgoing request are checked.
        RetrofitInitialization.getAAService().getProfile("bearer abc", "7").execute();
        RecordedRequest profile = server.takeRequest();
        assertEquals("bearer abc", profile.getHeader("Authorization"));
        assertEquals("/api/User/profile?userId=7", profile.getPath());

        adsServer.enqueue(new MockResponse().setBody("3"));
        // The body "3" is parsed into the Integer 3.
        assertEquals(Integer.valueOf(3), RetrofitInitialization.getAAService_Ads().businessAdsCount(new BusinessAdsCount()).execute().body());
        assertEquals("/api/business/business-view-count", adsServer.takeRequest().getPath());
    }

    @Test
    public void aNewPasswordTravelsInTheBodyNotTheUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("true"));
        RetrofitInitialization.getAAService().changePassword("bearer abc", "newSecret1").execute();
        RecordedRequest change = server.takeRequest();
        assertEquals("/api/Account/change-password", change.getPath());
        // The new password is form-encoded in the body, and the path above carries no query.
        assertEquals("newPassword=newSecret1", change.getBody().readUtf8());
    }
}
