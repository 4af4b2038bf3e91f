/*
 * Two shared zero-argument functions chosen by actionId. mainServiceInstance, with id 0, looks up
 * the IMainService implementation through StringFormatter.getService. defaultInstance, with id 1,
 * creates a new OnboardingStepsFragment on every invoke.
 */
package app.person;

import app.camera.StringFormatter;

import app.profile.edit.OnboardingStepsFragment;

import com.cb.global.route.provider.IMainService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class MainServiceFactory extends Lambda implements Function0 {
    public static final MainServiceFactory defaultInstance;
    public static final MainServiceFactory mainServiceInstance;
    public final int actionId;

    static {
        int i = 0;
        mainServiceInstance = new MainServiceFactory(i);
        defaultInstance = new MainServiceFactory(1);
    }

    public MainServiceFactory(int i) {
        super(0);
        this.actionId = i;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0 falls through to the fragment branch.
        switch (this.actionId) {
            case 0:
                return (IMainService) StringFormatter.getService(IMainService.class);
            default:
                return new OnboardingStepsFragment();
        }
    }
}
