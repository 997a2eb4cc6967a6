// Stand-in for Connect SDK's MediaInfo (the TV library isn't served here): what a cast sends to the TV,
// built as CastBaseActivity.getMediaInfo does; the stand-in TV fetches getUrl().
package com.connectsdk.core;

public class MediaInfo {
    private final String url, mimeType, title, description;

    private MediaInfo(Builder b) { url = b.url; mimeType = b.mimeType; title = b.title; description = b.description; }

    public String getUrl() { return url; }
    public String getMimeType() { return mimeType; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }

    public static class Builder {
        private final String url, mimeType;
        private String title, description;

        public Builder(String url, String mimeType) { this.url = url; this.mimeType = mimeType; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setDescription(String description) { this.description = description; return this; }
        public MediaInfo build() { return new MediaInfo(this); }
    }
}
