package language;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import search.SearchItem;

/**
 * A row of the language picker: the language code (also the row's key) and the language's own
 * name. supportedLanguages lists the app's languages, the ones MultiLanguage has translations
 * for.
 */
public final class LanguageItem extends SearchItem {
    public static final Lazy<List<LanguageItem>> supportedLanguages = LazyKt.lazy(() -> CollectionsKt.listOf(
            new LanguageItem("en", "English"),
            new LanguageItem("pt", "Português"),
            new LanguageItem("es", "Español")));

    public final String code;

    public LanguageItem(String code, String name) {
        super(code, name);
        this.code = code;
    }
}
