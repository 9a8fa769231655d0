package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The account endpoints of the sign-in and sign-up screens: sign-in with email and password,
 * forgotten and reset password, the checks of the register screen (taken email, predefined
 * alumni of the seed's "predefinedEmails"), registration and the basic profile of the sign-up
 * steps.
 */
class AccountRoutes {

    static void register(BackendServer server) {
        Set<String> predefined = new HashSet<>();
        if (server.seed.has("predefinedEmails")) {
            for (JsonElement email : server.seed.getAsJsonArray("predefinedEmails")) {
                predefined.add(email.getAsString().toLowerCase());
            }
        }

        server.route("POST", "/api/Account/login", request -> {
            JsonObject json = request.json();
            User user = server.userByEmail(request.field(json, "userName"));
            if (user == null || user.password == null || !user.password.equals(request.field(json, "password"))) {
                throw new BackendServer.HttpError(400, "The user name or password is incorrect.");
            }
            user.deviceId = request.field(json, "deviceId");
            return BackendServer.Reply.text(server.tokenFor(user));
        });

        // The real server mails a link with the user's id and this code (the app's reset deep link).
        server.route("POST", "/api/Account/forgotpassword-user", request -> {
            JsonObject json = request.json();
            User user = server.userByEmail(request.field(json, "email"));
            if (user == null) {
                throw new BackendServer.HttpError(404, "No user is registered with this email.");
            }
            user.resetCode = UUID.randomUUID().toString();
            return BackendServer.Reply.json(json);
        });

        server.route("POST", "/api/account/reset-password", request -> {
            JsonObject json = request.json();
            User user = server.users.get(request.field(json, "userId"));
            if (user == null || user.resetCode == null || !user.resetCode.equals(request.field(json, "resetCode"))) {
                throw new BackendServer.HttpError(400, "Invalid or expired reset code.");
            }
            user.password = request.field(json, "newPassword");
            user.resetCode = null;
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", user.id);
            return BackendServer.Reply.json(answer);
        });

        server.route("GET", "/api/User/check-user-verification/{email}", request -> {
            User user = server.userByEmail(request.params.get(0));
            if (user == null) {
                throw new BackendServer.HttpError(404, "User not found");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("isEmailVerify", user.getBoolean("isEmailVerify"));
            return BackendServer.Reply.json(answer);
        });

        server.route("GET", "/api/user/check-predefine-user/{email}",
                request -> BackendServer.Reply.json(predefined.contains(request.params.get(0).toLowerCase())));

        server.route("POST", "/api/User/register", request -> {
            JsonObject json = request.json();
            String email = request.field(json, "email");
            if (server.userByEmail(email) != null) {
                throw new BackendServer.HttpError(400, "A user with this email already exists.");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("password", request.field(json, "password"));
            profile.addProperty("email", email);
            profile.addProperty("isEmailVerify", false);
            profile.addProperty("isSignUpCompleted", false);
            User user = server.addUser(profile);
            saveBasicProfile(user, json, predefined);
            return BackendServer.Reply.text(server.tokenFor(user));
        });

        server.route("POST", "/api/user/save-profile-basic", request -> {
            User user = request.user();
            JsonObject json = request.json();
            if (json.has("isEmailupdate") && json.get("isEmailupdate").getAsBoolean()) {
                user.profile.addProperty("email", request.field(json, "email"));
                user.profile.addProperty("isEmailVerify", false);
            }
            if (!request.field(json, "password").isEmpty()) {
                user.password = request.field(json, "password");
            }
            saveBasicProfile(user, json, predefined);
            return BackendServer.Reply.json(true);
        });
    }

    /**
     * Names, sign-up stage, photo and the proofs of being an alumnus (Facebook or LinkedIn URL,
     * ID photo) from a SignUpPojo or SaveProfileLinkedin body. Predefined alumni are verified.
     */
    private static void saveBasicProfile(User user, JsonObject json, Set<String> predefined) {
        JsonObject profile = user.profile;
        profile.addProperty("firstName", string(json, "firstname"));
        profile.addProperty("lastName", string(json, "lastname"));
        profile.addProperty("signUpStage", json.has("signUpStage") ? json.get("signUpStage").getAsInt() : 1);
        if (json.has("profileImage") && json.getAsJsonObject("profileImage").has("url")) {
            profile.addProperty("photoUrl", json.getAsJsonObject("profileImage").get("url").getAsString());
        }
        profile.addProperty("facebookUrl", string(json, "facebookUrl"));
        profile.addProperty("linkedinUrl", string(json, "linkedinUrl"));
        if (json.has("identityCardPhoto")) {
            profile.add("identityCardPhoto", json.get("identityCardPhoto"));
        }
        profile.addProperty("isVerified", user.getBoolean("isVerified") || predefined.contains(user.getString("email").toLowerCase()));
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }
}
