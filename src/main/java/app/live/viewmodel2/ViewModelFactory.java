/*
 * Creates view models for ViewModelProvider but can build only DownloadViewModel, passing it the
 * repository given to the factory. Every create overload ends in create(Class), which throws
 * UnsupportedOperationException for any other class.
 */
package app.live.viewmodel2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.scene.LiveImChatType;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final LiveImChatType repository;

    public ViewModelFactory(LiveImChatType repository) {
        this.repository = repository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // areEqual compares the class objects exactly, so a subclass of DownloadViewModel does not
        // match.
        if (Intrinsics.areEqual(modelClass, DownloadViewModel.class)) {
            return new DownloadViewModel(this.repository);
        }
        throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
    }

    /**
     * getJClass turns the Kotlin class into its Java class, and the cast requires a
     * ClassBasedDeclarationContainer.
     */
    public final ViewModel create(kotlin.reflect.KClass modelClass, CreationExtras extras) {
        // Both overloads route to create(Class), so the creation extras are ignored.
        return create(((ClassBasedDeclarationContainer) modelClass).getJClass(), extras);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
