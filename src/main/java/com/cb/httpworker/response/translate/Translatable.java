/*
 * Exposes a model's translation state: whether to translate, whether to show the translation, and
 * the translated text.
 */
package com.cb.httpworker.response.translate;

public interface Translatable {

    boolean getShouldTranslate();

    boolean getShowTranslate();

    String getTranslateText();

    void setShouldTranslate(boolean shouldTranslate);

    void setShowTranslate(boolean showTranslate);

    void setTranslateText(String translateText);
}
