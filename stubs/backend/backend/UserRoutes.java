package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The user's profile: GET /api/User/profile?userId= answers the stored profile of that user.
 */
class UserRoutes {

    static void register(BackendServer server) {
        server.route("GET", "/api/User/profile", request -> {
            request.user();
            User user = server.users.get(request.query.getOrDefault("userId", ""));
            if (user == null) {
                throw new BackendServer.HttpError(404, "User not found");
            }
            return BackendServer.Reply.json(profileOf(user));
        });
    }

    /**
     * The user's public profile, with its full name made from the names when it has none, and
     * each of its lists, empty where the user has none (as the real server sends them).
     */
    static JsonObject profileOf(User user) {
        JsonObject profile = user.profile.deepCopy();
        if (!profile.has("fullName")) {
            profile.addProperty("fullName", (user.getString("firstName") + " " + user.getString("lastName")).trim());
        }
        for (String list : new String[]{"roles", "educations", "workExperiences", "interests"}) {
            if (!profile.has(list)) {
                profile.add(list, new JsonArray());
            }
        }
        return profile;
    }
}
