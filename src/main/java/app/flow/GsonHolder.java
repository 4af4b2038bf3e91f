/*
 * Shares one Gson instance across the app through a mutable static field.
 */
package app.flow;

public abstract class GsonHolder {
    public static com.google.gson.Gson gson = new com.google.gson.Gson();
}
