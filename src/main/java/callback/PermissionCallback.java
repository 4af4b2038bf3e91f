package callback;

import androidx.core.widget.NestedScrollView;

import app.backpack2.BackPackGiftFragment;
import app.backpack2.EntranceEffectFragment;
import app.chat3.ChatFragment;
import app.crash.CrashReporter;
import app.crash.DeferredCrashReporter;
import app.im.request.ReqMessageList;
import app.im.request2.MessageViewModel;
import app.live.pk.PkListFragment;
import app.live.pk.PkSeatListFragment;
import app.model2.IMMessage;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sysaro.person.page.HostLevelActivity;
import com.sysaro.person.page.UserLevelActivity;

/**
 * One listener class for several screens; kind picks the owner and what happens.
 * Pull to refresh: 13 entrance effects, 14 backpack gifts, 15 older chat messages, 16 PK list,
 * 17 seat list, 21 recharge products and balance, 22 recharge page. Scrolling: 19 host level and
 * 20 user level title bars. 4 hands the crash reporter to its deferred proxy once it is available.
 */
public final class PermissionCallback implements OnRefreshListener, NestedScrollView.OnScrollChangeListener, Deferred.DeferredHandler<Object> {
    public final Object target;
    public final int kind;

    public PermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (this.kind) {
            case 13:
                ((EntranceEffectFragment) this.target).getViewModel().load();
                return;
            case 14:
                ((BackPackGiftFragment) this.target).getViewModel().load();
                return;
            case 15: {
                // History is paged backwards from the oldest message shown; with none shown the
                // newest page is asked for.
                ChatFragment fragment = (ChatFragment) this.target;
                IMMessage anchor = fragment.messageAdapter != null && fragment.messageAdapter.getItemCount() > 0
                        ? fragment.messageAdapter.getMessage(0) : null;
                String userId = fragment.userId != null ? fragment.userId : "";
                ((MessageViewModel) fragment.getViewModel()).handleAction(new ReqMessageList(fragment.conversationType, anchor, userId));
                return;
            }
            case 16:
                ((PkListFragment) this.target).loadList();
                return;
            case 17:
                ((PkSeatListFragment) this.target).refreshOrShowEmpty();
                return;
            case 21:
                ((app.gift.RechargeFragment) this.target).refreshData();
                return;
            case 22:
                ((app.recharge.RechargeFragment) this.target).loadData();
                return;
            default:
                throw new IllegalStateException("not a refresh listener: " + this.kind);
        }
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 19:
                HostLevelActivity.onContentScrolled((HostLevelActivity) this.target, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            case 20:
                UserLevelActivity.handleScrollChange((UserLevelActivity) this.target, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                throw new IllegalStateException("not a scroll listener: " + this.kind);
        }
    }

    @Override
    public final void handle(Provider<Object> provider) {
        if (this.kind != 4) {
            throw new IllegalStateException("not a deferred handler: " + this.kind);
        }
        ((DeferredCrashReporter) this.target).delegate.set((CrashReporter) provider.get());
    }
}
