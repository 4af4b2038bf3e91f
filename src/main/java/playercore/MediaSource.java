package playercore;

/** A stream for the live player: its URL. */
public final class MediaSource {
    public final String url;

    public MediaSource(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MediaSource && java.util.Objects.equals(url, ((MediaSource) other).url));
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public String toString() {
        return "MediaSource(url=" + url + ")";
    }
}
