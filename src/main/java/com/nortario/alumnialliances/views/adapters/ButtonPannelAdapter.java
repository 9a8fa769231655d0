/*
 * Renders a row of action buttons for one profile, where each list entry is both the label shown
 * and the key that picks the action when the row is clicked. A click dispatches on the button's
 * current text to a Retrofit call that changes connection or follow state. Every such call first
 * checks the network, and connect, cancel and accept are also refused while the blocked flag is
 * set. On a 200 reply the handler rewrites the shared label list, sets AppConstant.changeInProfile
 * and calls CallbackInterface with true so the host can react. The "Message" action instead loads
 * one conversation into AppConstant static fields and then opens the messaging screen.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The constructor stores the caller's list reference and does not copy it, so every set, clear and
 * add made by the response handlers is also seen by whoever passed the list in.
 */
public class ButtonPannelAdapter extends RecyclerView.Adapter<ButtonPannelAdapter.ViewHolder> {
    Context context;
    /**
     * The empty list created here is always replaced by the constructor argument, so it is never
     * used.
     */
    ArrayList<String> showIteamsList = new ArrayList<>();
    Profile profile;
    /**
     * This progress bar belongs to the host screen and is shared by every row. It is shown by
     * connect, cancel, follow, unfollow and note requests, but not by accept, ignore or message.
     */
    ProgressBar loading;
    private CallbackInterface callbackInterface;
    /**
     * When true, "Add To Contact", "Cancel Request" and "Accept" show a toast and send nothing.
     * "Ignore", "Message", "Follow" and "Unfollow" still run while blocked.
     */
    boolean checkblockedstatus = false;

    //  Add to contact\ message /Accept\ Ignore \ Follow \ Unfollow \ CancleRequest

    public ButtonPannelAdapter(Context context, ArrayList<String> showIteamsList, Profile profile, ProgressBar loading, CallbackInterface callbackInterface,
                               boolean checkblockedstatus) {
        this.showIteamsList = showIteamsList;
        this.context = context;
        this.profile = profile;
        this.loading = loading;
        this.callbackInterface = callbackInterface;
        this.checkblockedstatus = checkblockedstatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params from the XML are applied.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.buttonpannellayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonPannelAdapter.ViewHolder holder, int position) {
        holder.button.setText(showIteamsList.get(position));
        // The match is exact and case-sensitive. Only "Add To Contact" gets dark gray; any other
        // text, including "add to contact", gets the theme color.
        if (showIteamsList.get(position).equals("Add To Contact")) {
            holder.button.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dark_gray)));
        } else {
            holder.button.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.dashboard_theam)));
        }

        // The switch reads the text shown on the button at click time, not the list entry, and
        // compares exact strings. Text that matches no case falls through and does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (holder.button.getText().toString()) {
                    case "Add To Contact":
                        if (checkblockedstatus) {
                            Toast.makeText(context, "Please first go to user's profile and unblock.", Toast.LENGTH_SHORT).show();
                        } else
                            showYouCanSendDialog(profile, position);
                        break;
                    case "Cancel Request":
                        if (checkblockedstatus) {
                            Toast.makeText(context, "Please first go to user's profile and unblock.", Toast.LENGTH_SHORT).show();
                        } else
                            cancleRequest(profile, position);
                        break;
                    case "Message":
                        // The conversation is looked up by the profile id alone, with no blocked
                        // check.
                        getSpecificConversation(profile.getId());
                        break;
                    case "Accept":
                        if (checkblockedstatus) {
                            Toast.makeText(context, "Please first go to user's profile and unblock.", Toast.LENGTH_SHORT).show();
                        } else
                            acceptInvitation(profile, position);
                        break;
                    // "Ignore" sends the same "New" status as cancleRequest, but it rebuilds the
                    // whole list and shows no progress bar.
                    case "Ignore":
                        //cancel invitation
                        cancelInvitation(profile, position);
                        break;
                    case "Unfollow":
                        unFollowInfluencer(profile, position);
                        break;
                    case "Follow":
                        FollowInfluencer(profile, position);
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return showIteamsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AATextView button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each label uses this same view id, whatever action the row stands for.
            button = itemView.findViewById(R.id.add_to_contact);


        }
    }

    /**
     * Resets the friendship to status "New" on the server. On success it replaces only the entry
     * at the given position; that position was captured when the row was bound.
     */
    public void cancleRequest(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue(
                    "access_token"),
                    profile.getId(), "New").enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    loading.setVisibility(View.GONE);
                    // isSuccessful accepts any 2xx code, and the second check narrows it to
                    // exactly 200. A 204 reply therefore shows no toast and leaves the list
                    // unchanged, while the progress bar is still hidden.
                    if (response.isSuccessful() && response.code() == 200) {
                        new CustomToast(context).alert("Your request to connect with " + profile.getFullName() + " is cancelled.");
                        // This static flag records that profile state changed, so code outside
                        // this adapter can tell that a refresh is needed.
                        AppConstant.changeInProfile = true;
                        showIteamsList.set(position, "add to contact");
                        if (callbackInterface != null) {
                            callbackInterface.onhandleSelection(true);
                            Log.e("come here", "cancel request");

                        }
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                    // A failed call only writes to the log and tells the user nothing.
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            // When offline, nothing is sent and the progress bar is never shown.
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }

    }

    /**
     * Sends a plain connect request and shows the loading bar until the call finishes.
     */
    public void connectRequest(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            // The connect endpoint returns a String body, which is never read. Only the status
            // code decides the outcome.
            RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), profile.getId())
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                            loading.setVisibility(View.GONE);
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your request to connect with " + profile.getFullName() + " has been sent successfully.");
                                AppConstant.changeInProfile = true;
                                // After a plain connect succeeds, the entry at this position
                                // becomes "cancel request"; connectRequestWithMessage writes the
                                // same label.
                                showIteamsList.set(position, "cancel request");
                                if (callbackInterface != null) {
                                    callbackInterface.onhandleSelection(true);
                                    Log.e("come here", "connet requesst");

                                }
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                            loading.setVisibility(View.GONE);
                            Log.e("Error connectAlumni: ", t.getLocalizedMessage());
                        }
                    });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Unlike cancleRequest, this hides the progress bar separately in the success, non-200 and
     * failure branches, so it is always cleared once the call ends.
     */
    public void unFollowInfluencer(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue(
                    "access_token"), profile.getId())
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                loading.setVisibility(View.GONE);
                                new CustomToast(context).alert("You would no more be following " + profile.getFullName());
                                Log.e("unfollow influencer  ", "unfollow success");
                                // A successful unfollow turns this entry into "follow", the
                                // opposite of what FollowInfluencer writes.
                                showIteamsList.set(position, "follow");
                                AppConstant.changeInProfile = true;
                                if (callbackInterface != null) {
                                    callbackInterface.onhandleSelection(true);
                                    Log.e("come here", "unfollow influencer");

                                }
                            } else {
                                loading.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                            loading.setVisibility(View.GONE);
                        }
                    });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }

    }

    /**
     * This mirrors unFollowInfluencer: the follow endpoint, then "unfollow" written at the
     * position on a 200 reply.
     */
    public void FollowInfluencer(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue(
                    "access_token"),
                    profile.getId())
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                // The toast is shown before the progress bar is hidden. Both run
                                // on the same callback, so the user sees no difference.
                                new CustomToast(context).alert("You are now following " + profile.getFullName());
                                loading.setVisibility(View.GONE);
                                Log.e("follow influencer  ", "follow success");
                                showIteamsList.set(position, "unfollow");
                                AppConstant.changeInProfile = true;
                                if (callbackInterface != null) {
                                    callbackInterface.onhandleSelection(true);
                                    Log.e("come here", "Follow influencer");

                                }
                            } else {
                                loading.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                            loading.setVisibility(View.GONE);
                        }
                    });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }


    /**
     * The position argument is not used here. On success the whole list is cleared and refilled,
     * so its size can change from what the adapter showed.
     */
    private void cancelInvitation(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue(
                    "access_token"),
                    profile.getId(), "New")
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your request to connect with " + profile.getFullName() + " is cancelled.");
                                // The two entries left after this are "add to contact" and
                                // "message", in that order.
                                showIteamsList.clear();
                                showIteamsList.add("add to contact");
                                showIteamsList.add("message");
                                AppConstant.changeInProfile = true;
                                if (callbackInterface != null) {
                                    callbackInterface.onhandleSelection(true);
                                    Log.e("come here", "cancel invitation");

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.e("Error :: ", "Unable to change the status");
                        }
                    });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Sends status "Accepted" instead of "New". On success the list shrinks to the single entry
     * "message", whatever it held before.
     */
    private void acceptInvitation(Profile profile, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue(
                    "access_token"),
                    profile.getId(), "Accepted")
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("You are now connected with " + profile.getFullName() + ".");
                                showIteamsList.clear();
                                showIteamsList.add("message");
                                AppConstant.changeInProfile = true;
                                if (callbackInterface != null) {
                                    callbackInterface.onhandleSelection(true);
                                    Log.e("come here", "accept invitation");

                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            // As in cancelInvitation, a failure is only logged, and no progress
                            // bar needs hiding because none was shown.
                            Log.e("Error :: ", "Unable to change the status");
                        }
                    });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }

    }


    /**
     * The host callback. Every success path in this adapter passes true and none passes false. A
     * null listener is allowed, since each call site checks for it.
     */
    public interface CallbackInterface {
        void onhandleSelection(boolean flag);
    }

    /**
     * Same flow as connectRequest, but the note text goes to connectAlumniWitMessage. An empty
     * note is sent as an empty string, not skipped.
     */
    public void connectRequestWithMessage(Profile profile, int position, String message) {
        if (AppConstant.isNetworkAvail(context)) {
            loading.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"), profile.getId(), message)
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                            loading.setVisibility(View.GONE);
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your connection request to " + profile.getFullName() + " has been sent successfully.");
                                showIteamsList.set(position, "cancel request");
                                AppConstant.changeInProfile = true;
                                if (callbackInterface != null) {
                                    callbackInterface.onhandleSelection(true);
                                    Log.e("come here", "Connection request with message");
                                }
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                            loading.setVisibility(View.GONE);
                            Log.e("Error connectAlumni: ", t.getLocalizedMessage());
                        }
                    });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Gives two routes to a connect request. "SEND NOW" calls connectRequest straight away; "ADD A
     * NOTE" opens a second dialog. Builder buttons dismiss the dialog themselves. Closing it any
     * other way sends nothing.
     */
    public void showYouCanSendDialog(Profile profile, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Passing null as the parent inflates the layout without parent layout params, which is
        // what AlertDialog.setView expects for a detached view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_you_can_add, null);
        builder.setView(view);
        builder.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                connectRequest(profile, position);
            }
        });
        builder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAddNoteDialog(profile, position);
            }
        });
        builder.create().show();

    }


    /**
     * The send and cancel buttons come from the custom layout and are not builder buttons, so each
     * listener must dismiss the dialog itself.
     */
    public void showAddNoteDialog(Profile profile, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_note, null);
        builder.setView(view);
        TextView sendButton = view.findViewById(R.id.send_btn);
        TextView cancelButton = view.findViewById(R.id.cancel_btn);
        EditText note = view.findViewById(R.id.add_note_et);
        // The dialog is created before the listeners are set, so the inner classes can capture it.
        // Java requires that captured local to be effectively final.
        AlertDialog dialog = builder.create();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note is read when send is pressed, and the dialog closes straight away
                // without waiting for the request's response.
                connectRequestWithMessage(profile, position,
                        note.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Fetches the conversation with one user. The user id passed in is also kept as
     * AppConstant.messageUserId, apart from the opponent id that the server returns.
     */
    public void getSpecificConversation(String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue(
                    "access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only the status code is checked, not isSuccessful, and the body is used
                    // directly, so the code assumes a 200 reply carries a body.
                    if (response.code() == 200) {
                        SpecificConversation conversation = response.body();
                        // The Intent below carries no extras, so these static fields are the only
                        // conversation data this method hands to the messaging screen.
                        AppConstant.messageData = conversation.getMessages();
                        AppConstant.messageName = conversation.getName();
                        AppConstant.messageProfile = conversation.getProfilePicUrl();
                        AppConstant.OpponentId = conversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A null headline is stored as an empty string, so the field never holds
                        // null after this call.
                        if (conversation.getHeadLine() != null)
                            AppConstant.messageHeadline = conversation.getHeadLine();
                        else
                            AppConstant.messageHeadline = "";
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // Android needs FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                        // Context that is not an Activity, and this adapter's context may be any
                        // kind.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                    // This is the one failure path in the adapter that shows the user a message
                    // instead of only logging.
                    new CustomToast(context).alert(context.getString(R.string.facing_issue));
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }


}
