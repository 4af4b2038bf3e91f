/*
 * Click handler for the invite screen, with kind choosing the action on the owning activity. 0
 * invites, 1 clears the search input, 2 searches, 3 toggles select-all, and any other value
 * finishes the activity. invoke casts its argument to View, runs onClick and returns Unit.
 * Select-all works on the current tab's list, chatList for index 0 and followList otherwise, and
 * keeps selectIds in step with the select-all button.
 */
package app.search;

import android.view.View;

import com.cb.httpworker.response.search.SearchResultModel;
import com.sysaro.search.activity.InviteAgentBySearchActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import search.databinding.InviteActivityBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InviteClickListener extends Lambda implements Function1 {
    public final int kind;
    public final InviteAgentBySearchActivity this$0;

    public InviteClickListener(InviteAgentBySearchActivity inviteAgentBySearchActivity, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = inviteAgentBySearchActivity;
    }

    public final void onClick(View view) {
        List list;
        int kind = this.kind;
        InviteAgentBySearchActivity inviteAgentBySearchActivity = this.this$0;
        switch (kind) {
            case 0:
                inviteAgentBySearchActivity.invite();
                return;
            case 1:
                ((InviteActivityBinding) inviteAgentBySearchActivity.getViewBinding()).searchInput.setText("");
                return;
            case 2:
                inviteAgentBySearchActivity.search();
                return;
            case 3:
                ((InviteActivityBinding) inviteAgentBySearchActivity.getViewBinding()).selectAll.setSelected(!((InviteActivityBinding) inviteAgentBySearchActivity.getViewBinding()).selectAll.isSelected());
                if (((InviteActivityBinding) inviteAgentBySearchActivity.getViewBinding()).selectAll.isSelected()) {
                    if (inviteAgentBySearchActivity.currentIndex == 0) {
                        list = inviteAgentBySearchActivity.chatList;
                    } else {
                        list = inviteAgentBySearchActivity.followList;
                    }
                    // Only entries that filterUsable returns are selected.
                    List filterUsable = inviteAgentBySearchActivity.filterUsable(list);
                    // selectIds is cleared before filling. A repeated select-all therefore leaves
                    // no duplicates and drops ids chosen on the other tab.
                    inviteAgentBySearchActivity.getSelectIds().clear();
                    ArrayList selectIds = inviteAgentBySearchActivity.getSelectIds();
                    Iterable iterable = (Iterable) filterUsable;
                    // The ids are gathered into a presized list and then added in one addAll.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        arrayList.add(((SearchResultModel) iterator.next()).getUserId());
                    }
                    selectIds.addAll(arrayList);
                } else {
                    inviteAgentBySearchActivity.getSelectIds().clear();
                }
                // Both branches end here, so the rows and the selection display reflect the new
                // selectIds.
                inviteAgentBySearchActivity.getAdapter().notifyDataSetChanged();
                inviteAgentBySearchActivity.refreshSelect();
                return;
            default:
                inviteAgentBySearchActivity.finish();
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        Unit unit = Unit.INSTANCE;
        // Every kind forwards the same way; onClick does the split.
        switch (this.kind) {
            case 0:
                onClick(view);
                return unit;
            case 1:
                onClick(view);
                return unit;
            case 2:
                onClick(view);
                return unit;
            case 3:
                onClick(view);
                return unit;
            default:
                onClick(view);
                return unit;
        }
    }
}
