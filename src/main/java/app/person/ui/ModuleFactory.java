package app.person.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.global.NoDimDialogFragment;
import com.cb.global.route.provider.ILiveService;

import app.profile.edit.ActionSheetFragment;
import app.profile.edit.FriendNameFragment;
import app.profile.edit.GenderPickerFragment;
import app.profile.edit.HeightPickerFragment;
import app.profile.edit.NameInputFragment;
import app.ui.dialog.DatePickerSheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializers of the person pages' lazy fields; kind selects what each invoke builds: 0 looks up
 * the live service, 1 a loading dialog, 2 to 6 the profile pickers and inputs, 7 the action sheet
 * of the album preview. Every invoke builds a new one, so each Lazy keeps its own.
 */
public final class ModuleFactory extends Lambda implements Function0 {
    public static final ModuleFactory liveService = new ModuleFactory(0);
    public static final ModuleFactory loadingDialog = new ModuleFactory(1);
    public static final ModuleFactory LOADING_DIALOG = loadingDialog;
    public static final ModuleFactory DATE_DIALOG = new ModuleFactory(2);
    public static final ModuleFactory HEIGHT_DIALOG = new ModuleFactory(3);
    public static final ModuleFactory GENDER_DIALOG = new ModuleFactory(4);
    public static final ModuleFactory INPUT_NAME_DIALOG = new ModuleFactory(5);
    public static final ModuleFactory INPUT_FRIENDSHIP_DIALOG = new ModuleFactory(6);
    public static final ModuleFactory deleteDialogFactory = new ModuleFactory(7);
    public final int kind;

    public ModuleFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (ILiveService) ARouter.getInstance().navigation(ILiveService.class);
            case 1:
                return new NoDimDialogFragment();
            case 2:
                return new DatePickerSheet();
            case 3:
                return new HeightPickerFragment();
            case 4:
                return new GenderPickerFragment();
            case 5:
                return new NameInputFragment();
            case 6:
                return new FriendNameFragment();
            default:
                return new ActionSheetFragment();
        }
    }
}
