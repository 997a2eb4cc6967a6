// Stand-in for at.huber.youtubeExtractor.YouTubeExtractor (android-youtubeExtractor). The real one asks YouTube's
// servers, which can't be had here; this small replacement reads the streams that the page at the given URL lists.
//
// Page format (HTML, attributes in double or single quotes, &amp; decoded, src and og:image resolved against the
// page URL):
//   <meta property="og:title" content="Video title">           -> VideoMeta.getTitle()
//   <meta property="og:image" content="https://host/thumb.jpg"> -> VideoMeta.getThumbUrl()
//   <source src="URL" data-itag="22" data-ext="mp4" data-height="720" data-abr="128">
//       one per stream: data-itag (required, the SparseArray key; a later duplicate is ignored), src (required),
//       data-ext (default ""), data-height and data-abr (audio bitrate) default -1 (unknown).
// extract(url, parseDashManifest, includeWebM) fetches the page on a background thread (parseDashManifest is
// unused; includeWebM=false skips data-ext="webm") and calls onExtractionComplete on the main thread: ytFiles is
// null when the page can't be read or lists no stream; videoMeta is null when the page can't be read.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class YouTubeExtractor {
    private static final int MAX_PAGE_BYTES = 2 * 1024 * 1024;
    private static final Pattern TAG = Pattern.compile("<(meta|source)\\s[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTR = Pattern.compile("([\\w:-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");

    public YouTubeExtractor(Context context) {
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(final String url, boolean parseDashManifest, final boolean includeWebM) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SparseArray<YtFile> files = null;
                VideoMeta meta = null;
                try {
                    URL page = new URL(url);
                    String html = fetch(page);
                    String title = null, thumb = null;
                    SparseArray<YtFile> found = new SparseArray<>();
                    Matcher tag = TAG.matcher(html);
                    while (tag.find()) {
                        Map<String, String> a = attributes(tag.group());
                        // Only the first og:title and the first og:image with content count; later
                        // ones are ignored.
                        if (tag.group(1).equalsIgnoreCase("meta")) {
                            String property = a.get("property");
                            if ("og:title".equals(property) && title == null) title = a.get("content");
                            if ("og:image".equals(property) && thumb == null && a.get("content") != null) {
                                thumb = new URL(page, a.get("content")).toString();
                            }
                            continue;
                        }
                        String src = a.get("src"), itag = a.get("data-itag");
                        String ext = a.containsKey("data-ext") ? a.get("data-ext") : "";
                        if (src == null || itag == null || (!includeWebM && ext.equalsIgnoreCase("webm"))) continue;
                        try {
                            int key = Integer.parseInt(itag.trim());
                            if (found.get(key) != null) continue;
                            Format format = new Format(ext, number(a.get("data-height")), number(a.get("data-abr")));
                            found.put(key, new YtFile(format, new URL(page, src).toString()));
                        } catch (Exception badEntry) {
                            Log.w("YouTubeExtractor", "skipping source " + src, badEntry);
                        }
                    }
                    meta = new VideoMeta(title, thumb);
                    if (found.size() > 0) files = found;
                } catch (Exception e) {
                    Log.w("YouTubeExtractor", "cannot read " + url, e);
                }
                final SparseArray<YtFile> ytFiles = files;
                final VideoMeta videoMeta = meta;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onExtractionComplete(ytFiles, videoMeta);
                    }
                });
            }
        }, "YouTubeExtractor").start();
    }

    private static String fetch(URL url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            if (code / 100 != 2) throw new IllegalStateException("HTTP " + code);
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Reading stops once 2 MiB are held, so a longer page is parsed cut short. The last
            // buffer can carry it up to 8191 bytes past the cap.
            for (int n; (n = in.read(buf)) != -1 && out.size() < MAX_PAGE_BYTES; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }

    private static Map<String, String> attributes(String tag) {
        Map<String, String> map = new HashMap<>();
        Matcher m = ATTR.matcher(tag);
        while (m.find()) {
            String value = m.group(2) != null ? m.group(2) : m.group(3);
            map.put(m.group(1).toLowerCase(), value.replace("&amp;", "&"));
        }
        return map;
    }

    private static int number(String value) {
        if (value == null) return -1;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
