package app.events;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.guard.ComponentRegistry;
import h4.w_2;

/**
 * The app-event store on disk: the events not sent yet, kept per AttributeKey in one file of
 * the app's private storage between launches.
 */
public final class HomeViewHolder {
    public static final String FILE_NAME = "AppEventsLogger.persistedevents";

    private HomeViewHolder() {
    }

    /**
     * Reads the stored events and deletes the file, so each event is read once. A missing or
     * unreadable file gives an empty store.
     */
    public static synchronized ParamListStore loadStore() {
        Context context = w_2.g();
        ParamListStore store = null;
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(context.openFileInput(FILE_NAME)))) {
            store = (ParamListStore) in.readObject();
        } catch (FileNotFoundException e) {
            // Nothing stored yet.
        } catch (Exception e) {
            ComponentRegistry.handleThrowable(HomeViewHolder.class, e);
        } finally {
            context.getFileStreamPath(FILE_NAME).delete();
        }
        return store != null ? store : new ParamListStore();
    }

    /** Writes the whole store, replacing the file. */
    public static synchronized void saveStore(ParamListStore store) {
        Context context = w_2.g();
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(context.openFileOutput(FILE_NAME, 0)))) {
            out.writeObject(store);
        } catch (Exception e) {
            context.getFileStreamPath(FILE_NAME).delete();
            ComponentRegistry.handleThrowable(HomeViewHolder.class, e);
        }
    }
}
