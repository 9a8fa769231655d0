/*
 * Installs in-memory account routes on a BackendServer, and must be called once per server because
 * the predefined-email set and the provider-token map live in its closures. Login, reset, register
 * and provider token lookups all find users through server.userByEmail, server.users or
 * externalUser. They change User fields and profiles in place, and answer with server.tokenFor.
 * register and save-profile-basic share saveBasicProfile, which keeps isVerified once set and adds
 * it for emails in the seed's predefinedEmails list. The token route finds the provider user id in
 * the token map and, for Apple only, falls back to the sub claim decoded from the token.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account endpoints of the sign-in and sign-up screens: sign-in with email and password,
 * forgotten and reset password, the checks of the register screen (taken email, predefined
 * alumni of the seed's "predefinedEmails"), registration and the basic profile of the sign-up
 * steps; and the accounts of the sign-in providers (LinkedIn, Google, Facebook, Apple): whether
 * one is registered, its registration and its token.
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

        // The provider's user id of each provider access token seen, which the real server asks
        // the provider for: from the seed's "externalTokens" and from registrations.
        Map<String, String> externalTokens = new ConcurrentHashMap<>();
        if (server.seed.has("externalTokens")) {
            for (JsonElement element : server.seed.getAsJsonArray("externalTokens")) {
                JsonObject token = element.getAsJsonObject();
                externalTokens.put(token.get("provider").getAsString() + " " + token.get("accessToken").getAsString(),
                        token.get("providerKey").getAsString());
            }
        }

        server.route("POST", "/api/Account/verify-external-user-registration", request -> {
            JsonObject json = request.json();
            return BackendServer.Reply.json(externalUser(server, request.field(json, "loginProvider"), request.field(json, "providerKey")) != null);
        });

        // Without an email the app sends the member's name: the account gets a placeholder
        // address (and a placeholder first name without one), which the register screen blanks.
        server.route("POST", "/api/Account/register-external", request -> {
            JsonObject json = request.json();
            String provider = request.field(json, "provider");
            String providerKey = request.field(json, "playerid").isEmpty() ? request.field(json, "uniqueUserIdentifier") : request.field(json, "playerid");
            if (providerKey.isEmpty() || externalUser(server, provider, providerKey) != null) {
                throw new BackendServer.HttpError(400, "This account is already registered.");
            }
            String email = request.field(json, "email");
            JsonObject profile = new JsonObject();
            profile.addProperty("provider", provider);
            profile.addProperty("providerKey", providerKey);
            profile.addProperty("email", email.contains("@") ? email : providerKey + "@defaultemail.com");
            profile.addProperty("isEmailVerify", email.contains("@"));
            profile.addProperty("firstName", request.field(json, "firstName").isEmpty() ? "AADummyFirstName" : request.field(json, "firstName"));
            profile.addProperty("lastName", request.field(json, "lastName"));
            profile.addProperty("signUpStage", 0);
            User user = server.addUser(profile);
            user.deviceId = request.field(json, "deviceId");
            externalTokens.put(provider + " " + request.field(json, "externalAccessToken"), providerKey);
            return BackendServer.Reply.text(server.tokenFor(user));
        });

        server.route("POST", "/api/Account/token", request -> {
            JsonObject json = request.json();
            String provider = request.field(json, "provider");
            String token = request.field(json, "externalAccessToken");
            String providerKey = externalTokens.get(provider + " " + token);
            if (providerKey == null && provider.equalsIgnoreCase("Apple")) {
                providerKey = appleUserId(token);
            }
            User user = externalUser(server, provider, providerKey);
            if (user == null) {
                throw new BackendServer.HttpError(400, "The external access token is not valid.");
            }
            user.deviceId = request.field(json, "deviceId");
            return BackendServer.Reply.text(server.tokenFor(user));
        });
    }

    /** The user registered with this provider and provider user id, or null. */
    private static User externalUser(BackendServer server, String provider, String providerKey) {
        for (User user : server.users.values()) {
            if (provider.equalsIgnoreCase(user.provider) && providerKey != null && providerKey.equals(user.providerKey)) {
                return user;
            }
        }
        return null;
    }

    /** Apple's access token is the id token, a JWT whose subject is the Apple user's id. */
    private static String appleUserId(String token) {
        try {
            String claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
            return new JsonParser().parse(claims).getAsJsonObject().get("sub").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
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
