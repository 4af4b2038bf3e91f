package androidx.fragment.app;

/** One fragment operation a container change waits on (a). */
public final class q_2 {
    public final SpecialEffectsController.Operation a;

    public q_2(SpecialEffectsController.Operation a) {
        this.a = a;
    }
}
