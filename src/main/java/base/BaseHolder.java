package base;

import app.startup.StartupBase;

/**
 * Adds nothing to StartupBase, so subclasses get exactly its behaviour.
 */
public abstract class BaseHolder extends StartupBase {
}
