/*
 * Immutable value holding profile fields to save: name, avatar path, birth, height, friendship
 * text, photo list and gender. equals compares strings and the list with Kotlin's null-safe
 * areEqual, and gender by reference. hashCode folds the same seven fields in the same order.
 */
package request;

import auth.openid.OpenIdTokenVerifier;

import com.cb.httpworker.bean.Gender;

import util.HashUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SavePersonInfoRequest extends OpenIdTokenVerifier {
    public final String name;
    public final String avatarPath;
    public final String birth;
    public final String height;
    public final Gender gender;
    public final List photo;
    public final String friendShip;

    /**
     * Parameter order differs from field order: friendShip comes before photo, and gender comes
     * last, so positional callers must follow this signature.
     */
    public SavePersonInfoRequest(String name, String avatarPath, String birth, String height, String friendShip, List photo, Gender gender) {
        this.name = name;
        this.avatarPath = avatarPath;
        this.birth = birth;
        this.height = height;
        this.friendShip = friendShip;
        this.photo = photo;
        this.gender = gender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavePersonInfoRequest)) {
            return false;
        }
        SavePersonInfoRequest savePersonInfo = (SavePersonInfoRequest) obj;
        if (!Intrinsics.areEqual(this.name, savePersonInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarPath, savePersonInfo.avatarPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birth, savePersonInfo.birth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, savePersonInfo.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friendShip, savePersonInfo.friendShip)) {
            return false;
        }
        // The list is compared by its own equals, so two lists with the same elements in the same
        // order match.
        if (!Intrinsics.areEqual(this.photo, savePersonInfo.photo)) {
            return false;
        }
        // Equal only when both refer to the same Gender object, or both are null.
        return this.gender == savePersonInfo.gender;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int genderHash = 0;
        // Each step adds a field's hash (0 for null) and multiplies by 31. With name "a" (97) and
        // the next three fields null, this gives 3007, then 93217, 2889727 and 89581537.
        int withName = (name != null ? name.hashCode() : 0) * 31;
        String avatarPath = this.avatarPath;
        int withAvatar = (withName + (avatarPath != null ? avatarPath.hashCode() : 0)) * 31;
        String birth = this.birth;
        int withBirth = (withAvatar + (birth != null ? birth.hashCode() : 0)) * 31;
        String height = this.height;
        int withHeight = (withBirth + (height != null ? height.hashCode() : 0)) * 31;
        int withFriendShip = HashUtils.addHash(this.friendShip, withHeight, 31);
        // photo must be non-null here, since calling hashCode on null throws NullPointerException.
        int withPhoto = (this.photo.hashCode() + withFriendShip) * 31;
        Gender gender = this.gender;
        if (gender != null) {
            genderHash = gender.hashCode();
        }
        return withPhoto + genderHash;
    }

    @Override
    public final String toString() {
        return "SavePersonInfo(name=" + this.name + ", avatarPath=" + this.avatarPath + ", birth=" + this.birth + ", height=" + this.height + ", friendShip=" + this.friendShip + ", photo=" + this.photo + ", gender=" + this.gender + ")";
    }
}
