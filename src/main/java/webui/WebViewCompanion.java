package webui;

/** WebViewActivity's companion object; the activity's callers use none of its members. */
public final class WebViewCompanion {
}
