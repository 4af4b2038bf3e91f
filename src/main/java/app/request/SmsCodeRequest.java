/*
 * Value object for an SMS verification-code request, made of an area code, a phone number and an
 * integer scene. equals compares all three fields, hashCode folds them in order with multiplier 31
 * and adds scene last, and toString labels the output "ReqSMSCode".
 */
package app.request;

import util.HashUtils;

import app.camera.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeRequest {
    public final String areaCode;
    public final String phone;
    public final int scene;

    public SmsCodeRequest(String areaCode, String phone, int scene) {
        this.areaCode = areaCode;
        this.phone = phone;
        this.scene = scene;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsCodeRequest)) {
            return false;
        }
        SmsCodeRequest that = (SmsCodeRequest) other;
        // Both strings go through areEqual, so equals accepts nulls.
        if (!Intrinsics.areEqual(this.areaCode, that.areaCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        return this.scene == that.scene;
    }

    @Override
    public final int hashCode() {
        // areaCode.hashCode() is called directly, so hashCode needs a non-null area code. The
        // phone is folded onto areaCode's hash times 31, and scene is added unmultiplied at the
        // end.
        return HashUtils.combine(this.phone, this.areaCode.hashCode() * 31, 31) + this.scene;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendInt(new StringBuilder("ReqSMSCode(areaCode=")
                .append(this.areaCode)
                .append(", phone=")
                .append(this.phone)
                .append(", scene="), this.scene, ")");
    }
}
