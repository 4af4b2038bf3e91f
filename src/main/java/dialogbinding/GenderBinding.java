package dialogbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeRelativeLayout;

/**
 * The profile setup page of the login process: nickname (in nicknameLayout; nameInput is also
 * nicknameEdit), age (ageView), an optional invitation code, the avatar and gender choices, and
 * the submit button.
 */
public final class GenderBinding implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final View submitButton;
    @NonNull public final ShapeConstraintLayout ageView;
    @NonNull public final EditText inviteInput;
    @NonNull public final EditText nameInput;
    @NonNull public final EditText nicknameEdit;
    @NonNull public final ImageView firstImage;
    @NonNull public final ImageView secondImage;
    @NonNull public final ImageView thirdImage;
    @NonNull public final ImageView fourthImage;
    @NonNull public final ImageView fifthImage;
    @NonNull public final LinearLayout firstRow;
    @NonNull public final LinearLayout secondRow;
    @NonNull public final ShapeRelativeLayout nicknameLayout;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    @NonNull public final TextView thirdText;

    public GenderBinding(@NonNull ShapeConstraintLayout root, @NonNull View submitButton,
            @NonNull ShapeConstraintLayout ageView, @NonNull EditText inviteInput, @NonNull EditText nameInput,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull ImageView fourthImage, @NonNull ImageView fifthImage, @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow, @NonNull ShapeRelativeLayout nicknameLayout,
            @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.root = root;
        this.submitButton = submitButton;
        this.ageView = ageView;
        this.inviteInput = inviteInput;
        this.nameInput = nameInput;
        this.nicknameEdit = nameInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.nicknameLayout = nicknameLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
