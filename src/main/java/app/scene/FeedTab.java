/*
 * Feed tabs with numeric values 1 to 4, so each value is its ordinal plus one.
 */
package app.scene;

public enum FeedTab {
    TRENDING(1),
    FOLLOWING(2),
    LATEST(3),
    RECOMMEND(4);

    public final int value;

    FeedTab(int value) {
        this.value = value;
    }
}
