package app.event;

/**
 * Posted on the event bus when a daily sign-in finishes: loading is true after a successful
 * sign-in (the Me tab hides its reward badge) and false after a failed one (the Me tab asks for
 * the sign state again).
 */
public final class PersonUiState {
    public final boolean loading;

    public PersonUiState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PersonUiState && ((PersonUiState) obj).loading == loading);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public String toString() {
        return "PersonUiState(loading=" + loading + ")";
    }
}
