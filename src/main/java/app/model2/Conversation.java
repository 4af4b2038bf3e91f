package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kind of an IM conversation. value is the conversation type code of the IM service (1 one-to-one,
 * 2 group); system conversations are one-to-one ones with a system account.
 */
public enum Conversation {
    PRIVATE(1),
    SYSTEM(3),
    GROUP(2);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Companion companion = new Companion();

    public final int value;

    Conversation(int value) {
        this.value = value;
    }

    /** Lookups on the conversation kinds. */
    public static final class Companion {
        Companion() {
        }

        /** The kind whose value is the given type code; PRIVATE when none matches. */
        public Conversation fromValue(int type) {
            for (Conversation conversation : values()) {
                if (conversation.value == type) {
                    return conversation;
                }
            }
            return PRIVATE;
        }
    }
}
