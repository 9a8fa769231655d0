package com.nortario.alumnialliances.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.nortario.alumnialliances.utils.AppConstant;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitInitialization {

    /**
     * Each is built on first use and kept for the process; the URL read at that point is never
     * read again.
     */
    private static AA_Services aaService;
    private static AA_Services aaServiceAds;

    /**
     * The API of AppConstant.BASE_URL. The scalars converter comes first, so String bodies go out
     * and come back raw, and everything else is JSON.
     */
    public static AA_Services getAAService() {
        if (aaService == null) {
            aaService = create(AppConstant.BASE_URL);
        }
        return aaService;
    }

    /**
     * The ads API; the system property "aa.ads_url" can point it at another host.
     */
    public static AA_Services getAAService_Ads() {
        if (aaServiceAds == null) {
            // "aa.ads_url" counts only if it is set before the first call.
            aaServiceAds = create(System.getProperty("aa.ads_url", AppConstant.ADS_URL));
        }
        return aaServiceAds;
    }

    /**
     * Answers are handed to the main thread, as Retrofit does on a device, also where it does not
     * detect Android (under Robolectric).
     */
    private static AA_Services create(String baseUrl) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL whose path does not end in "/", so both hosts need the
        // trailing slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainThread.post(command);
                    }
                })
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(AA_Services.class);
    }
}
