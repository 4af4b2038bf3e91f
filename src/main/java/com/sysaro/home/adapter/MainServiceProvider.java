/*
 * Implements a no-argument Kotlin function through one shared INSTANCE, built once in the static
 * initializer, which looks up IMainService through ServiceLocator on every invoke instead of
 * caching it.
 */
package com.sysaro.home.adapter;

import com.cb.global.route.provider.IMainService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import locator.ServiceLocator;

/**
 * Shared function that returns the IMainService from ServiceLocator.
 */
public final class MainServiceProvider extends Lambda implements Function0 {
    public static final MainServiceProvider INSTANCE;

    public MainServiceProvider(int i) {
        // The argument is the Kotlin Lambda arity; INSTANCE passes 0, matching Function0.
        super(i);
    }

    @Override
    public final Object invoke() {
        return (IMainService) ServiceLocator.getService(IMainService.class);
    }

    static {
        MainServiceProvider _instance = new MainServiceProvider(0);
        INSTANCE = _instance;
    }
}
