package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for file uploads (AWS S3 with presigned addresses): config/aws_config and
 * config/aws_config/batch answer, for each file name, an upload address on this stand-in itself
 * (its own base URL, "s3/" and a new key) and the address the file is read back from; a PUT to
 * that upload address stores the bytes under the key, as S3 stores an object. A PUT to a key that
 * was not handed out is refused (403), as S3 refuses an unsigned address. {@link #files} gives a
 * test what arrived. The stand-in's own pictures (the first-charge offer's, the boards' rules, the pay
 * channels' icons) are served the same way ({@link #picture}).
 */
public final class UploadStore {
    /** One file as it arrived: the name the app asked for, its type, the Content-Type and bytes. */
    public static final class Upload {
        public final String fileName;
        public final int fileType;
        public String contentType;
        public byte[] bytes;

        Upload(String fileName, int fileType) {
            this.fileName = fileName;
            this.fileType = fileType;
        }
    }

    static final String PREFIX = "/s3/";

    private final Supplier<String> baseUrl;
    private final Map<String, Upload> handedOut = new LinkedHashMap<>();
    /** The files received, by the address they can be read back from (the config's res_url). */
    public final Map<String, Upload> files = new LinkedHashMap<>();
    private long nextKey = 1;

    UploadStore(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The upload that arrived last, or null. */
    public synchronized Upload last() {
        Upload last = null;
        for (Upload u : files.values()) {
            last = u;
        }
        return last;
    }

    JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        int type = Integer.parseInt(p.getOrDefault("file_type", "0"));
        switch (endpoint) {
            case "config/aws_config":
                return BackendServer.ok(config(me, type, p.getOrDefault("file_name", "")));
            case "config/aws_config/batch": {
                JsonArray list = new JsonArray();
                for (String name : p.getOrDefault("file_names", "").split(",")) {
                    list.add(config(me, type, name));
                }
                return BackendServer.ok(list);
            }
            default:
                return null;
        }
    }

    private synchronized JsonObject config(BackendServer.Account me, int type, String fileName) {
        String key = me.id + "/" + (nextKey++) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        handedOut.put(key, new Upload(fileName, type));
        JsonObject o = new JsonObject();
        o.addProperty("upload_url", baseUrl.get() + PREFIX.substring(1) + key + "?X-Amz-Signature=" + Long.toHexString(key.hashCode()));
        o.addProperty("res_url", baseUrl.get() + PREFIX.substring(1) + key);
        o.add("aws_header", new JsonObject());
        return o;
    }

    /** Puts a picture of the stand-in's own (a resource beside this class) among the files served at key, once; its address. */
    synchronized String picture(String key, String resource) {
        String url = baseUrl.get() + PREFIX.substring(1) + key;
        if (!files.containsKey(url)) {
            Upload picture = new Upload(resource, 1);
            picture.contentType = "image/png";
            try (InputStream in = UploadStore.class.getResourceAsStream(resource)) {
                picture.bytes = in.readAllBytes();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            files.put(url, picture);
        }
        return url;
    }

    /** Serves a request under /s3/: PUT stores a handed-out key's bytes, GET reads them back. */
    void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(PREFIX.length());
        int status;
        byte[] body = new byte[0];
        synchronized (this) {
            if ("PUT".equals(exchange.getRequestMethod()) && handedOut.containsKey(key)) {
                Upload u = handedOut.remove(key);
                try (InputStream in = exchange.getRequestBody()) {
                    u.bytes = in.readAllBytes();
                }
                u.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                files.put(baseUrl.get() + PREFIX.substring(1) + key, u);
                status = 200;
            } else if ("GET".equals(exchange.getRequestMethod()) && files.containsKey(baseUrl.get() + PREFIX.substring(1) + key)) {
                Upload u = files.get(baseUrl.get() + PREFIX.substring(1) + key);
                body = u.bytes;
                if (u.contentType != null) {
                    exchange.getResponseHeaders().set("Content-Type", u.contentType);
                }
                status = 200;
            } else {
                status = 403;
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
