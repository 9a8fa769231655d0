package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * Uploads: POST /api/file/upload keeps each file part and answers its UploadPhotoResponse, whose
 * url serves the file back (GET /files/{id}/{name}). GET /media/{name} serves the pictures that
 * the seed's addresses name: its "media" lists the names that each stored file stands for.
 */
class FileRoutes {

    static void register(BackendServer server) {
        server.route("POST", "/api/file/upload", request -> {
            JsonArray uploaded = new JsonArray();
            for (BackendServer.Part part : request.parts().values()) {
                if (part.fileName == null) {
                    continue;
                }
                String id = server.newId();
                String name = part.fileName.isEmpty() ? "file" + id : part.fileName;
                server.files.put(id, new BackendServer.StoredFile(id, name, part.contentType, part.data));
                JsonObject response = new JsonObject();
                response.addProperty("id", Integer.parseInt(id));
                response.addProperty("url", server.url() + "/files/" + id + "/" + name);
                response.addProperty("name", name);
                response.addProperty("extension", name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                response.addProperty("mimeType", part.contentType);
                uploaded.add(response);
            }
            return BackendServer.Reply.json(uploaded);
        });
        server.route("GET", "/files/{id}/{name}", request -> serve(server, request.params.get(0)));
        server.route("GET", "/media/{name}", request -> {
            JsonObject media = server.seed.has("media") ? server.seed.getAsJsonObject("media") : new JsonObject();
            for (Map.Entry<String, JsonElement> file : media.entrySet()) {
                if (file.getValue().getAsJsonArray().contains(new JsonPrimitive(request.params.get(0)))) {
                    return serve(server, file.getKey());
                }
            }
            throw new BackendServer.HttpError(404, "No such file");
        });
    }

    private static BackendServer.Reply serve(BackendServer server, String id) {
        BackendServer.StoredFile file = server.files.get(id);
        if (file == null) {
            throw new BackendServer.HttpError(404, "No such file");
        }
        return new BackendServer.Reply(200, file.contentType, file.data);
    }
}
