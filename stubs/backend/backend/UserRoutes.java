package backend;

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

    /** The user's public profile, with its full name made from the names when it has none. */
    static JsonObject profileOf(User user) {
        JsonObject profile = user.profile.deepCopy();
        if (!profile.has("fullName")) {
            profile.addProperty("fullName", (user.getString("firstName") + " " + user.getString("lastName")).trim());
        }
        return profile;
    }
}
