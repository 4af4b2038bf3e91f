package app.rank.action;

/** Asks RankViewModel for one category's rank list (user/gift/giftRank?id=categoryId). */
public final class RankRequestParams {
    public final int categoryId;

    public RankRequestParams(int categoryId) {
        this.categoryId = categoryId;
    }
}
