package search;

/**
 * A row of a single-choice list (SearchAdapter): key identifies the choice, text is what the row
 * shows. The language picker's rows are such items.
 */
public class SearchItem {
    public final String key;
    public final String text;

    public SearchItem(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
