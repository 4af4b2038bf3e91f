package app.viewtracking;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Map;
import java.util.WeakHashMap;

/** Follows what is typed into text fields: the last text of each tracked field. */
public final class TextInputTracker {
    public final Map<EditText, String> lastText = new WeakHashMap<>();

    /** Starts following the field; a field already followed is left as is. */
    public final void track(EditText field) {
        if (this.lastText.containsKey(field)) {
            return;
        }
        this.lastText.put(field, String.valueOf(field.getText()));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                lastText.put(field, s.toString());
            }
        });
    }
}
