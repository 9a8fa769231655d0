package backend;

import com.google.gson.JsonObject;

/**
 * Push devices: POST /api/Account/update-deviceId keeps the device id (the push token) of the
 * user whose refresh token is sent; false when no signed-in user has that refresh token.
 */
class DeviceRoutes {

    static void register(BackendServer server) {
        server.route("POST", "/api/Account/update-deviceId", request -> {
            User user = request.user();
            JsonObject body = request.json();
            if (!request.field(body, "refreshToken").equals(user.refreshToken)) {
                return BackendServer.Reply.json(false);
            }
            user.deviceId = request.field(body, "deviceId");
            return BackendServer.Reply.json(true);
        });
    }
}
