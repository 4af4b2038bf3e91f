/*
 * Adds one-shot initialization to AppComponent: building an instance increments the core's
 * createdComponents count, initialize() runs the subclass's onInitialize once and increments
 * initializedComponents, and checkInitialized lets code reject use before that has happened.
 */
package app.events2;

public abstract class ComponentInitializer extends AppComponent {
    public boolean initialized;

    public ComponentInitializer(MeasurementCore app) {
        super(app);
        app.createdComponents++;
    }

    public final void checkInitialized() {
        if(this.initialized == false) {
            throw new IllegalStateException("Not initialized");
        } else {
            return;
        }
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if(this.initialized == true) {
            throw new IllegalStateException("Can\'t initialize twice");
        } else {
            // The flag is set only after onInitialize returns, so if it throws, the component
            // stays uninitialized and initialize can be called again.
            onInitialize();
            this.app.initializedComponents++;
            this.initialized = true;
            return;
        }
    }
}
