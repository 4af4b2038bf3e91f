/*
 * Click handler for the search screen, choosing by kind. 0 runs doSearch with the input's current
 * text, 1 clears the input, and any other value finishes the SearchActivity. invoke casts its
 * argument to View, calls onClick and returns Unit.
 */
package app.search;

import android.view.View;

import com.sysaro.search.activity.SearchActivity;

import app.search.databinding.SearchActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchClickListener extends Lambda implements Function1 {
    public final int kind;
    public final SearchActivity this$0;

    public SearchClickListener(SearchActivity searchActivity, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = searchActivity;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        SearchActivity searchActivity = this.this$0;
        switch (kind) {
            case 0:
                // String.valueOf turns the input's text into a plain String for doSearch.
                searchActivity.doSearch(String.valueOf(((SearchActivityBinding) searchActivity.getViewBinding()).searchInput.getText()));
                return;
            case 1:
                ((SearchActivityBinding) searchActivity.getViewBinding()).searchInput.setText("");
                return;
            default:
                searchActivity.finish();
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        Unit unit = Unit.INSTANCE;
        // All branches forward alike; onClick does the split.
        switch (this.kind) {
            case 0:
                onClick(view);
                return unit;
            case 1:
                onClick(view);
                return unit;
            default:
                onClick(view);
                return unit;
        }
    }
}
