package rtc.publisher;

import live.player.PlaybackCallback;

/** Told what happens to a published stream: joined users and speaking levels. */
public interface PublisherCallback extends PlaybackCallback {
}
