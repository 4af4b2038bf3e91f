/*
 * Supplies a new InviteAgentSearchBinder for an InviteAgentBySearchActivity. Its click listener is
 * a SearchResultCallback on the same activity and binder. kind sets the callback's kind: 0 gives
 * kind 0, and any other value gives kind 1. The two differ in how the activity refreshes after a
 * user is toggled.
 */
package app.search;

import com.sysaro.search.activity.InviteAgentBySearchActivity;

import search.adapter.InviteAgentSearchBinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InviteAdapterFactory extends Lambda implements Function0 {
    public final int kind;
    public final InviteAgentBySearchActivity $this_apply;

    public InviteAdapterFactory(InviteAgentBySearchActivity inviteAgentBySearchActivity, int kind) {
        super(0);
        this.kind = kind;
        this.$this_apply = inviteAgentBySearchActivity;
    }

    public final InviteAgentSearchBinder createAdapter() {
        int kind = this.kind;
        InviteAgentBySearchActivity inviteAgentBySearchActivity = this.$this_apply;
        switch (kind) {
            case 0:
                InviteAgentSearchBinder inviteAgentSearchBinder = new InviteAgentSearchBinder(inviteAgentBySearchActivity);
                // The binder is handed to its own listener so a toggle can call
                // notifyDataSetChanged on it.
                inviteAgentSearchBinder.clickListener = new SearchResultCallback(inviteAgentBySearchActivity, inviteAgentSearchBinder, 0);
                return inviteAgentSearchBinder;
            default:
                InviteAgentSearchBinder inviteAgentSearchBinder2 = new InviteAgentSearchBinder(inviteAgentBySearchActivity);
                inviteAgentSearchBinder2.clickListener = new SearchResultCallback(inviteAgentBySearchActivity, inviteAgentSearchBinder2, 1);
                return inviteAgentSearchBinder2;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call createAdapter, which does the kind split itself.
        switch (this.kind) {
            case 0:
                return createAdapter();
            default:
                return createAdapter();
        }
    }
}
