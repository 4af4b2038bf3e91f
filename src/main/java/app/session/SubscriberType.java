/*
 * Lists the three subscriber kinds; DependencyContinuation keeps the current one in type.
 */
package app.session;

public enum SubscriberType {
    CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
}
