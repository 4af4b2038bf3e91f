package config;

/**
 * The companion object of a class, told apart by kind (22 to 29 and 16 in use). It holds no state
 * of its own: callers keep it as their class's companion, read it to have the class loaded, or
 * lock on it.
 */
public final class ConfigHolder {
    public final int kind;

    public ConfigHolder(int kind, int flags) {
        this.kind = kind;
    }
}
