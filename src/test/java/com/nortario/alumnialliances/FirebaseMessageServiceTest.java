/*
 * Drives the Firebase messaging service directly: the tests build the RemoteMessage data and pass
 * new tokens as Firebase would. They then check local broadcasts, posted notifications, started
 * notification sounds, saved preferences and the token the shared backend stores for a signed-in
 * user. Before each test the service is created fresh, the default notification sound is given a
 * playable length, the ring volume is raised and one receiver collects the three broadcast
 * actions. Whether the app counts as in the foreground decides between broadcasting and posting,
 * so inBackground must run before the messages it should affect.
 */
package com.nortario.alumnialliances;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.RingtoneManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import backend.BackendServer;
import backend.User;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nortario.alumnialliances.Firebase.FirebaseMessageService;
import com.nortario.alumnialliances.utils.PreferenceManger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Firebase's servers are the host here: the tests hand the service the RemoteMessage and the new
 * token that Firebase would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseMessageServiceTest.HostInstanceId.class)
public class FirebaseMessageServiceTest {

    /** The token Firebase has fetched when it calls onNewToken. */
    @Implements(FirebaseInstanceId.class)
    public static class HostInstanceId {
        /**
         * A test sets this before it calls onNewToken, so the service reads the same token it is
         * handed.
         */
        static String token;

        @Implementation
        public String getToken() {
            return token;
        }
    }

    /**
     * Started once for the class; the token test adds a user to it.
     */
    private static BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, so these lists hold only the broadcasts and
     * sound players of the current test.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private FirebaseMessageService service;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start();
    }

    @Before
    public void setUp() {
        service = Robolectric.setupService(FirebaseMessageService.class);
        // ShadowMediaPlayer needs registered info for a data source before it will play it, so the
        // default notification sound is registered with a length of 500 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_RING, audioManager.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        // Every MediaPlayer created from here on is captured, so the tests can count sounds and
        // read their state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        };
        // One receiver listens for the chat, network and custom actions, all sent through
        // LocalBroadcastManager.
        IntentFilter filter = new IntentFilter("pushNotification");
        filter.addAction("networkpushNotification");
        filter.addAction("customNotifcation");
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);
    }

    private void receive(RemoteMessage message) {
        service.onMessageReceived(message);
        TestBackend.await(() -> true);
    }

    private static RemoteMessage.Builder notification(String type, String title, String body) {
        // Most notifications here use OPEN_POST; only the friend request below passes
        // OPEN_PROFILE.
        return notification(type, title, body, "OPEN_POST");
    }

    private static RemoteMessage.Builder notification(String type, String title, String body, String clickAction) {
        // RemoteMessage reads its notification part from the gcm.notification keys, and gcm.n.e
        // set to "1" marks the data as a notification message; the app's own keys, such as
        // notificationType, stay in the data map.
        return new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("notificationType", type)
                .addData("gcm.n.e", "1")
                .addData("gcm.notification.title", title)
                .addData("gcm.notification.body", body)
                .addData("gcm.notification.click_action", clickAction);
    }

    private void inBackground() {
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, new String[]{app.getPackageName()});
        // A cached importance for the app's only listed process makes the app count as being in
        // the background.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void chatMessageInTheForegroundIsBroadcastWithItsTextOrMedia() {
        // Type 2 carries the chat message as JSON under the message key; the first message has
        // text, and the second has only media.
        receive(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("notificationType", "2")
                .addData("message", "{\"ConversationId\":5,\"SenderUserId\":\"7\",\"Id\":11,\"SentDateTime\":\"2026-12-01T10:00:00\",\"Text\":\"Hello there\",\"MediaId\":null}")
                .build());
        receive(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("notificationType", "2")
                .addData("message", "{\"ConversationId\":5,\"SenderUserId\":\"7\",\"Id\":12,\"SentDateTime\":\"2026-12-01T10:01:00\",\"MediaId\":\"9\","
                        + "\"Media\":{\"Extension\":\".png\",\"Id\":9,\"IsExternal\":false,\"MimeType\":\"image/png\",\"Name\":\"photo.png\",\"Url\":\"http://127.0.0.1/photo.png\"}}")
                .build());

        // Each chat message is broadcast once and starts one notification sound.
        assertEquals(2, broadcasts.size());
        assertEquals(2, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // The broadcast extra is read back through Gson, so its field names are the serialized
        // ones: text, conversationId, mediaId and media.
        JsonObject text = new Gson().toJsonTree(broadcasts.get(0).getSerializableExtra("notification_msg_data")).getAsJsonObject();
        assertEquals("pushNotification", broadcasts.get(0).getAction());
        assertEquals("Hello there", text.get("text").getAsString());
        assertEquals(5, text.get("conversationId").getAsInt());
        JsonObject media = new Gson().toJsonTree(broadcasts.get(1).getSerializableExtra("notification_msg_data")).getAsJsonObject();
        // A message with only media takes the file name, photo.png, as its text.
        assertEquals("photo.png", media.get("text").getAsString());
        assertEquals(9, media.get("mediaId").getAsInt());
        assertEquals("http://127.0.0.1/photo.png", media.getAsJsonObject("media").get("url").getAsString());
    }

    @Test
    public void otherMessagesInTheForegroundAreBroadcastByType() {
        receive(notification("1", "Network", "Ann accepted your request").build());
        // Types 47, 42 and 43 are dropped, so of the five messages only types 1 and 12 are
        // broadcast.
        receive(notification("47", "Ignored", "not shown").build());
        receive(notification("42", "Left out", "not shown").build());
        receive(notification("43", "Left out", "not shown").build());
        receive(notification("12", "Event", "A new event").build());

        assertEquals(2, broadcasts.size());
        assertEquals("networkpushNotification", broadcasts.get(0).getAction());
        // The notification_title extra holds the message body, not its title.
        assertEquals("Ann accepted your request", broadcasts.get(0).getStringExtra("notification_title"));
        assertEquals("customNotifcation", broadcasts.get(1).getAction());
        assertEquals("A new event", broadcasts.get(1).getStringExtra("notification_title"));
        // The custom broadcast also carries the type, under not_type.
        assertEquals("12", broadcasts.get(1).getStringExtra("not_type"));
        // In the foreground nothing is posted to the notification manager.
        assertTrue(posted().isEmpty());
    }

    @Test
    public void aMessageWhoseDataHoldsOrdinaryTextIsStillBroadcast() {
        // Data that merely contains braces, and is not JSON, must not stop the broadcast.
        receive(notification("12", "Event", "A new event").addData("eventName", "Alumni dinner, Friday {8 pm}").build());

        assertEquals(1, broadcasts.size());
        assertEquals("A new event", broadcasts.get(0).getStringExtra("notification_title"));
    }

    @Test
    public void inTheBackgroundANotificationOpensTheClickActionWithItsExtras() {
        inBackground();
        // Types 32, 4 and 46 arrive here without the ids that their taps would need, and none of
        // them is posted.
        receive(notification("32", "Post", "needs a slug").build());
        receive(notification("4", "Friend", "needs a user").build());
        receive(notification("46", "Friend", "needs a UserId").build());
        assertTrue(posted().isEmpty());

        receive(notification("32", "New comment", "Ann commented on your post").addData("postSlugUrl", "my-post").build());
        assertEquals(1, posted().size());
        Notification shown = posted().get(0);
        assertEquals("New comment", shadowOf(shown).getContentTitle().toString());
        assertEquals("Ann commented on your post", shadowOf(shown).getContentText().toString());
        // The tap intent's action is the message's click action, and it carries the type and the
        // slug, renamed from postSlugUrl to slugUrl.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("OPEN_POST", tap.getAction());
        assertEquals("32", tap.getStringExtra("notificationType"));
        assertEquals("my-post", tap.getStringExtra("slugUrl"));

        receive(notification("4", "Friend request", "Bob wants to connect", "OPEN_PROFILE").addData("userId", "7").build());
        // The friend request's userId extra passes through under the same name.
        tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        assertEquals("7", tap.getStringExtra("userId"));
        assertEquals("4", tap.getStringExtra("notificationType"));
        // In the background nothing is broadcast.
        assertTrue(broadcasts.isEmpty());
    }

    @Test
    public void aNewTokenIsSavedAndSentToTheServerWhenSignedIn() {
        HostInstanceId.token = "device-token-1";
        // Before any sign-in is stored, the new token is saved under FCM_TOKEN.
        service.onNewToken("device-token-1");
        assertEquals("device-token-1", PreferenceManger.getStringValue("FCM_TOKEN"));

        JsonObject json = new JsonObject();
        json.addProperty("email", "push@alumni.example");
        User user = server.addUser(json);
        // Storing an access token and a refresh token for a backend user makes the next token
        // count as signed in, so it is also sent to the server.
        PreferenceManger.putString("access_token", "bearer " + server.tokenFor(user));
        PreferenceManger.putString("refreshToken", user.refreshToken);
        HostInstanceId.token = "device-token-2";
        service.onNewToken("device-token-2");
        assertEquals("device-token-2", PreferenceManger.getStringValue("FCM_TOKEN"));
        // The upload runs asynchronously, so the test waits until the server has set this user's
        // deviceId to the new token.
        TestBackend.await(() -> "device-token-2".equals(user.deviceId));
        assertNotNull(user.deviceId);
    }
}
