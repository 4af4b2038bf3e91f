package app.runners;

import android.util.Log;

import app.reporting.ReportingCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** A disk write of the reporter's metadata, chosen by kind; kind 3 writes the user id if marked. */
public final class ScheduledWrite implements Runnable {
    public final ReportingCore.Metadata metadata;
    public final int kind;

    public ScheduledWrite(ReportingCore.Metadata metadata, int kind) {
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 3) {
            throw new IllegalStateException("ScheduledWrite kind " + this.kind + " has no write");
        }
        String userId;
        synchronized (this.metadata.userIdRef) {
            if (!this.metadata.userIdRef.isMarked()) {
                return;
            }
            userId = this.metadata.userIdRef.getReference();
            this.metadata.userIdRef.set(userId, false);
        }
        File file = new File(this.metadata.directory, "user-data");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write((userId == null ? "" : userId).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
        }
    }
}
