package login;

/** Outcome of an SMS code request (phone sign-in): seconds until another may be sent, the error key, success. */
public final class SmsCodeSent extends AuthResult {
    public final int countDown;
    public final String errMsgKey;
    public final boolean success;

    public SmsCodeSent(int countDown, String errMsgKey, boolean success) {
        this.countDown = countDown;
        this.errMsgKey = errMsgKey;
        this.success = success;
    }

    @Override
    public String toString() {
        return "SmsCodeSent(countDown=" + countDown + ", errMsgKey=" + errMsgKey + ", success=" + success + ")";
    }
}
