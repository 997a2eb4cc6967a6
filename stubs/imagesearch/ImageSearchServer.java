// Stand-in for the image-search web API that PhotoOnlineApi asks (the real service can't be had here): a small
// NanoHTTPD server on loopback (127.0.0.1) over a folder of images, answering the same request.
//   GET /search?q=..&offset=..&count=..  -> {"value":[{"name","contentUrl","thumbnailUrl"}, ...]}
//       the folder's image files (jpg, jpeg, png, gif, webp, bmp) whose file name holds every word of q
//       (case-insensitive), in file-name order, from offset (default 0) on, at most count (default 35) of them;
//       name is the file name without its extension. 400 when q is missing or offset/count isn't a number.
//   GET /images/<file name>              -> the image itself (contentUrl and thumbnailUrl both point here).
// The app reaches it through the system property photo.search.url = getSearchUrl().
// Run on its own: java imagesearch.ImageSearchServer <folder> [port] (port 0 or none = any free one); it prints
// the photo.search.url to use and serves until stopped.
package imagesearch;

import com.google.gson.Gson;
import fi.iki.elonen.NanoHTTPD;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ImageSearchServer extends NanoHTTPD {
    private static final Map<String, String> IMAGE_TYPES = new LinkedHashMap<>();

    static {
        IMAGE_TYPES.put("jpg", "image/jpeg");
        IMAGE_TYPES.put("jpeg", "image/jpeg");
        IMAGE_TYPES.put("png", "image/png");
        IMAGE_TYPES.put("gif", "image/gif");
        IMAGE_TYPES.put("webp", "image/webp");
        IMAGE_TYPES.put("bmp", "image/bmp");
    }

    private final File folder;

    /** port 0 picks any free port; see getListeningPort() once started. */
    public ImageSearchServer(File folder, int port) {
        super("127.0.0.1", port);
        this.folder = folder;
    }

    /** The value for photo.search.url (valid once started). */
    public String getSearchUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/search";
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.equals("/search")) return search(session.getParameters());
        if (uri.startsWith("/images/")) return image(uri.substring("/images/".length()));
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
    }

    private Response search(Map<String, List<String>> params) {
        String q = first(params, "q");
        int offset, count;
        try {
            offset = Integer.parseInt(first(params, "offset", "0").trim());
            count = Integer.parseInt(first(params, "count", "35").trim());
        } catch (NumberFormatException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "offset and count are numbers");
        }
        if (q == null) return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, "q is required");
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<File> matches = new ArrayList<>();
        for (File file : images()) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) all &= name.contains(word);
            if (all) matches.add(file);
        }
        List<Map<String, String>> value = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < matches.size() && value.size() < count; i++) {
            String fileName = matches.get(i).getName();
            String url = "http://127.0.0.1:" + getListeningPort() + "/images/" + encode(fileName);
            Map<String, String> item = new LinkedHashMap<>();
            item.put("name", fileName.substring(0, fileName.lastIndexOf('.')));
            item.put("contentUrl", url);
            item.put("thumbnailUrl", url);
            value.add(item);
        }
        String json = new Gson().toJson(Collections.singletonMap("value", value));
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", json);
    }

    private Response image(String fileName) {
        for (File file : images()) {
            if (!file.getName().equals(fileName)) continue;
            try {
                return newFixedLengthResponse(Response.Status.OK, IMAGE_TYPES.get(extension(file)),
                        new FileInputStream(file), file.length());
            } catch (IOException e) {
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "No such image");
    }

    /** The folder's image files, sorted by name. */
    private List<File> images() {
        File[] files = folder.listFiles(f -> f.isFile() && IMAGE_TYPES.containsKey(extension(f)));
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String first(Map<String, List<String>> params, String key, String fallback) {
        String value = first(params, key);
        return value == null ? fallback : value;
    }

    private static String encode(String name) {
        try {
            return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ImageSearchServer <folder of images> [port]");
            System.exit(2);
        }
        ImageSearchServer server = new ImageSearchServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println("photo.search.url=" + server.getSearchUrl());
    }
}
