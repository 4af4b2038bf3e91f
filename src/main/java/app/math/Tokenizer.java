package app.math;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Turns a sentence into a fixed row of MAX_TOKENS word ids: words are lower-cased runs of letters
 * and digits, each new word gets the next id from 1 on, and the row is padded with 0.
 */
public final class Tokenizer {
    public static final Tokenizer INSTANCE = new Tokenizer();
    public static final int MAX_TOKENS = 128;

    private final Map<String, Integer> vocabulary = new HashMap<>();

    private Tokenizer() {
    }

    public synchronized int[] tokenize(String sentence) {
        int[] ids = new int[MAX_TOKENS];
        int count = 0;
        for (String word : sentence.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (count == MAX_TOKENS) {
                break;
            }
            Integer id = vocabulary.get(word);
            if (id == null) {
                id = vocabulary.size() + 1;
                vocabulary.put(word, id);
            }
            ids[count++] = id;
        }
        return ids;
    }
}
