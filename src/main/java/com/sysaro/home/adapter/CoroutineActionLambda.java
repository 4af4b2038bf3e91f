package com.sysaro.home.adapter;

import app.binding.ItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the full-screen viewer of a moment's pictures closes: the thumbnail it grew from is
 * shown again.
 */
public final class CoroutineActionLambda extends Lambda implements Function0 {
    public final MomentImageAdapter adapter;
    public final ItemBinding thumbnail;

    public CoroutineActionLambda(MomentImageAdapter adapter, ItemBinding thumbnail) {
        super(0);
        this.adapter = adapter;
        this.thumbnail = thumbnail;
    }

    @Override
    public final Object invoke() {
        this.thumbnail.root.setAlpha(1.0f);
        return Unit.INSTANCE;
    }
}
