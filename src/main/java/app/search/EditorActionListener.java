/*
 * Forwards an editor action from a search field to the matching activity's handleEditorAction,
 * chosen by kind. It returns that handler's result as whether the action was consumed.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.cb.components.BaseActivity;
import com.sysaro.search.activity.InviteAgentBySearchActivity;
import com.sysaro.search.activity.SearchActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final BaseActivity activity;

    public EditorActionListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        // Kind 0 needs an InviteAgentBySearchActivity. Every other value casts to SearchActivity,
        // so a mismatched activity throws ClassCastException.
        switch (kind) {
            case 0:
                return InviteAgentBySearchActivity.handleEditorAction((InviteAgentBySearchActivity) baseActivity, textView, actionId, keyEvent);
            default:
                return SearchActivity.handleEditorAction((SearchActivity) baseActivity, textView, actionId, keyEvent);
        }
    }
}
