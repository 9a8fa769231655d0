package com.nortario.alumnialliances.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.nortario.alumnialliances.utils.AppConstant;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitInitialization {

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
            aaServiceAds = create(System.getProperty("aa.ads_url", AppConstant.ADS_URL));
        }
        return aaServiceAds;
    }

    private static AA_Services create(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    // Answers are handled on the main thread, as Retrofit does on a device; on the
                    // JVM (tests, the run example) it would call back on OkHttp's threads.
                    private final Handler handler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
        return retrofit.create(AA_Services.class);
    }
}
