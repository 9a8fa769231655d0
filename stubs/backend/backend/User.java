package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * A user of the backend stand-in: the private keys apart, and the public profile as the app's
 * Profile model reads it (firstName, lastName, fullName, email, photoUrl, signUpStage,
 * isEmailVerify, isVerified, isSignUpCompleted, ...).
 */
public class User {

    public final String id;
    public String password;
    public String refreshToken;
    public String resetCode;
    public String deviceId;
    public String provider;
    public String providerKey;
    public JsonObject profile = new JsonObject();

    User(String id) {
        this.id = id;
        this.refreshToken = UUID.randomUUID().toString();
    }

    public String getString(String key) {
        JsonElement value = profile.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public boolean getBoolean(String key) {
        JsonElement value = profile.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    public int getInt(String key) {
        JsonElement value = profile.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
