/*
 * Serves HTTP on a loopback port through one handler: handle logs every request, then, holding the
 * object's lock, sends it to the stored backup downloads, the Drive files routes, the Dropbox
 * routes or the JSON endpoints in answer. All of these share the in-memory maps and the single
 * counter nextId, so ids of users, backups, uploads and files never repeat within one run. start
 * must come first: it binds the port and sets the system property the app reads, and stop clears
 * it. The accessors copy state out under the lock that guards it, so a test can check what the app
 * sent and stored.
 */
package example.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the servers the app calls, which cannot be had here: the app backend
 * (api.example, backend.example: e-mail, users, backups, the successor app's login and migration,
 * licences), the exchange-rate service, the IP-location service and Dropbox (its api and content
 * hosts' file routes). It runs on this machine and keeps its users, backups, mails, migrated data
 * and each Dropbox account's folders and files in memory. {@link #start()} sets the setting
 * {@code gastosdiarios.server}, which makes the app send {@code https://<host>/<path>} to
 * {@code <server>/<host>/<path>}. The licence service always refuses.
 * Google Drive's v3 files API (www.googleapis.com) runs here too, each account's files in memory.
 */
public final class LocalBackend {
    public static final String SETTING = "gastosdiarios.server";

    /** Units of each currency per US dollar. */
    private static final Map<String, Double> UNITS_PER_USD = new LinkedHashMap<>();

    static {
        // Unlike the live exchange-rate service, these figures never change, so a conversion gives
        // the same result on every run. For example, base EUR makes USD 1 / 0.92 ≈ 1.087 and GBP
        // 0.79 / 0.92 ≈ 0.859.
        UNITS_PER_USD.put("USD", 1.0);
        UNITS_PER_USD.put("EUR", 0.92);
        UNITS_PER_USD.put("GBP", 0.79);
        UNITS_PER_USD.put("MXN", 17.1);
        UNITS_PER_USD.put("COP", 3950.0);
        UNITS_PER_USD.put("ARS", 870.0);
        UNITS_PER_USD.put("JPY", 150.0);
        UNITS_PER_USD.put("BRL", 4.97);
    }

    private final HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, List<JSONObject>> backups = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, String>> mails = new ArrayList<>();
    private final Map<String, JSONObject> migrated = new HashMap<>();
    /** Dropbox: each account's folders' and files' metadata by lower-case path (by its e-mail), and each file's bytes by id. */
    private final Map<String, Map<String, JSONObject>> dropboxAccounts = new LinkedHashMap<>();
    private final Map<String, byte[]> dropboxFiles = new HashMap<>();
    private int nextId = 1;
    /** Drive: each account's files (by its bearer token), their contents, and unfinished uploads. */
    private static final Pattern DRIVE = Pattern.compile("(?:/www\\.googleapis\\.com)?(/upload)?/drive/v3/files(?:/([^/]+))?");
    private final Map<String, Map<String, JSONObject>> driveFiles = new HashMap<>();
    private final Map<String, byte[]> driveContents = new HashMap<>();
    private final Map<String, JSONObject> driveUploads = new HashMap<>();

    private LocalBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on a free local port and points the app at it. */
    public static LocalBackend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalBackend backend = new LocalBackend(server);
        server.createContext("/", backend::handle);
        server.start();
        System.setProperty(SETTING, "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort());
        return backend;
    }

    public void stop() {
        System.clearProperty(SETTING);
        server.stop(0);
    }

    /** What was received, in order: "METHOD /host/path" and the body. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The mails given to send, in order: their fields, with an attachment's name under "filename"
     * and its bytes (ISO-8859-1) under "file".
     */
    public synchronized List<Map<String, String>> mails() {
        return new ArrayList<>(mails);
    }

    /** The data migrated to the successor app for this e-mail, or null. */
    public synchronized JSONObject migrated(String email) {
        return migrated.get(email);
    }

    /** The Dropbox files of the account with this e-mail, by path: their bytes. */
    public synchronized Map<String, byte[]> dropboxFiles(String email) {
        Map<String, byte[]> named = new HashMap<>();
        for (JSONObject entry : dropboxAccounts.getOrDefault(email, new HashMap<>()).values()) {
            if (dropboxFiles.containsKey(entry.optString("id"))) {
                named.put(entry.optString("path_display"), dropboxFiles.get(entry.optString("id")));
            }
        }
        return named;
    }

    /** The Drive files of the account with this e-mail, by name: their bytes. */
    public synchronized Map<String, byte[]> driveFiles(String email) {
        Map<String, byte[]> named = new HashMap<>();
        for (JSONObject file : driveFiles.getOrDefault("Bearer local-drive-token:" + email, new HashMap<>()).values()) {
            named.put(file.optString("name"), driveContents.get(file.optString("id")));
        }
        return named;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        requests.add(exchange.getRequestMethod() + " " + path + "\n" + text);
        Map<String, String> fields = fields(exchange.getRequestHeaders().getFirst("Content-Type"), text);
        try {
            synchronized (this) {
                if (path.startsWith("/backend.example/files/") && files.containsKey(path.substring(23))) {
                    send(exchange, 200, "application/octet-stream", files.get(path.substring(23)));
                    return;
                }
                Matcher drive = DRIVE.matcher(path);
                if (drive.matches()) {
                    drive(exchange, drive.group(1) != null, drive.group(2), body);
                    return;
                }
                if (path.startsWith("/api.dropboxapi.com/2/") || path.startsWith("/content.dropboxapi.com/2/")) {
                    dropbox(exchange, path.substring(path.indexOf("/2/") + 3), body);
                    return;
                }
                Object answer = answer(path, fields, body);
                if (answer == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (JSONException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject answer(String path, Map<String, String> fields, byte[] body) throws JSONException {
        if (path.startsWith("/v6.exchangerate-api.com/")) {
            return rates(path.substring(path.lastIndexOf('/') + 1).toUpperCase(Locale.ROOT));
        }
        if (path.startsWith("/api.ipbase.com/")) {
            // Unlike the IP-location service, the answer does not depend on the caller's address:
            // the country is the default locale's, the city name is empty and the IP is always
            // 127.0.0.1. An empty locale country also gives empty codes here.
            Locale locale = Locale.getDefault();
            JSONObject country = new JSONObject().put("alpha2", locale.getCountry()).put("alpha3", locale.getISO3Country());
            JSONObject location = new JSONObject().put("country", country).put("city", new JSONObject().put("name", ""));
            return new JSONObject().put("data", new JSONObject().put("ip", "127.0.0.1").put("location", location));
        }
        String endpoint = path.replaceFirst("^/(api|backend)\\.example/", "");
        String email = fields.getOrDefault("email", "");
        String userId = fields.getOrDefault("id_user", "");
        if (userId.isEmpty()) {
            userId = userIds.getOrDefault(email, "");
        }
        switch (endpoint) {
            case "licenses/search":
                return ok().put("found", false).put("message", "License not found");
            case "licenses/insert":
                return new JSONObject().put("success", false).put("message", "License not accepted");
            case "email/send": {
                if (email.isEmpty()) {
                    return failed("No e-mail address");
                }
                Map<String, String> mail = new HashMap<>(fields);
                if (fields.containsKey("filename")) {
                    mail.put("file", new String(filePart(body), StandardCharsets.ISO_8859_1));
                }
                mails.add(mail);
                return ok().put("message", "E-mail sent to " + email);
            }
            case "users/search":
            case "daily-expenses-4/users/login": {
                boolean exists = userIds.containsKey(email);
                JSONObject answer = ok().put("exists", exists);
                if (!exists) {
                    return answer.put("data", JSONObject.NULL);
                }
                if (endpoint.endsWith("login") && !passwords.get(email).equals(fields.getOrDefault("password", ""))) {
                    return failed("Wrong password");
                }
                String id = userIds.get(email);
                return answer.put("data", new JSONObject().put("id_user", id).put("token", "session-" + id)
                        .put("user_accounts", new JSONObject().put("pk_user", Integer.parseInt(id)))
                        .put("user_subscriptions", new JSONObject().put("pk_subscription", Integer.parseInt(id))));
            }
            case "users/insert": {
                if (email.isEmpty()) {
                    return failed("No e-mail address");
                }
                if (!userIds.containsKey(email)) {
                    userIds.put(email, String.valueOf(nextId++));
                    passwords.put(email, fields.getOrDefault("password", ""));
                }
                return ok().put("exists", true).put("data", new JSONObject().put("id_user", userIds.get(email)));
            }
            case "users/migrate": {
                JSONObject data = new JSONObject(fields.getOrDefault("data", "{}"));
                migrated.put(data.getJSONObject("user").getString("email"), data);
                return ok().put("message", "Migrated " + body.length + " bytes");
            }
            case "backups/upload": {
                if (userId.isEmpty()) {
                    return failed("Unknown user");
                }
                String id = String.valueOf(nextId++);
                files.put(id, filePart(body));
                JSONObject backup = new JSONObject().put("id_backup", id).put("name", fields.getOrDefault("filename", "database.sqlite"))
                        .put("automatic", fields.getOrDefault("automatic", "0")).put("size", files.get(id).length);
                backups.computeIfAbsent(userId, key -> new ArrayList<>()).add(backup);
                return ok().put("data", new JSONObject().put("id_user", userId).put("backup", backup));
            }
            case "backups/get-sqlite-files":
                return ok().put("exists", !userId.isEmpty())
                        .put("data", new JSONObject().put("files", new JSONArray(backups.getOrDefault(userId, new ArrayList<>()))));
            case "backups/get-public-url": {
                // The backup by its id, or the user's backup of that name.
                String id = fields.getOrDefault("id_backup", "");
                for (JSONObject backup : backups.getOrDefault(userId, new ArrayList<>())) {
                    if (id.isEmpty() && backup.getString("name").equals(fields.get("name"))) {
                        id = backup.getString("id_backup");
                    }
                }
                if (!files.containsKey(id)) {
                    return failed("Unknown backup");
                }
                // A public address on the backend's host, which the setting sends here as well.
                String url = "https://backend.example/files/" + id;
                return ok().put("data", new JSONObject().put("url", url));
            }
            case "backups/delete-all": {
                List<JSONObject> removed = backups.remove(userId);
                for (JSONObject backup : removed == null ? new ArrayList<JSONObject>() : removed) {
                    files.remove(backup.getString("id_backup"));
                }
                return ok().put("message", (removed == null ? 0 : removed.size()) + " backups deleted");
            }
            default:
                return null;
        }
    }

    /**
     * Drive v3 files: the caller's account is the one its bearer token (the sign-in stand-in's,
     * "local-drive-token:<e-mail>") names; a file is listed, read and changed only there.
     */
    private void drive(HttpExchange exchange, boolean upload, String id, byte[] body) throws IOException, JSONException {
        String token = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        // Unlike Drive, no real OAuth check happens: any token of this e-mail shape is accepted,
        // and a token not seen before gets an empty account through computeIfAbsent.
        if (!token.matches("Bearer local-drive-token:[^@\\s]+@[^@\\s]+")) {
            driveError(exchange, 401, "Request had invalid authentication credentials.");
            return;
        }
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
        }
        Map<String, JSONObject> mine = driveFiles.computeIfAbsent(token, key -> new LinkedHashMap<>());
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        String method = override != null ? override : exchange.getRequestMethod();
        JSONObject file = id == null ? null : mine.get(id);
        if (id != null && file == null) {
            driveError(exchange, 404, "File not found: " + id + ".");
            return;
        }
        if (upload && method.equals("POST") && "resumable".equals(query.get("uploadType"))) {
            // The upload's metadata now, its bytes with the PUT to the session address given back.
            String session = String.valueOf(nextId++);
            driveUploads.put(session, new JSONObject(new String(body, StandardCharsets.UTF_8)));
            exchange.getResponseHeaders().set("Location", "http://" + exchange.getRequestHeaders().getFirst("Host")
                    + exchange.getRequestURI().getPath() + "?uploadType=resumable&upload_id=" + session);
            send(exchange, 200, "application/json", new byte[0]);
        } else if (upload && method.equals("PUT") && driveUploads.containsKey(query.get("upload_id"))) {
            driveSend(exchange, driveCreate(mine, driveUploads.remove(query.get("upload_id")), body));
        } else if (method.equals("POST") && id == null && !upload) {
            driveSend(exchange, driveCreate(mine, new JSONObject(new String(body, StandardCharsets.UTF_8)), null));
        } else if (method.equals("GET") && id == null) {
            // The whole matching list goes back in one answer with no nextPageToken, whereas Drive
            // pages long results; pageSize and fields in the query are ignored.
            JSONArray list = new JSONArray();
            for (JSONObject each : mine.values()) {
                if (driveMatches(each, query.getOrDefault("q", ""))) {
                    list.put(each);
                }
            }
            driveSend(exchange, new JSONObject().put("kind", "drive#fileList").put("incompleteSearch", false).put("files", list));
        } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
            send(exchange, 200, file.getString("mimeType"), driveContents.get(id));
        } else if (method.equals("PATCH")) {
            JSONObject changes = new JSONObject(new String(body, StandardCharsets.UTF_8));
            for (java.util.Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                file.put(key, changes.get(key));
            }
            driveSend(exchange, file);
        } else if (method.equals("DELETE")) {
            mine.remove(id);
            driveContents.remove(id);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        } else {
            driveError(exchange, 400, "Unsupported request: " + method + " " + exchange.getRequestURI());
        }
    }

    private JSONObject driveCreate(Map<String, JSONObject> mine, JSONObject metadata, byte[] content) throws JSONException {
        String id = "drive" + nextId++;
        JSONObject file = new JSONObject().put("kind", "drive#file").put("id", id).put("name", metadata.optString("name", "Untitled"))
                .put("mimeType", metadata.optString("mimeType", "application/octet-stream"))
                .put("parents", metadata.optJSONArray("parents") == null ? new JSONArray() : metadata.getJSONArray("parents"))
                .put("trashed", false);
        mine.put(id, file);
        driveContents.put(id, content == null ? new byte[0] : content);
        return file;
    }

    /** Drive's search terms that the app sends, joined by "and": mimeType = '..', '..' in parents, trashed = ... */
    private static boolean driveMatches(JSONObject file, String q) throws JSONException {
        // Only three forms are understood, joined by " and ": mimeType = '…', trashed = …, and '…'
        // in parents. Anything else that Drive's query language allows, such as name = or or,
        // throws JSONException, which handle turns into a plain-text 400 rather than Drive's JSON
        // error.
        for (String term : q.isEmpty() ? new String[0] : q.split(" and ")) {
            Matcher m = Pattern.compile("\\s*(?:(mimeType|trashed)\\s*=\\s*'?([^']*?)'?|'([^']*)' in parents)\\s*").matcher(term);
            if (!m.matches()) {
                throw new JSONException("Invalid query: " + term);
            }
            boolean holds = m.group(3) != null ? file.getJSONArray("parents").toString().contains("\"" + m.group(3) + "\"")
                    : file.get(m.group(1)).toString().equals(m.group(2));
            if (!holds) {
                return false;
            }
        }
        return true;
    }

    private static void driveSend(HttpExchange exchange, JSONObject answer) throws IOException {
        send(exchange, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void driveError(HttpExchange exchange, int code, String message) throws IOException, JSONException {
        JSONObject error = new JSONObject().put("code", code).put("message", message);
        send(exchange, code, "application/json; charset=UTF-8", new JSONObject().put("error", error).toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A Dropbox route: its argument is the JSON body or, on the content host, the Dropbox-API-Arg
     * header; a download's metadata goes back in the Dropbox-API-Result header; a missing path is
     * the route's error (409). The caller's account is the one its bearer token (the sign-in
     * stand-in's, "local-dropbox-token:<e-mail>") names; its folders and files are its own.
     */
    private void dropbox(HttpExchange exchange, String route, byte[] body) throws IOException, JSONException {
        Matcher token = Pattern.compile("Bearer local-dropbox-token:([^@\\s]+@[^@\\s]+)")
                .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        if (!token.matches()) {
            JSONObject invalid = new JSONObject().put("error_summary", "invalid_access_token/")
                    .put("error", new JSONObject().put(".tag", "invalid_access_token"));
            send(exchange, 401, "application/json", invalid.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        String email = token.group(1);
        Map<String, JSONObject> dropbox = dropboxAccounts.computeIfAbsent(email, key -> new LinkedHashMap<>());
        String header = exchange.getRequestHeaders().getFirst("Dropbox-API-Arg");
        String text = header != null ? header : new String(body, StandardCharsets.UTF_8);
        JSONObject arg = text.trim().startsWith("{") ? new JSONObject(text) : new JSONObject();
        String path = arg.optString("path");
        String key = path.replaceFirst("/+$", "").toLowerCase(Locale.ROOT);
        JSONObject entry = dropbox.get(key);
        for (JSONObject each : dropbox.values()) {
            entry = path.equals(each.getString("id")) ? each : entry;
        }
        JSONObject answer = null;
        switch (route) {
            case "users/get_current_account":
                // The account's id has the 40 characters Dropbox ids have; its name is the e-mail's.
                String number = String.format(Locale.ROOT, "%09d", new ArrayList<>(dropboxAccounts.keySet()).indexOf(email) + 1);
                String name = email.substring(0, email.indexOf('@'));
                answer = new JSONObject().put("account_id", "dbid:AAD-local-dropbox-account-" + number)
                        .put("name", new JSONObject().put("given_name", name).put("surname", "")
                                .put("familiar_name", name).put("display_name", name).put("abbreviated_name", name.substring(0, 1)))
                        .put("email", email).put("email_verified", true).put("disabled", false)
                        .put("locale", "en").put("referral_link", "https://www.dropbox.com/referrals/local")
                        .put("is_paired", false).put("account_type", new JSONObject().put(".tag", "basic"))
                        .put("root_info", new JSONObject().put(".tag", "user").put("root_namespace_id", "1").put("home_namespace_id", "1"));
                break;
            case "files/list_folder": {
                if (entry == null && !key.isEmpty()) {
                    break;
                }
                JSONArray entries = new JSONArray();
                for (Map.Entry<String, JSONObject> each : dropbox.entrySet()) {
                    // Only direct children of the folder are listed, whatever the argument says: a
                    // recursive flag is ignored, unlike Dropbox. The cursor is never read back,
                    // because list_folder/continue falls to the 404 default.
                    if (each.getKey().substring(0, each.getKey().lastIndexOf('/')).equals(entry == null ? "" : entry.getString("path_lower"))) {
                        entries.put(each.getValue());
                    }
                }
                answer = new JSONObject().put("entries", entries).put("cursor", "folder:" + key).put("has_more", false);
                break;
            }
            case "files/get_metadata":
                answer = entry;
                break;
            case "files/delete_v2":
                if (entry != null) {
                    String deleted = entry.getString("path_lower");
                    for (java.util.Iterator<JSONObject> each = dropbox.values().iterator(); each.hasNext(); ) {
                        JSONObject gone = each.next();
                        if ((gone.getString("path_lower") + "/").startsWith(deleted + "/")) {
                            dropboxFiles.remove(gone.getString("id"));
                            each.remove();
                        }
                    }
                }
                answer = entry == null ? null : new JSONObject().put("metadata", entry);
                break;
            case "files/download":
                if (entry != null && dropboxFiles.containsKey(entry.getString("id"))) {
                    StringBuilder ascii = new StringBuilder();
                    for (char c : entry.toString().toCharArray()) {
                        ascii.append(c < 0x7f ? String.valueOf(c) : String.format(Locale.ROOT, "\\u%04x", (int) c));
                    }
                    exchange.getResponseHeaders().set("Dropbox-API-Result", ascii.toString());
                    send(exchange, 200, "application/octet-stream", dropboxFiles.get(entry.getString("id")));
                    return;
                }
                break;
            case "files/upload": {
                // Uploads replace the file at the path (the app's mode is overwrite); missing folders are made.
                String[] names = path.split("/");
                for (int i = 1; i < names.length; i++) {
                    String display = String.join("/", java.util.Arrays.copyOfRange(names, 0, i + 1));
                    JSONObject made = dropbox.get(display.toLowerCase(Locale.ROOT));
                    if (made == null) {
                        made = new JSONObject().put(".tag", i < names.length - 1 ? "folder" : "file").put("name", names[i])
                                .put("id", "id:" + nextId++).put("path_lower", display.toLowerCase(Locale.ROOT)).put("path_display", display);
                        dropbox.put(display.toLowerCase(Locale.ROOT), made);
                    }
                    entry = made;
                }
                String now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
                // Apart from client_modified, the upload's arguments (mode, autorename, mute) are
                // ignored, and a second upload to the same path keeps the same id, as only rev,
                // size and times change.
                entry.put("client_modified", arg.optString("client_modified", now)).put("server_modified", now)
                        .put("rev", String.format(Locale.ROOT, "%09x", nextId++)).put("size", body.length).put("is_downloadable", true);
                dropboxFiles.put(entry.getString("id"), body);
                answer = entry;
                break;
            }
            default:
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        if (answer == null) {
            // The route's own error: the path (for delete, its lookup) was not found.
            String tag = route.equals("files/delete_v2") ? "path_lookup" : "path";
            answer = new JSONObject().put("error_summary", tag + "/not_found/")
                    .put("error", new JSONObject().put(".tag", tag).put(tag, new JSONObject().put(".tag", "not_found")));
        }
        send(exchange, answer.has("error") ? 409 : 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject rates(String base) throws JSONException {
        Double basePerUsd = UNITS_PER_USD.get(base);
        if (basePerUsd == null) {
            return new JSONObject().put("result", "error").put("error-type", "unsupported-code");
        }
        JSONObject rates = new JSONObject();
        for (Map.Entry<String, Double> entry : UNITS_PER_USD.entrySet()) {
            rates.put(entry.getKey(), entry.getValue() / basePerUsd);
        }
        return new JSONObject().put("result", "success").put("base_code", base).put("conversion_rates", rates);
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("success", true);
    }

    private static JSONObject failed(String message) throws JSONException {
        return new JSONObject().put("success", false).put("message", message);
    }

    /** The fields of a JSON, form or multipart body. */
    private static Map<String, String> fields(String contentType, String text) {
        Map<String, String> fields = new HashMap<>();
        if (contentType != null && contentType.startsWith("multipart/")) {
            Matcher part = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n([^\\r]*)").matcher(text);
            while (part.find()) {
                if (part.group(2) != null) {
                    fields.put("filename", part.group(2));
                } else {
                    fields.put(part.group(1), new String(part.group(3).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (text.trim().startsWith("{")) {
            try {
                JSONObject json = new JSONObject(text);
                for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fields.put(key, json.optString(key));
                }
                // Event requests ({"event": ..., "data": {...}}) carry their fields inside data.
                JSONObject data = json.optJSONObject("data");
                for (java.util.Iterator<String> keys = data == null ? null : data.keys(); keys != null && keys.hasNext(); ) {
                    String key = keys.next();
                    fields.putIfAbsent(key, data.optString(key));
                }
            } catch (JSONException ignored) {
                // Not JSON after all: no fields.
            }
        }
        return fields;
    }

    /** The bytes of the multipart body's file part, or the whole body when there is none. */
    private static byte[] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int name = text.indexOf("; filename=\"");
        if (name < 0) {
            return body;
        }
        int start = text.indexOf("\r\n\r\n", name) + 4;
        // Anything after the first file part is dropped, and a second file part in the same body
        // is never read.
        int end = text.indexOf("\r\n--", start);
        return text.substring(start, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
