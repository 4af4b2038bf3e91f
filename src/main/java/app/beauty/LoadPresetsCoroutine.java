/*
 * Builds the beauty preset list and shows it in the image adapter of a BeautyGroupDialog. The list
 * lives in the shared static BeautyConfig.entries, so every run, and anything else that reads that
 * list, sees the same BeautyEntry objects. On a run where the list is empty it is filled with a
 * fixed table of presets. Every run then copies BeautyManager's current lightIntensity onto the
 * entry whose key equals the active styleName. invoke runs the body synchronously through create
 * and invokeSuspend, and the list itself, not a copy, goes to the adapter.
 */
package app.beauty;

import java.util.ArrayList;

import app.beauty.controller.BeautyInitializer;
import app.live.adapter.ImageSelectAdapter;
import beauty.BeautyConfig;
import beautycore.BeautyManager;
import beautydata.BeautyEntry;
import app.beauty.BeautyViewModel;
import facebeauty.FaceBeautyParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPresetsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeautyGroupDialog fragment;

    public LoadPresetsCoroutine(BeautyGroupDialog fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a new instance for the same dialog and runs it at once.
        LoadPresetsCoroutine coroutine = (LoadPresetsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadPresetsCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only a failure result, and invoke always supplies Unit.
        ResultKt.throwOnFailure(result);
        int initialIndex = BeautyGroupDialog.INITIAL_INDEX;
        BeautyGroupDialog fragment = this.fragment;
        ImageSelectAdapter adapter = fragment.getAdapter();
        BeautyViewModel viewModel = fragment.getViewModel();
        // requireContext throws when the dialog is detached, so neither the shared list nor the
        // adapter is touched in that case.
        fragment.requireContext();
        ((BeautyInitializer) viewModel).getClass();
        BeautyInitializer.manager.getClass();
        // The list is only checked for emptiness. A list that already holds any entries is used as
        // it stands, and the table below is not added.
        ArrayList entries = BeautyConfig.entries;
        // The preset list is filled once, on first use.
        if (entries.isEmpty()) {
            // Each entry takes a key, two resource ids and a starting intensity. origin alone
            // starts at 0.0 and the other 63 presets at 0.4. The adapter shows them in this order,
            // so origin is always first after a fresh fill.
            entries.add(new BeautyEntry("origin", 2131755091, 2131951986, 0.0));
            entries.add(new BeautyEntry("ziran1", 2131755127, 2131952373, 0.4));
            entries.add(new BeautyEntry("ziran2", 2131755128, 2131952374, 0.4));
            entries.add(new BeautyEntry("ziran3", 2131755129, 2131952375, 0.4));
            entries.add(new BeautyEntry("ziran4", 2131755130, 2131952376, 0.4));
            entries.add(new BeautyEntry("ziran5", 2131755131, 2131952377, 0.4));
            entries.add(new BeautyEntry("ziran6", 2131755132, 2131952378, 0.4));
            entries.add(new BeautyEntry("ziran7", 2131755133, 2131952379, 0.4));
            entries.add(new BeautyEntry("ziran8", 2131755134, 2131952380, 0.4));
            // Keys are matched below as exact strings against styleName, so the spelling and
            // numbering here, gaps included, must match the names the beauty engine uses.
            entries.add(new BeautyEntry("zhiganhui1", 2131755146, 2131952365, 0.4));
            entries.add(new BeautyEntry("zhiganhui2", 2131755147, 2131952366, 0.4));
            entries.add(new BeautyEntry("zhiganhui3", 2131755148, 2131952367, 0.4));
            entries.add(new BeautyEntry("zhiganhui4", 2131755149, 2131952368, 0.4));
            entries.add(new BeautyEntry("zhiganhui5", 2131755150, 2131952369, 0.4));
            entries.add(new BeautyEntry("zhiganhui6", 2131755151, 2131952370, 0.4));
            entries.add(new BeautyEntry("zhiganhui7", 2131755152, 2131952371, 0.4));
            entries.add(new BeautyEntry("zhiganhui8", 2131755153, 2131952372, 0.4));
            entries.add(new BeautyEntry("mitao1", 2131755138, 2131951912, 0.4));
            entries.add(new BeautyEntry("mitao2", 2131755139, 2131951913, 0.4));
            entries.add(new BeautyEntry("mitao3", 2131755140, 2131951914, 0.4));
            entries.add(new BeautyEntry("mitao4", 2131755141, 2131951915, 0.4));
            entries.add(new BeautyEntry("mitao5", 2131755142, 2131951916, 0.4));
            entries.add(new BeautyEntry("mitao6", 2131755143, 2131951917, 0.4));
            entries.add(new BeautyEntry("mitao7", 2131755144, 2131951918, 0.4));
            entries.add(new BeautyEntry("mitao8", 2131755145, 2131951919, 0.4));
            entries.add(new BeautyEntry("bailiang1", 2131755084, 2131951649, 0.4));
            entries.add(new BeautyEntry("bailiang2", 2131755085, 2131951650, 0.4));
            entries.add(new BeautyEntry("bailiang3", 2131755086, 2131951651, 0.4));
            entries.add(new BeautyEntry("bailiang4", 2131755087, 2131951652, 0.4));
            entries.add(new BeautyEntry("bailiang5", 2131755088, 2131951653, 0.4));
            entries.add(new BeautyEntry("bailiang6", 2131755089, 2131951654, 0.4));
            entries.add(new BeautyEntry("bailiang7", 2131755090, 2131951655, 0.4));
            // The fennen group has no 4 and lengsediao ends with 11; list order, not key number,
            // decides where an entry appears.
            entries.add(new BeautyEntry("fennen1", 2131755092, 2131951828, 0.4));
            entries.add(new BeautyEntry("fennen2", 2131755093, 2131951829, 0.4));
            entries.add(new BeautyEntry("fennen3", 2131755094, 2131951830, 0.4));
            entries.add(new BeautyEntry("fennen5", 2131755096, 2131951831, 0.4));
            entries.add(new BeautyEntry("fennen6", 2131755097, 2131951832, 0.4));
            entries.add(new BeautyEntry("fennen7", 2131755098, 2131951833, 0.4));
            entries.add(new BeautyEntry("fennen8", 2131755099, 2131951834, 0.4));
            entries.add(new BeautyEntry("lengsediao1", 2131755116, 2131951866, 0.4));
            entries.add(new BeautyEntry("lengsediao2", 2131755119, 2131951868, 0.4));
            entries.add(new BeautyEntry("lengsediao3", 2131755120, 2131951869, 0.4));
            entries.add(new BeautyEntry("lengsediao4", 2131755121, 2131951870, 0.4));
            entries.add(new BeautyEntry("lengsediao7", 2131755124, 2131951871, 0.4));
            entries.add(new BeautyEntry("lengsediao8", 2131755125, 2131951872, 0.4));
            entries.add(new BeautyEntry("lengsediao11", 2131755118, 2131951867, 0.4));
            entries.add(new BeautyEntry("nuansediao1", 2131755135, 2131951984, 0.4));
            entries.add(new BeautyEntry("nuansediao2", 2131755136, 2131951985, 0.4));
            // Within gexing, 10 and 11 are listed after 7. Their ids sit before gexing2's, so ids
            // do not follow list order either.
            entries.add(new BeautyEntry("gexing1", 2131755100, 2131951840, 0.4));
            entries.add(new BeautyEntry("gexing2", 2131755103, 2131951843, 0.4));
            entries.add(new BeautyEntry("gexing3", 2131755104, 2131951844, 0.4));
            entries.add(new BeautyEntry("gexing4", 2131755105, 2131951845, 0.4));
            entries.add(new BeautyEntry("gexing5", 2131755106, 2131951846, 0.4));
            entries.add(new BeautyEntry("gexing7", 2131755108, 2131951847, 0.4));
            entries.add(new BeautyEntry("gexing10", 2131755101, 2131951841, 0.4));
            entries.add(new BeautyEntry("gexing11", 2131755102, 2131951842, 0.4));
            entries.add(new BeautyEntry("xiaoqingxin1", 2131755154, 2131952361, 0.4));
            entries.add(new BeautyEntry("xiaoqingxin3", 2131755156, 2131952362, 0.4));
            entries.add(new BeautyEntry("xiaoqingxin4", 2131755157, 2131952363, 0.4));
            entries.add(new BeautyEntry("xiaoqingxin6", 2131755159, 2131952364, 0.4));
            // The heibai group closes the table, which is 64 entries long after a fresh fill.
            entries.add(new BeautyEntry("heibai1", 2131755111, 2131951857, 0.4));
            entries.add(new BeautyEntry("heibai2", 2131755112, 2131951858, 0.4));
            entries.add(new BeautyEntry("heibai3", 2131755113, 2131951859, 0.4));
            entries.add(new BeautyEntry("heibai4", 2131755114, 2131951860, 0.4));
        }
        // Carry the current intensity over to the entry that matches the active style.
        for (int i = 0; i < entries.size(); i++) {
            // Keys are non-null literals, so equals is safe to call on them. A null styleName
            // matches nothing and leaves every intensity as it was.
            String key = ((BeautyEntry) entries.get(i)).key;
            // params is re-read on each pass, so the current style and intensity are used even if
            // the list was filled on an earlier run.
            FaceBeautyParams params = BeautyManager.params;
            if (key.equals(params.styleName)) {
                ((BeautyEntry) entries.get(i)).intensity = params.lightIntensity;
            }
        }
        // The adapter receives the shared list itself. An intensity written here stays on that
        // entry after the style changes, e.g. if the style is ziran2 with intensity 0.7, ziran2
        // keeps 0.7 while the others keep 0.4 from the fill.
        adapter.setData(entries);
        return Unit.INSTANCE;
    }
}
