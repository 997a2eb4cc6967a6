// Stand-in for at.huber.youtubeExtractor.Format (android-youtubeExtractor), written from its callers.
package at.huber.youtubeExtractor;

public class Format {
    private final String ext;
    private final int height;
    private final int audioBitrate;

    /** height and audioBitrate are -1 when unknown. */
    public Format(String ext, int height, int audioBitrate) {
        this.ext = ext;
        this.height = height;
        this.audioBitrate = audioBitrate;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }
}
