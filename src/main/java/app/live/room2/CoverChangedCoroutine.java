package app.live.room2;

import android.view.View;

import app.flow.GuideStore;
import app.live.databinding.CreateLiveBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Runs on the create-live screen once its form has changed outside the title field (a cover was
 * picked, or the last room's settings were restored): after the header has had a moment to
 * load, a form with both a title and a cover shows the privacy guide, once per install and only
 * while no other guide is showing.
 */
public final class CoverChangedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateLiveFragment fragment;
    public int label;

    public CoverChangedCoroutine(CreateLiveFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoverChangedCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoverChangedCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(300L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        CreateLiveBinding binding = (CreateLiveBinding) this.fragment.getBinding();
        CharSequence title = binding.edtTitle.getText();
        String coverPath = this.fragment.coverPath;
        boolean hasCover = this.fragment.coverFile != null || (coverPath != null && coverPath.length() != 0);
        if (title == null || title.toString().trim().length() == 0 || !hasCover) {
            return Unit.INSTANCE;
        }
        if (binding.tvBottomContent.getVisibility() == View.VISIBLE || binding.tvLimitTitle.getVisibility() == View.VISIBLE) {
            return Unit.INSTANCE;
        }
        GuideStore guideStore = GuideStore.instance;
        if (!guideStore.isGuideShown("GUIDE_CREATE_LIVE_ROOM")) {
            guideStore.markGuideShown("GUIDE_CREATE_LIVE_ROOM");
            binding.tvBottomContent.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
