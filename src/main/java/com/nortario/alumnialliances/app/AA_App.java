package com.nortario.alumnialliances.app;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

public class AA_App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept static so getContext works anywhere. It stays null until this onCreate has run.
        context = getApplicationContext();
        FacebookSdk.sdkInitialize(getApplicationContext());
        FirebaseApp.initializeApp(this);
    }

    /**
     * The application context, for code that has none of its own (preferences, services).
     */
    public static Context getContext() {
        return context;
    }
}
