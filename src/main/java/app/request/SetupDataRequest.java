/*
 * Value object for profile setup data: an avatar file, name, invite code, gender, token and login
 * method. equals compares all six fields, hashCode folds them in the same order with multiplier
 * 31, and toString adds a fixed, empty avatarThirdUrl label.
 */
package app.request;

import com.cb.httpworker.bean.Gender;
import com.google.android.gms.internal.measurement.Q_2;

import util.HashUtils;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class SetupDataRequest {
    public final File avatar;
    public final String name;
    public final String inviteCode;
    public final Gender gender;
    public final String token;
    public final String loginMethod;

    public SetupDataRequest(File avatar, String name, String inviteCode, Gender gender, String token, String loginMethod) {
        this.avatar = avatar;
        this.name = name;
        this.inviteCode = inviteCode;
        this.gender = gender;
        this.token = token;
        this.loginMethod = loginMethod;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupDataRequest)) {
            return false;
        }
        SetupDataRequest that = (SetupDataRequest) other;
        // Null fields are allowed here; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.avatar, that.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteCode, that.inviteCode)) {
            return false;
        }
        // Gender is compared by reference rather than through equals.
        if (this.gender != that.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginMethod, that.loginMethod)) {
            return false;
        }
        // The third-party avatar URL is always empty
        if (!Intrinsics.areEqual("", "")) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        File avatar = this.avatar;
        // A null avatar, name or invite code adds 0 before the multiply. Gender is hashed
        // directly, so hashCode needs a non-null gender.
        int avatarHash = (avatar == null ? 0 : avatar.hashCode()) * 31;
        String name = this.name;
        int nameHash = (avatarHash + (name == null ? 0 : name.hashCode())) * 31;
        String inviteCode = this.inviteCode;
        int inviteCodeHash = (nameHash + (inviteCode != null ? inviteCode.hashCode() : 0)) * 31;
        int genderHash = (this.gender.hashCode() + inviteCodeHash) * 31;
        // Each step takes the running total, so the order of the fields changes the result.
        int tokenHash = HashUtils.combine(this.token, genderHash, 31);
        return HashUtils.combine(this.loginMethod, tokenHash, 31);
    }

    @Override
    public final String toString() {
        // The text ends with the avatarThirdUrl label and no value, which matches the empty
        // constant compared in equals.
        return Q_2.j(new StringBuilder("SetupData(avatar=")
                .append(this.avatar)
                .append(", name=")
                .append(this.name)
                .append(", inviteCode=")
                .append(this.inviteCode)
                .append(", gender=")
                .append(this.gender)
                .append(", token=")
                .append(this.token)
                .append(", loginMethod="), this.loginMethod, ", avatarThirdUrl=)");
    }
}
