// Stand-in for the shop's own server (not available): the small router of the stand-in. It maps
// "METHOD path" to a handler, parses the request (query, form, JSON body, multipart) into a Req and
// writes every API answer in the envelope {"code":..,"msg":..,"data":..} with HTTP 200.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Router implements HttpHandler {

    /** An API handler: returns the envelope's data (or a whole Reply), or throws ApiError for a business error. */
    interface Api {
        Object handle(Req req) throws ApiError;
    }

    /** A raw handler for non-API paths (pages, images, uploads): returns the whole reply. */
    interface Raw {
        Reply handle(Req req);
    }

    /** A business error: code 401 (not logged in) or any other code, with the text the app shows. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        ApiError(String msg) {
            this(100, msg);
        }
    }

    /** A data answer whose envelope msg is not the default "success". */
    static final class WithMsg {
        final String msg;
        final Object data;

        WithMsg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Raw> prefixes = new LinkedHashMap<>();
    private final Object lock;

    Router(Object lock) {
        this.lock = lock;
    }

    void get(String path, Api api) {
        apis.put("GET " + path, api);
    }

    void post(String path, Api api) {
        apis.put("POST " + path, api);
    }

    /** Serves every GET path starting with prefix. */
    void prefix(String prefix, Raw raw) {
        prefixes.put(prefix, raw);
    }

    /** While true the server is down: every request gets HTTP 503. */
    volatile boolean offline;

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = Req.parse(ex);
            reply = offline ? new Reply(503, "text/plain; charset=utf-8", "Service Unavailable".getBytes(StandardCharsets.UTF_8)) : dispatch(req);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            reply = json(envelope(500, "服务器错误: " + e, null));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Req req) {
        Api api = apis.get(req.method + " " + req.path);
        if (api != null) {
            synchronized (lock) {
                try {
                    Object data = api.handle(req);
                    if (data instanceof Reply) return (Reply) data;
                    if (data instanceof WithMsg) {
                        WithMsg w = (WithMsg) data;
                        return json(envelope(200, w.msg, w.data));
                    }
                    return json(envelope(200, "success", data));
                } catch (ApiError e) {
                    return json(envelope(e.code, e.getMessage(), null));
                }
            }
        }
        if (req.method.equals("GET")) {
            for (Map.Entry<String, Raw> e : prefixes.entrySet()) {
                if (req.path.startsWith(e.getKey())) {
                    synchronized (lock) {
                        return e.getValue().handle(req);
                    }
                }
            }
        }
        String known = apis.containsKey("GET " + req.path) || apis.containsKey("POST " + req.path)
                ? "请求方式不支持" : "接口不存在";
        return new Reply(404, "application/json; charset=utf-8",
                GSON.toJson(envelope(404, known + ": " + req.method + " " + req.path, null))
                        .getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static Reply json(JsonObject o) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** One request: method, path, parameters from query and body, parts and headers. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final Map<String, String> headers = new HashMap<>();
        JsonElement json;
        Model.User user; // set by Shop.user(req)

        private Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        static final class Part {
            final String name;
            final String filename;
            final String contentType;
            final byte[] body;

            Part(String name, String filename, String contentType, byte[] body) {
                this.name = name;
                this.filename = filename;
                this.contentType = contentType;
                this.body = body;
            }
        }

        static Req parse(HttpExchange ex) throws IOException {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
            // Collapse duplicate slashes (a base URL ending with '/' plus a path starting with one).
            while (path.contains("//")) path = path.replace("//", "/");
            Req req = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), path);
            ex.getRequestHeaders().forEach((k, v) -> {
                if (!v.isEmpty()) req.headers.put(k.toLowerCase(Locale.ROOT), v.get(0));
            });
            parseForm(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = req.header("content-type").toLowerCase(Locale.ROOT);
            if (body.length > 0) {
                if (type.startsWith("multipart/")) {
                    parseMultipart(body, type, ex.getRequestHeaders().getFirst("Content-Type"), req);
                } else if (type.contains("json") || startsLikeJson(body)) {
                    try {
                        req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    } catch (JsonParseException e) {
                        req.json = null; // body() answers the format error
                    }
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), req.params);
                }
            }
            return req;
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        /** A parameter from the query, the form or a JSON object body ("" when absent). */
        String str(String name) {
            String v = params.get(name);
            if (v == null && json != null && json.isJsonObject()) {
                JsonElement e = json.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (v == null) {
                Part p = parts.get(name);
                if (p != null && p.filename == null) v = new String(p.body, StandardCharsets.UTF_8);
            }
            return v == null ? "" : v.trim();
        }

        boolean has(String name) {
            return !str(name).isEmpty();
        }

        int integer(String name, int def) {
            String v = str(name);
            if (v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A required integer parameter. */
        int id(String name) throws ApiError {
            String v = str(name);
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError("参数错误: " + name);
            }
        }

        JsonObject body() throws ApiError {
            if (json == null || !json.isJsonObject()) throw new ApiError("请求体格式错误");
            return json.getAsJsonObject();
        }

        int page() {
            return Math.max(1, integer("page", 1));
        }

        private static boolean startsLikeJson(byte[] body) {
            for (byte b : body) {
                if (b == ' ' || b == '\n' || b == '\r' || b == '\t') continue;
                return b == '{' || b == '[';
            }
            return false;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }

        private static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static void parseMultipart(byte[] body, String lowerType, String type, Req req) {
            int bi = lowerType.indexOf("boundary=");
            if (bi < 0) return;
            String boundary = type.substring(bi + 9).split(";")[0].trim();
            if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int end = next - 2; // CRLF before the next delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > end) break;
                String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                String name = null, filename = null, ctype = "";
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase(Locale.ROOT);
                    if (l.startsWith("content-disposition:")) {
                        name = attr(line, "name");
                        filename = attr(line, "filename");
                    } else if (l.startsWith("content-type:")) {
                        ctype = line.substring(13).trim();
                    }
                }
                if (name != null) {
                    Part p = new Part(name, filename, ctype, content);
                    if (filename != null) req.files.add(p);
                    else req.parts.put(name, p);
                }
                pos = next;
            }
        }

        private static String attr(String line, String key) {
            for (String piece : line.split(";")) {
                String t = piece.trim();
                if (t.startsWith(key + "=")) {
                    String v = t.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
