package app.rank.intent;

/** Intents of the rank screens that carry no data: LOAD loads the rank categories. */
public enum RankIntent {
    LOAD
}
