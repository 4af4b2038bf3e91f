package sheet;

/** Base of the helpers that place a side sheet against one edge of its parent. */
public abstract class ResourceUtils {
}
