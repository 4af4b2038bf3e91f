package app.chat2;

import com.cb.global.route.provider.ILiveService;

import app.camera.StringFormatter;

import nb.a_2;

import ob.j_2;

/**
 * Shared zero-argument provider. Every call to b() looks up ILiveService again through
 * StringFormatter.getService.
 */
public final class LiveServiceProvider extends j_2 implements a_2 {
    public static final LiveServiceProvider instance = new LiveServiceProvider(0);

    public LiveServiceProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        return (ILiveService) StringFormatter.getService(ILiveService.class);
    }
}
