package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Uploads: POST /api/file/upload keeps each file part and answers its UploadPhotoResponse, whose
 * url serves the file back (GET /files/{id}/{name}).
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
        server.route("GET", "/files/{id}/{name}", request -> {
            BackendServer.StoredFile file = server.files.get(request.params.get(0));
            if (file == null) {
                throw new BackendServer.HttpError(404, "No such file");
            }
            return new BackendServer.Reply(200, file.contentType, file.data);
        });
    }
}
