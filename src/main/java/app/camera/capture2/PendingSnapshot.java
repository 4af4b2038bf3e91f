/*
 * Value holder for one requested JPEG snapshot: the quality, the rotation in degrees, and the
 * CallbackToFutureAdapter Completer that completes its future. equals, hashCode and toString all
 * cover every one of the three fields.
 */
package app.camera.capture2;

import androidx.annotation.NonNull;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PendingSnapshot {
    public final CallbackToFutureAdapter.Completer completer;
    public final int jpegQuality;
    public final int rotationDegrees;

    public PendingSnapshot(int jpegQuality, int rotationDegrees, @NonNull CallbackToFutureAdapter.Completer completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PendingSnapshot) {
            PendingSnapshot pendingSnapshot = (PendingSnapshot) obj;
            return this.jpegQuality == pendingSnapshot.jpegQuality && this.rotationDegrees == pendingSnapshot.rotationDegrees && this.completer.equals(pendingSnapshot.completer);
        }
        return false;
    }

    public int hashCode() {
        // Folds the two ints in with XOR and multiplication, then XORs in the completer's hash;
        // overflow wraps.
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    @NonNull
    public String toString() {
        return "PendingSnapshot{jpegQuality=" + this.jpegQuality + ", rotationDegrees=" + this.rotationDegrees + ", completer=" + this.completer + "}";
    }
}
