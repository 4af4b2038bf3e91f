package app.live.viewmodel2;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

import app.scene.LiveImChatType;
import cb.Intrinsics;

public final class ViewModelFactory implements m0_2 {

    public final LiveImChatType repository;

    public ViewModelFactory(LiveImChatType repository) {
        this.repository = repository;
    }

    @Override
    public final j0_2 a(Class modelClass) {
        if (Intrinsics.areEqual(modelClass, DownloadViewModel.class)) {
            return new DownloadViewModel(this.repository);
        }
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    @Override
    public final j0_2 b(vb.b_2 modelClass, d1.d_2 extras) {
        // Both overloads route to a, so the creation extras are ignored.
        return c(((ob.c_2) modelClass).a(), extras);
    }

    @Override
    public final j0_2 c(Class modelClass, d1.d_2 extras) {
        return a(modelClass);
    }
}
