// The stand-in server's moment paths (see StubServer, all under "user-post/"): publish a moment
// (text and image URLs, at publishPrice coins), the new, hot and by-user lists, detail, like
// (toggles), comment and reply, delete a comment or a moment (own only), report, and the comment
// notifications of a moment's author (unread until cleaned).
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class MomentEndpoints {

    static final int MOMENT_ERROR = 105300;

    private static final class Post {
        String id, userId, content;
        final List<String> images = new ArrayList<>();
        long createdTime;
        final Set<String> likes = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    private static final class Comment {
        String id, postId, userId, content, replyUserId, rootCommentId;
        long createdTime;
    }

    private final ServerState state;
    private final Map<String, Post> posts = new LinkedHashMap<>();
    /** user id -> the unread notifications (comments on that user's moments), oldest first */
    private final Map<String, List<Comment>> unread = new LinkedHashMap<>();
    /** The coins a moment costs to publish (user-post/amount); 0 is free. */
    int publishPrice = 0;
    private int nextId = 1;

    private MomentEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StubServer server) {
        MomentEndpoints m = new MomentEndpoints(server.state);

        server.route("user-post/amount", false, ex -> m.publishPrice);
        server.route("user-post/publish", false, ex -> {
            if (ex.user.coins < m.publishPrice) throw new ApiError(MOMENT_ERROR, "Not enough coins");
            ex.user.coins -= m.publishPrice;
            Post post = new Post();
            post.id = String.valueOf(m.nextId++);
            post.userId = ex.user.id;
            post.content = ex.required("content");
            if (ex.params.has("imageUrls")) {
                for (JsonElement url : ex.params.getAsJsonArray("imageUrls")) post.images.add(url.getAsString());
            }
            post.createdTime = System.currentTimeMillis();
            m.posts.put(post.id, post);
            return post.id;
        });
        server.route("user-post/new", false, ex -> m.page(ex, p -> true, Comparator.comparingLong(p -> -p.createdTime)));
        server.route("user-post/hot", false, ex -> m.page(ex, p -> true,
                Comparator.comparingInt((Post p) -> -(p.likes.size() + p.comments.size())).thenComparingLong(p -> -p.createdTime)));
        server.route("user-post/by-user", false, ex -> {
            String userId = ex.required("userId");
            return m.page(ex, p -> p.userId.equals(userId), Comparator.comparingLong(p -> -p.createdTime));
        });
        server.route("user-post/detail", false, ex -> {
            Post post = m.post(ex.required("id"));
            JsonObject json = m.json(post, ex.user);
            json.add("comments", m.comments(post));
            return json;
        });
        server.route("user-post/like", false, ex -> {
            Post post = m.post(ex.required("postId"));
            if (!post.likes.remove(ex.user.id)) post.likes.add(ex.user.id);
            return String.valueOf(post.likes.size());
        });
        server.route("user-post/report", false, ex -> {
            JsonObject report = new JsonObject();
            report.addProperty("from", ex.user.id);
            report.addProperty("type", "moment");
            report.addProperty("postId", m.post(ex.required("postId")).id);
            report.addProperty("reason", ex.text("reason"));
            m.state.feedback.add(report);
            return true;
        });
        server.route("user-post/delete", false, ex -> {
            Post post = m.post(ex.required("id"));
            if (!post.userId.equals(ex.user.id)) throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your moment");
            m.posts.remove(post.id);
            for (List<Comment> list : m.unread.values()) list.removeIf(c -> c.postId.equals(post.id));
            return true;
        });
        server.route("user-post/comment", false, ex -> {
            Post post = m.post(ex.required("postId"));
            Comment comment = new Comment();
            comment.id = String.valueOf(m.nextId++);
            comment.postId = post.id;
            comment.userId = ex.user.id;
            comment.content = ex.required("content");
            comment.replyUserId = ex.text("replyUserId");
            comment.rootCommentId = ex.text("rootCommentId");
            comment.createdTime = System.currentTimeMillis();
            post.comments.add(comment);
            if (!post.userId.equals(ex.user.id)) m.unread.computeIfAbsent(post.userId, k -> new ArrayList<>()).add(comment);
            return m.comments(post);
        });
        server.route("user-post/comment/delete", false, ex -> {
            String id = ex.required("commentId");
            for (Post post : m.posts.values()) {
                for (Comment comment : post.comments) {
                    if (!comment.id.equals(id)) continue;
                    if (!comment.userId.equals(ex.user.id) && !post.userId.equals(ex.user.id)) {
                        throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your comment");
                    }
                    post.comments.removeIf(c -> c.id.equals(id) || id.equals(c.rootCommentId));
                    for (List<Comment> list : m.unread.values()) list.removeIf(c -> !post.comments.contains(c) && c.postId.equals(post.id));
                    return m.comments(post);
                }
            }
            throw new ApiError(StubServer.NOT_FOUND, "No such comment");
        });
        server.route("user-post/unread/comment", false, ex -> {
            JsonArray list = new JsonArray();
            List<Comment> mine = m.unread.getOrDefault(ex.user.id, List.of());
            for (int i = mine.size() - 1; i >= 0; i--) {
                Comment comment = mine.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("id", comment.id);
                item.addProperty("postId", comment.postId);
                item.addProperty("postContent", m.posts.get(comment.postId).content);
                item.addProperty("content", comment.content);
                item.addProperty("createdTime", comment.createdTime);
                item.add("userBase", m.user(comment.userId));
                list.add(item);
            }
            return list;
        });
        server.route("user-post/clean/comment", false, ex -> {
            m.unread.remove(ex.user.id);
            return true;
        });
    }

    private Post post(String id) throws ApiError {
        Post post = posts.get(id);
        if (post == null) throw new ApiError(StubServer.NOT_FOUND, "No such moment");
        return post;
    }

    private JsonObject user(String id) {
        return state.account(id).profile();
    }

    /** A page (pageNo from 1) of the moments that pass filter, in order, as DynamicListEntity. */
    private JsonObject page(Exchange ex, Predicate<Post> filter, Comparator<Post> order) {
        int pageNo = Math.max(1, Integer.parseInt(or(ex.text("pageNo"), "1")));
        int pageSize = Integer.parseInt(or(ex.text("pageSize"), "20"));
        List<Post> all = new ArrayList<>();
        for (Post post : posts.values()) {
            if (filter.test(post) && !ex.user.blocks.contains(post.userId)) all.add(post);
        }
        all.sort(order);
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            records.add(json(all.get(i), ex.user));
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", pageNo);
        page.addProperty("size", pageSize);
        page.addProperty("total", all.size());
        page.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        page.add("records", records);
        return page;
    }

    private JsonObject json(Post post, Account viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("id", post.id);
        json.addProperty("content", post.content);
        JsonArray images = new JsonArray();
        post.images.forEach(images::add);
        json.add("images", images);
        json.addProperty("createdTime", post.createdTime);
        json.addProperty("commentQuantity", String.valueOf(post.comments.size()));
        json.addProperty("likeQuantity", String.valueOf(post.likes.size()));
        json.addProperty("like", post.likes.contains(viewer.id));
        json.add("userBase", user(post.userId));
        return json;
    }

    /** The moment's comments, newest first, as DynamicCommentEntity. */
    private JsonArray comments(Post post) {
        JsonArray list = new JsonArray();
        for (int i = post.comments.size() - 1; i >= 0; i--) {
            Comment comment = post.comments.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", comment.id);
            item.addProperty("postId", comment.postId);
            item.addProperty("content", comment.content);
            item.addProperty("createdTime", comment.createdTime);
            item.add("userBase", user(comment.userId));
            if (comment.replyUserId != null) item.add("replyUserBase", user(comment.replyUserId));
            list.add(item);
        }
        return list;
    }

    private static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }
}
