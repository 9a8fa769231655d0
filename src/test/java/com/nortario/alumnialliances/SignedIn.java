package com.nortario.alumnialliances;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;

import java.time.Duration;

import backend.BackendServer;
import backend.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test support: the state a completed sign-in leaves (token and user id), then the dashboard it
 * opens, with its feed loaded; and a row of that feed scrolled into sight.
 */
public class SignedIn {

    public static DashBoardActivity dashboard(BackendServer server, String email) {
        User user = server.userByEmail(email);
        // Both values are written before the activity is built, because setup() runs its creation
        // straight away.
        PreferenceManger.putString("access_token", "bearer " + server.tokenFor(user));
        PreferenceManger.putString("user_id", user.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class).putExtra("url", "");
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.postList);
        // The feed counts as loaded once the adapter is set and at least one row is laid out.
        TestBackend.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return activity;
    }

    public static RecyclerView list(DashBoardActivity activity) {
        return activity.findViewById(R.id.postList);
    }

    /** The view of the feed's row at this position, scrolled to the top. */
    public static View row(DashBoardActivity activity, int position) {
        RecyclerView list = list(activity);
        // It always scrolls once, even if the row is already bound, and tries at most three times;
        // a row still unbound after that makes the return line throw.
        for (int i = 0; i < 3 && (i == 0 || list.findViewHolderForAdapterPosition(position) == null); i++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
