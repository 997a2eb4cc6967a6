// Stand-in for at.huber.youtubeExtractor.VideoMeta (android-youtubeExtractor), written from its callers.
package at.huber.youtubeExtractor;

public class VideoMeta {
    private final String title;
    private final String thumbUrl;

    public VideoMeta(String title, String thumbUrl) {
        this.title = title;
        this.thumbUrl = thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns whatever URL was passed in, unlike the library, which builds the thumbnail URL from
     * the video id.
     */
    public String getThumbUrl() {
        return thumbUrl;
    }
}
