package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dashboard: the feed in pages of the seed's posts, likes and saves per user, shares counted,
 * fulfilment by the post's owner, the online users, the alum of the day, the selected posts, the
 * user's business ads with their view counts (on the ads host), and the list of universities.
 * "{server}" in the seed's addresses stands for this server's url.
 */
public class FeedRoutes {

    static final int PAGE_SIZE = 10;
    private static final Map<BackendServer, FeedRoutes> ROUTES = new ConcurrentHashMap<>();

    /** The posts, in feed order; a post without createPostDate was made when the server started. */
    public final List<JsonObject> posts = new ArrayList<>();
    /** Per post id: the ids of the users who like it, who saved it, and its share count. */
    public final Map<Integer, Set<String>> likes = new ConcurrentHashMap<>();
    public final Map<Integer, Set<String>> saves = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> shares = new ConcurrentHashMap<>();
    /** Views of each business ad ("universityId/advertiseId") by user id, in order. */
    public final Map<String, List<String>> adViews = new ConcurrentHashMap<>();

    private final BackendServer server;

    private FeedRoutes(BackendServer server) {
        this.server = server;
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (JsonElement element : seedArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            if (!post.has("createPostDate")) {
                post.addProperty("createPostDate", utc.format(new Date()));
            }
            Set<String> likedBy = new HashSet<>();
            if (post.has("likedBy")) {
                for (JsonElement user : post.remove("likedBy").getAsJsonArray()) {
                    likedBy.add(user.getAsString());
                }
            }
            likes.put(post.get("id").getAsInt(), likedBy);
            saves.put(post.get("id").getAsInt(), new HashSet<String>());
            posts.add(post);
        }
    }

    /** The dashboard state of this server. */
    public static FeedRoutes of(BackendServer server) {
        return ROUTES.get(server);
    }

    static void register(BackendServer server) {
        FeedRoutes feed = new FeedRoutes(server);
        ROUTES.put(server, feed);
        server.route("GET", "/api/feed/newsfeed", request -> {
            User user = request.user();
            int page = Integer.parseInt(request.query.getOrDefault("page", "1"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(page * PAGE_SIZE, feed.posts.size()); i++) {
                items.add(feed.forUser(feed.posts.get(i), user));
            }
            JsonObject newsfeed = new JsonObject();
            newsfeed.add("items", items);
            return BackendServer.Reply.json(newsfeed);
        });
        server.route("POST", "/api/feed/action/like/{postId}/{status}",
                request -> feed.toggle(feed.likes, request));
        server.route("POST", "/api/feed/action/save/{postId}/{status}",
                request -> feed.toggle(feed.saves, request));
        server.route("POST", "/api/feed/action/share/{postId}", request -> {
            request.user();
            int id = feed.post(request.params.get(0)).get("id").getAsInt();
            feed.shares.merge(id, 1, Integer::sum);
            return BackendServer.Reply.json(true);
        });
        server.route("POST", "/api/posts/mark-fulfillment/{postId}", request -> {
            User user = request.user();
            JsonObject post = feed.post(request.params.get(0));
            if (!user.id.equals(post.getAsJsonObject("owner").get("userId").getAsString())) {
                throw new BackendServer.HttpError(403, "Only the owner can mark the post as fulfilled.");
            }
            post.addProperty("isFulfillment", true);
            return BackendServer.Reply.json(true);
        });
        server.route("GET", "/api/user/online-users", request -> {
            User me = request.user();
            JsonArray users = new JsonArray();
            for (User user : server.users.values()) {
                if (user.getBoolean("isOnline") && !user.id.equals(me.id)) {
                    JsonObject online = new JsonObject();
                    online.addProperty("userId", user.id);
                    online.addProperty("fullName", UserRoutes.profileOf(user).get("fullName").getAsString());
                    online.addProperty("photoUrl", user.getString("photoUrl"));
                    users.add(online);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("totalCount", users.size());
            answer.add("users", users);
            return BackendServer.Reply.json(answer);
        });
        server.route("GET", "/api/User/get-alumni-of-the-day", request -> {
            request.user();
            User alum = server.seed.has("alumOfTheDay") ? server.users.get(server.seed.get("alumOfTheDay").getAsString()) : null;
            if (alum == null) {
                throw new BackendServer.HttpError(404, "No alum of the day");
            }
            return BackendServer.Reply.json(UserRoutes.profileOf(alum));
        });
        server.route("GET", "/api/feed/get-selected-post/{postType}", request -> {
            User user = request.user();
            JsonArray selected = new JsonArray();
            for (JsonObject post : feed.posts) {
                if (selected(post) && post.get("type").getAsString().equals(request.params.get(0))) {
                    selected.add(feed.forUser(post, user));
                }
            }
            return BackendServer.Reply.json(selected);
        });
        server.route("GET", "/api/feed/get-Marketplace-selected-post", request -> {
            request.user();
            JsonArray selected = new JsonArray();
            for (JsonElement post : feed.seedArray("marketplacePosts")) {
                if (selected(post.getAsJsonObject())) {
                    selected.add(post);
                }
            }
            return BackendServer.Reply.json(selected);
        });
        server.route("GET", "/api/types/get-user-businesses", request -> {
            User user = request.user();
            JsonArray businesses = new JsonArray();
            for (JsonElement business : feed.seedArray("businesses")) {
                if (user.id.equals(business.getAsJsonObject().get("userId").getAsString())) {
                    businesses.add(business);
                }
            }
            return BackendServer.Reply.json(businesses);
        });
        server.route("POST", "/api/business/business-view-count", request -> {
            JsonObject view = request.json();
            String ad = view.get("universityId").getAsInt() + "/" + view.get("advertiseId").getAsInt();
            List<String> views = feed.adViews.computeIfAbsent(ad, key -> new ArrayList<>());
            views.add(request.field(view, "userId"));
            return BackendServer.Reply.json(views.size());
        });
        server.route("GET", "/api/education/universities",
                request -> BackendServer.Reply.json(feed.seedArray("universities")));
    }

    private JsonArray seedArray(String name) {
        String text = server.seed.has(name) ? server.seed.get(name).toString() : "[]";
        return new JsonParser().parse(text.replace("{server}", server.url())).getAsJsonArray();
    }

    private static boolean selected(JsonObject post) {
        return post.has("selected") && post.get("selected").getAsBoolean();
    }

    private JsonObject post(String id) {
        for (JsonObject post : posts) {
            if (post.get("id").getAsString().equals(id)) {
                return post;
            }
        }
        throw new BackendServer.HttpError(404, "Post not found");
    }

    /** The post as this user sees it: the like count, and whether the user likes or saved it. */
    private JsonObject forUser(JsonObject post, User user) {
        JsonObject copy = post.deepCopy();
        int id = post.get("id").getAsInt();
        copy.addProperty("likeCount", likes.get(id).size());
        copy.addProperty("isLike", likes.get(id).contains(user.id));
        copy.addProperty("isSave", saves.get(id).contains(user.id));
        return copy;
    }

    /** Adds the user to (status true) or removes the user from the post's set. */
    private BackendServer.Reply toggle(Map<Integer, Set<String>> sets, BackendServer.Request request) {
        User user = request.user();
        Set<String> users = sets.get(post(request.params.get(0)).get("id").getAsInt());
        if (Boolean.parseBoolean(request.params.get(1))) {
            users.add(user.id);
        } else {
            users.remove(user.id);
        }
        return BackendServer.Reply.json(true);
    }
}
