/*
 * Source scenes with string values, most of them the lowercase name. SELF_CENTER carries "self",
 * so a name can't always be turned into its value by a case change alone.
 */
package app.scene;

public enum SourceScene {
    LIVE("live"),
    LIVE_CARD("live_card"),
    LIVE_FINISH("live_finish"),
    IM("im"),
    DYNAMIC_REPLY("dynamic_reply"),
    DYNAMIC("dynamic"),
    SELF_CENTER("self"),
    TRANSFER("transfer"),
    RELATION("relation"),
    RANK("rank"),
    SEARCH("search");

    public final String value;

    SourceScene(String str) {
        this.value = str;
    }
}
