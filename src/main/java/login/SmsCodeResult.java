package login;

/** Outcome of an e-mail code request: seconds until another may be sent, the error key, success. */
public final class SmsCodeResult extends AuthResult {
    public final int countDown;
    public final String errMsgKey;
    public final boolean success;

    public SmsCodeResult(int countDown, String errMsgKey, boolean success) {
        this.countDown = countDown;
        this.errMsgKey = errMsgKey;
        this.success = success;
    }

    @Override
    public String toString() {
        return "SmsCodeResult(countDown=" + countDown + ", errMsgKey=" + errMsgKey + ", success=" + success + ")";
    }
}
