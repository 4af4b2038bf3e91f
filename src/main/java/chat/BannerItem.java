package chat;

import com.cb.httpworker.response.list.BannerRedirect;

/**
 * A message shown as a banner row: an image and where a tap leads. Either may be absent.
 */
public interface BannerItem {
    String getImageUrl();

    BannerRedirect getRedirect();
}
