package prefs;

/** A preferences data store by its name; its file is datastore/&lt;name&gt;.preferences_pb. */
public final class PreferenceFile {
    public final String name;

    public PreferenceFile(String name) {
        this.name = name;
    }
}
