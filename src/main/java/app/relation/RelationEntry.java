package app.relation;

/**
 * A relation row of the conversation list, above the conversations: its kind and what it shows
 * (for FRIEND, the latest follow notification, or null before any). The list writes a new
 * notification into content.
 */
public final class RelationEntry {
    public final RelationType type;
    public Object content;

    public RelationEntry(RelationType type, Object content) {
        this.type = type;
        this.content = content;
    }
}
