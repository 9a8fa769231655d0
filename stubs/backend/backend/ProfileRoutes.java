package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The profile screen's endpoints and their state: invitations and friends, follows of
 * influencers, blocks, profile visits, resumes, conversations, saving the own profile (the
 * business ads and their view counts are FeedRoutes'). The seed's "files", "resumes",
 * "invitations" and "blocks" fill it.
 */
public class ProfileRoutes {

    private static final Map<BackendServer, ProfileRoutes> ROUTES = new ConcurrentHashMap<>();

    /** Invitations "from>to" with their notes. */
    public final Map<String, String> invitations = new ConcurrentHashMap<>();
    /** Friends "a|b", the smaller id first. */
    public final Set<String> friends = ConcurrentHashMap.newKeySet();
    /** Follows "follower>influencer". */
    public final Set<String> follows = ConcurrentHashMap.newKeySet();
    /** Blocks "blocker>blocked". */
    public final Set<String> blocks = ConcurrentHashMap.newKeySet();
    /** The visitors of each profile, one entry per visit. */
    public final Map<String, List<String>> visits = new ConcurrentHashMap<>();
    /** Each user's resume: the id of a stored file. */
    public final Map<String, String> resumes = new ConcurrentHashMap<>();
    /** Conversations by "a|b": their id and messages. */
    public final Map<String, JsonObject> conversations = new ConcurrentHashMap<>();

    /** The state of this server's profile routes. */
    public static ProfileRoutes of(BackendServer server) {
        return ROUTES.get(server);
    }

    /** How user sees the friendship with other: Accepted, sent, Pending or New. */
    public String status(String user, String other) {
        if (friends.contains(pair(user, other))) {
            return "Accepted";
        }
        if (invitations.containsKey(user + ">" + other)) {
            return "sent";
        }
        return invitations.containsKey(other + ">" + user) ? "Pending" : "New";
    }

    static void register(BackendServer server) {
        ProfileRoutes state = new ProfileRoutes();
        ROUTES.put(server, state);
        JsonObject seed = server.seed;
        if (seed.has("files")) {
            for (JsonElement element : seed.getAsJsonArray("files")) {
                JsonObject file = element.getAsJsonObject();
                String id = file.get("id").getAsString();
                server.files.put(id, new BackendServer.StoredFile(id, file.get("name").getAsString(),
                        file.get("contentType").getAsString(), Base64.getDecoder().decode(file.get("base64").getAsString())));
            }
        }
        if (seed.has("resumes")) {
            for (Map.Entry<String, JsonElement> resume : seed.getAsJsonObject("resumes").entrySet()) {
                state.resumes.put(resume.getKey(), resume.getValue().getAsString());
            }
        }
        if (seed.has("invitations")) {
            for (JsonElement element : seed.getAsJsonArray("invitations")) {
                state.invitations.put(element.getAsString(), "");
            }
        }
        if (seed.has("blocks")) {
            for (JsonElement element : seed.getAsJsonArray("blocks")) {
                state.blocks.add(element.getAsString());
            }
        }

        server.route("GET", "/api/User/get-friend/{userId}", request -> {
            JsonObject status = new JsonObject();
            status.addProperty("friendshipStatus", state.status(request.user().id, other(request).id));
            return BackendServer.Reply.json(status);
        });
        server.route("POST", "/api/user/invite-friend", request -> {
            User user = request.user();
            User friend = server.users.get(request.query.getOrDefault("friendId", ""));
            if (friend == null) {
                throw new BackendServer.HttpError(404, "User not found");
            }
            state.checkNotBlocked(user.id, friend.id);
            if (state.status(user.id, friend.id).equals("New")) {
                state.invitations.put(user.id + ">" + friend.id, request.text());
            }
            return BackendServer.Reply.text("Invitation sent to " + UserRoutes.profileOf(friend).get("fullName").getAsString());
        });
        server.route("POST", "/api/User/update-friendship-status/{userId}/{status}", request -> {
            User user = request.user();
            User friend = other(request);
            String status = request.params.get(1);
            if (status.equals("Accepted")) {
                state.checkNotBlocked(user.id, friend.id);
                if (state.invitations.remove(friend.id + ">" + user.id) == null) {
                    throw new BackendServer.HttpError(400, "No invitation from this user");
                }
                state.friends.add(pair(user.id, friend.id));
            } else if (status.equals("New")) {
                state.invitations.remove(user.id + ">" + friend.id);
                state.invitations.remove(friend.id + ">" + user.id);
                state.friends.remove(pair(user.id, friend.id));
            } else {
                throw new BackendServer.HttpError(400, "Unknown status " + status);
            }
            return BackendServer.Reply.json(true);
        });
        server.route("GET", "/api/User/check-follow-rockstar/{userId}", request ->
                BackendServer.Reply.json(state.follows.contains(request.user().id + ">" + other(request).id)));
        server.route("POST", "/api/User/follow-rockstar/{userId}", request -> {
            User influencer = other(request);
            if (!influencer.getBoolean("isRockstarProfile")) {
                throw new BackendServer.HttpError(400, "Not an influencer");
            }
            state.follows.add(request.user().id + ">" + influencer.id);
            return BackendServer.Reply.json(true);
        });
        server.route("POST", "/api/User/unfollow-rockstar/{userId}", request -> {
            state.follows.remove(request.user().id + ">" + other(request).id);
            return BackendServer.Reply.json(true);
        });
        // Answered from the block list alone: an id that no user has is not blocked.
        server.route("GET", "/api/user/check-block-user/{userId}", request ->
                BackendServer.Reply.json(state.blocks.contains(request.user().id + ">" + request.params.get(0))));
        server.route("POST", "/api/user/block-user/{userId}", request -> {
            state.blocks.add(request.user().id + ">" + other(request).id);
            return BackendServer.Reply.json(true);
        });
        server.route("POST", "/api/user/unblock-user/{userId}", request -> {
            state.blocks.remove(request.user().id + ">" + other(request).id);
            return BackendServer.Reply.json(true);
        });
        server.route("POST", "/api/user/profile-visitor/{userId}", request -> {
            User visitor = request.user();
            state.visits.computeIfAbsent(other(request).id, id -> new ArrayList<>()).add(visitor.id);
            return BackendServer.Reply.json(true);
        });
        server.route("GET", "/api/user/resume-url/{userId}", request -> {
            request.user();
            BackendServer.StoredFile file = server.files.get(state.resumes.getOrDefault(other(request).id, ""));
            return BackendServer.Reply.text(file == null ? "" : server.url() + "/files/" + file.id + "/" + file.name);
        });
        server.route("POST", "/api/User/save-profile", request -> {
            saveProfile(request.user(), request.json());
            return BackendServer.Reply.json(true);
        });
        server.route("GET", "/api/message/get-conversation/{toUserId}", request -> {
            User user = request.user();
            User friend = other(request);
            JsonObject messages = state.conversations.computeIfAbsent(pair(user.id, friend.id), key -> {
                JsonObject conversation = new JsonObject();
                conversation.addProperty("id", server.newId());
                conversation.add("items", new JsonArray());
                return conversation;
            });
            JsonObject profile = UserRoutes.profileOf(friend);
            JsonObject conversation = new JsonObject();
            conversation.addProperty("userId", friend.id);
            conversation.add("name", profile.get("fullName"));
            conversation.add("profilePicUrl", profile.get("photoUrl"));
            conversation.add("headLine", profile.get("currentPosition"));
            conversation.add("messages", messages);
            return BackendServer.Reply.json(conversation);
        });
    }

    /** The user of the first path parameter; 404 when there is none. */
    private static User other(BackendServer.Request request) {
        User user = request.server().users.get(request.params.get(0));
        if (user == null) {
            throw new BackendServer.HttpError(404, "User not found");
        }
        return user;
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    private void checkNotBlocked(String user, String other) {
        if (blocks.contains(user + ">" + other) || blocks.contains(other + ">" + user)) {
            throw new BackendServer.HttpError(403, "Blocked");
        }
    }

    /**
     * Takes the SaveProfile the app sends into the user's profile: its fields under the profile's
     * names, the photo, the work experiences, the educations (by id, keeping their names) and the
     * interests (by id).
     */
    private static void saveProfile(User user, JsonObject save) {
        JsonObject profile = user.profile;
        String[][] names = {{"firstname", "firstName"}, {"lastname", "lastName"}, {"email", "email"},
                {"phoneNumber", "phoneNumber"}, {"gender", "gender"}, {"summary", "summary"},
                {"currentCompany", "currentCompany"}, {"currentPosition", "currentPosition"},
                {"facebookPublicProfileUrl", "facebookPublicProfileUrl"}, {"linkedInPublicProfileUrl", "linkedInPublicProfileUrl"},
                {"twitterPublicProfileUrl", "twitterPublicProfileUrl"}, {"address", "address"}, {"roles", "roles"},
                {"industryId", "industryId"}, {"isContactPrivate", "isContactPrivate"}, {"workExperiences", "workExperiences"}};
        for (String[] name : names) {
            if (save.has(name[0])) {
                profile.add(name[1], save.get(name[0]));
            }
        }
        profile.addProperty("fullName", user.getString("firstName") + " " + user.getString("lastName"));
        String dateOfBirth = save.has("dateOfBirth") ? save.get("dateOfBirth").getAsString() : "";
        profile.addProperty("dateOfBirth", dateOfBirth.isEmpty() ? null : dateOfBirth + "T00:00:00");
        if (save.has("profileImage")) {
            profile.add("photoUrl", save.getAsJsonObject("profileImage").get("url"));
        }
        if (save.has("education")) {
            JsonArray educations = new JsonArray();
            for (JsonElement element : save.getAsJsonArray("education")) {
                JsonObject education = byId(profile.getAsJsonArray("educations"), element.getAsJsonObject().get("id"));
                for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                    education.add(field.getKey(), field.getValue());
                }
                educations.add(education);
            }
            profile.add("educations", educations);
        }
        if (save.has("interests")) {
            JsonArray interests = new JsonArray();
            for (JsonElement id : save.getAsJsonArray("interests")) {
                interests.add(byId(profile.getAsJsonArray("interests"), id));
            }
            profile.add("interests", interests);
        }
    }

    /** A copy of the item of the list with this id, or a new item with only the id. */
    private static JsonObject byId(JsonArray list, JsonElement id) {
        if (list != null) {
            for (JsonElement element : list) {
                if (element.getAsJsonObject().get("id").equals(id)) {
                    return element.getAsJsonObject().deepCopy();
                }
            }
        }
        JsonObject item = new JsonObject();
        item.add("id", id);
        return item;
    }
}
