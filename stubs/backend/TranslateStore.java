package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the backend stand-in (BackendServer): it stands in for the machine translation service
 * behind config/translate, which is not rebuilt. The app sends the text, the target language
 * (target_language, the user's app language, empty until one is picked) and its scene (0 chat, 2
 * moments, ...); the answer's translate_content is the text marked with the language it was asked
 * for, "[es] hello", so that the app's translation views show what they were sent. An empty target
 * stands for the default language, English. Answers come in BackendServer's envelope.
 */
final class TranslateStore {
    static final String DEFAULT_LANGUAGE = "en";

    private TranslateStore() {
    }

    /** The answer for config/translate, or null when the endpoint is another one. */
    static JsonObject answer(String endpoint, Map<String, String> p) {
        if (!"config/translate".equals(endpoint)) {
            return null;
        }
        String text = p.getOrDefault("text", "").trim();
        if (text.isEmpty()) {
            return BackendServer.error(BackendServer.BAD_REQUEST, "Nothing to translate", "bad_request");
        }
        String target = p.getOrDefault("target_language", "").trim();
        JsonObject data = new JsonObject();
        data.addProperty("translate_content", "[" + (target.isEmpty() ? DEFAULT_LANGUAGE : target) + "] " + text);
        return BackendServer.ok(data);
    }
}
