package app.chat.event;

/** A message to show: b is its translation key (may be null), a the text shown without one. */
public final class ToastEvent extends ChatEvent {
    public final String a;
    public final String b;

    public ToastEvent(String text, String key) {
        this.a = text;
        this.b = key;
    }
}
