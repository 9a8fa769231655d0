/*
 * Two notification helpers that share no state. An instance plays the device's default
 * notification sound through RingtoneManager, using the Context it was built with. The static
 * check scans the running processes to decide whether the app currently has foreground UI, and
 * needs only the Context passed to it.
 */
package com.nortario.alumnialliances.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

public class NotificationUtils {

    private final Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Plays the default notification sound.
     */
    public void playNotificationSound() {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(mContext, sound);
        ringtone.play();
    }

    /**
     * True when no activity of the app is in the foreground: the app's process is not the one
     * showing the foreground UI.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The system may return null here; that case skips the loop and counts as background.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Matches by each process's package list, since one process can host several
                // packages; only a process at foreground importance counts.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && Arrays.asList(process.pkgList).contains(context.getPackageName())) {
                    return false;
                }
            }
        }
        // Also reached when no process qualifies, including when the list is empty.
        return true;
    }
}
