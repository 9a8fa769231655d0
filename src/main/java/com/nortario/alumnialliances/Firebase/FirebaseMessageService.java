/*
 * Handles incoming push messages and token refreshes for the app. onMessageReceived turns the data
 * payload into a JSONObject and first separates chat messages (a "message" key holding JSON text)
 * from everything else. Chat messages become an ItemsItem that is broadcast locally. Other types
 * are either broadcast under one of two actions or, in the background, passed to
 * sendDefaultNotification with a slug or user id taken from the payload. onNewToken saves the
 * current token and, when a refresh token is stored, hands it to UpdateAccessToken, which posts it
 * to the server asynchronously and only logs the outcome.
 */
package com.nortario.alumnialliances.Firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UpdateAccessToken;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.NotificationUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives FCM data messages and routes them by the "notificationType" data key. If the app is in
 * the foreground, the message goes out as a local broadcast. If it is in the background, the
 * service posts a system notification. The three fields below hold the state of the message being
 * handled.
 */
public class FirebaseMessageService extends FirebaseMessagingService {
    private static final String TAG = FirebaseMessageService.class.getSimpleName();
    /**
     * Each payload reassigns this before any read, so the initial "000" is never used for routing;
     * in the chat branch it is set but not read afterwards.
     */
    String notificationType = "000";
    /**
     * Both this and userId are copied into the notification Intent as extras, even when they are
     * empty.
     */
    String slugUrl = "";
    /**
     * slugUrl and userId are set only on some branches; each notification starts with both empty.
     */
    String userId = "";

    //region Override Methods
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e("on message recieve  data", remoteMessage.getData().toString());

        if (remoteMessage != null) {
            // A message whose data payload is empty, such as a notification-only push, gets no
            // handling at all here.
            if (remoteMessage.getData().size() > 0) {

                try {

                    // The JSON holds the data payload's keys with their text values as they are.
                    JSONObject json = new JSONObject(remoteMessage.getData());

                    if(json.has("message")){
                        // The chat message itself comes as JSON text.
                        json.put("message", new JSONObject(json.getString("message")));

                        // getString throws when the key is absent, and the catch at the end then
                        // drops the whole chat message.
                        notificationType = json.getString("notificationType");
                        Log.e("containi message ", "message recieve");
                        // Only the foreground path does anything with chat messages; in the
                        // background no notification is built for them.
                        if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

                            Log.e("App in foregorund ", "foreground");
                            // app is in foreground, broadcast the push message
                            Intent pushNotification = new Intent("pushNotification");
                            Bundle bundle = new Bundle();
                            ItemsItem data = new ItemsItem();

                            // isNull is true both for a missing key and for a JSON null, so a
                            // plain text message without MediaId takes the else branch and reads
                            // Text instead.
                            if (!json.getJSONObject("message").isNull("MediaId")) {

                                data.setConversationId(json.getJSONObject("message").getInt("ConversationId"));
                                data.setSenderUserId(json.getJSONObject("message").getString("SenderUserId"));
                                // For media messages the item's text holds the media Name, and the
                                // payload's Text field is not read.
                                data.setText(json.getJSONObject("message").getJSONObject("Media").getString("Name"));
                                data.setId(json.getJSONObject("message").getInt("Id"));
                                data.setSentDateTime(json.getJSONObject("message").getString("SentDateTime"));
                                // MediaId is read as a string and parsed, so "17" becomes 17.
                                data.setMediaId(Integer.parseInt(json.getJSONObject("message").getString("MediaId")));

                                Media media = new Media();
                                media.setExtension(json.getJSONObject("message").getJSONObject("Media").getString("Extension"));
                                media.setId(json.getJSONObject("message").getJSONObject("Media").getInt("Id"));
                                media.setIsExternal(json.getJSONObject("message").getJSONObject("Media").getBoolean("IsExternal"));
                                media.setMimeType(json.getJSONObject("message").getJSONObject("Media").getString("MimeType"));
                                media.setName(json.getJSONObject("message").getJSONObject("Media").getString("Name"));
                                media.setUrl(json.getJSONObject("message").getJSONObject("Media").getString("Url"));

                                data.setMedia(media);

                            } else {

                                data.setConversationId(json.getJSONObject("message").getInt("ConversationId"));
                                data.setSenderUserId(json.getJSONObject("message").getString("SenderUserId"));
                                data.setText(json.getJSONObject("message").getString("Text"));
                                data.setId(json.getJSONObject("message").getInt("Id"));
                                data.setSentDateTime(json.getJSONObject("message").getString("SentDateTime"));

                            }

                            // The receiver reads the item back under the
                            // AppConstant.notifcation_msg_data key, and putSerializable requires
                            // ItemsItem to be Serializable.
                            bundle.putSerializable(AppConstant.notifcation_msg_data, data);
                            pushNotification.putExtras(bundle);

                            // broadcast the push message
                            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                            // play notification sound
                            NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
                            // The sound is played only for foreground chat messages; the other
                            // broadcasts below play none.
                            notificationUtils.playNotificationSound();
                        }

                    }else {

                        // The value is null when the key is absent, and the null check below then
                        // skips every branch.
                        notificationType = remoteMessage.getData().get("notificationType");
                        // Clearing these stops a slug or user id from an earlier message from
                        // reaching this message's Intent extras.
                        slugUrl = "";
                        userId = "";

                        // Types 42 and 43 are left out.
                        if (this.notificationType != null && (!notificationType.equalsIgnoreCase("42") && !notificationType.equalsIgnoreCase("43"))) {
                            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

                                // Type "1" is broadcast under its own action even when there is no
                                // notification part; in that case the Intent carries no extras.
                                if(this.notificationType.equalsIgnoreCase("1")) {

                                    Log.e("App in foregorund ", "foreground");
                                    // app is in foreground, broadcast the push message
                                    Intent pushNotification = new Intent("networkpushNotification");
                                    if (remoteMessage.getNotification() != null) {
                                        Log.e("message", "Message Notification Body: " + remoteMessage.getNotification().getBody());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("notification_title", remoteMessage.getNotification().getBody());
                                        pushNotification.putExtras(bundle);
                                    }
                                    // broadcast the push message
                                    LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                                }else if(this.notificationType.equalsIgnoreCase("47")){
                                    // type 47 is not broadcast while in foreground
                                }else {

                                    // Every type other than 1 and 47 is broadcast only when a
                                    // notification part exists; the receiver gets both the body
                                    // text and the type.
                                    if (remoteMessage.getNotification() != null) {

                                        Log.e("message", "Message Notification Body: " + remoteMessage.getNotification().getBody());

                                        Intent pushNotification = new Intent("customNotifcation");
                                        if (remoteMessage.getNotification() != null) {
                                            Log.e("message", "Message Notification Body: " + remoteMessage.getNotification().getBody()+this.notificationType );
                                            Bundle bundle = new Bundle();
                                            bundle.putString("notification_title", remoteMessage.getNotification().getBody());
                                            bundle.putString("not_type",this.notificationType);

                                            pushNotification.putExtras(bundle);
                                        }
                                        // broadcast the push message
                                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);

                                    }
                                }
                            } else {

                                // Types 32, 19, 10, 9, 31 and 37 need a slug and go to the else
                                // branch. For example, type "9" with postSlugUrl "abc" produces
                                // slugUrl "abc" and an empty userId.
                                if (!notificationType.equalsIgnoreCase("32") && !notificationType.equalsIgnoreCase("19") &&
                                        !notificationType.equalsIgnoreCase("10") && !notificationType.equalsIgnoreCase("9") && !notificationType.equalsIgnoreCase("31") &&
                                        !notificationType.equalsIgnoreCase("37")) {

                                    if (notificationType.equalsIgnoreCase("4") || notificationType.equalsIgnoreCase("5")) {

                                        // The key check is case-sensitive: types 4 and 5 need
                                        // "userId" while 46 and 47 need "UserId". Without the
                                        // matching key no notification is posted.
                                        if (json.has("userId")) {
                                            userId = remoteMessage.getData().get("userId");

                                            // Each call to sendDefaultNotification requires a
                                            // notification part with a click action, because that
                                            // action becomes the Intent action and the title and
                                            // body are read from that part.
                                            if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getClickAction() != null) {
                                                sendDefaultNotification(remoteMessage, remoteMessage.getNotification().getClickAction(), notificationType, slugUrl, userId);
                                            }

                                        }

                                    } else if (notificationType.equalsIgnoreCase("47") || notificationType.equalsIgnoreCase("46")) {

                                        if (json.has("UserId")) {

                                            userId = remoteMessage.getData().get("UserId");
                                            Log.e("getdata", userId);
                                            if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getClickAction() != null) {
                                                sendDefaultNotification(remoteMessage, remoteMessage.getNotification().getClickAction(), notificationType, slugUrl, userId);
                                            }
                                        }

                                    }

                                    else if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getClickAction() != null) {
                                        // Types that are not in any list above are posted with
                                        // slugUrl and userId both empty.
                                        sendDefaultNotification(remoteMessage, remoteMessage.getNotification().getClickAction(), notificationType, slugUrl, userId);
                                    }

                                }

                                else {

                                    // slugUrl wins when both keys are present; when neither is
                                    // present nothing is posted.
                                    if (json.has("slugUrl")) {
                                        slugUrl = remoteMessage.getData().get("slugUrl");

                                        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getClickAction() != null) {
                                            sendDefaultNotification(remoteMessage, remoteMessage.getNotification().getClickAction(), notificationType, slugUrl, userId);
                                        }

                                    } else if (json.has("postSlugUrl")) {

                                        slugUrl = remoteMessage.getData().get("postSlugUrl");

                                        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getClickAction() != null) {
                                            sendDefaultNotification(remoteMessage, remoteMessage.getNotification().getClickAction(), notificationType, slugUrl, userId);
                                        }

                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A missing key or malformed nested JSON in the chat branch ends up here
                    // before the broadcast, so the message is dropped after the stack trace is
                    // printed.
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.e("new token ", "received");
        // The token that is stored and sent is the one FirebaseInstanceId returns at this moment,
        // not the s argument.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Log.e(TAG, "Refreshed token received");

        // Saving reg id to shared preferences
        PreferenceManger.putString("FCM_TOKEN", refreshedToken);
        // The stored refresh token serves as the logged-in marker: it is empty or null when no
        // session exists.
        String refreshToken = PreferenceManger.getStringValue(AppConstant.REFRESH_TOKEN);

        // send the new token to the server only when logged in
        if (refreshToken!=null && !refreshToken.equalsIgnoreCase("")){
         // A null or empty token is still written to preferences above, but it is not sent.
         if (refreshedToken!=null && !refreshedToken.equalsIgnoreCase("")) {
             UpdateAccessToken(refreshedToken);
         }
        }
    }

    //endregion

    public Bitmap getBitmapFromURL(String strURL) {
        // Blocks the calling thread on network I/O, and Android rejects network calls made on the
        // main thread. The method returns null on any IOException and also when BitmapFactory
        // cannot decode the stream. The connection is disconnected in the finally block on both
        // paths.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Builds an implicit Intent whose action is the payload's click action, so an activity must
     * declare that action in its intent filter for a tap to open anything. The parameters shadow
     * the fields of the same names.
     */
    private void sendDefaultNotification(RemoteMessage remoteMessage, String action, String notificationType, String slugUrl, String userId) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Map<String,String> data = remoteMessage.getData();
        Intent intent = new Intent(action);
        intent.putExtra("notificationType",notificationType);
        intent.putExtra("slugUrl",slugUrl);
        intent.putExtra("userId",userId);

        // FLAG_ONE_SHOT lets the PendingIntent be sent only once, which matches setAutoCancel
        // removing the notification when it is tapped.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent,PendingIntent.FLAG_ONE_SHOT);

        Notification myNotification = null;

        // Callers reach this only with a non-empty data map and a non-null notification part, so
        // on every shown path the check passes and the getNotification calls below are safe from
        // null.
        if (data != null) {
            // The title and body come from the notification part; getData() leaves out the
            // "gcm.notification.*" keys. The builder takes no channel id.
            myNotification = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(remoteMessage.getNotification().getBody())
                    .setAutoCancel(true)
                    .setLights(Color.BLUE, 1, 1)
                    .setSound(defaultSoundUri)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .build();
        }

        // Because the id is fixed at 0, each new notification replaces the one already shown
        // instead of stacking.
        if (myNotification != null) {
            // Get an instance of the Notification manager
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Build the notification and display it
            mNotificationManager.notify(0, myNotification);
        }
    }

    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return R.mipmap.ic_launcher;
    }

    /**
     * Sends the token as the device id together with the stored refresh token, passing the stored
     * "access_token" value as the first argument. enqueue runs the call asynchronously, and the
     * callbacks only log, so a rejected or failed update is not retried and the token stays saved
     * only locally.
     */
    public void UpdateAccessToken(String token){
        UpdateAccessToken updateAccessToken = new UpdateAccessToken();
        updateAccessToken.setDeviceId(token);
        updateAccessToken.setRefreshToken(PreferenceManger.getStringValue(AppConstant.REFRESH_TOKEN));

        Call<Boolean> call = RetrofitInitialization.getAAService().UpdateAccessToken(  PreferenceManger.getStringValue("access_token"), updateAccessToken);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {

                // Only an exact 200 counts as answered; any other status, including other 2xx
                // codes, is logged as "not 200". Within a 200 response, the Boolean body tells
                // accepted from rejected.
                if(response.code() == 200) {
                    if (response.body()) {
                        Log.e("Service access token ", "updated successfull");
                    } else {
                        Log.e("Service access token ", "Not updated");
                    }
                }else {
                    Log.e("Service access token ", "not 200");
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted, not on HTTP
                // error statuses.
                Log.e("Service access token ", "api fail");
            }
        });
    }
}
