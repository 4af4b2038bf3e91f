package events;

/**
 * What became of a permission prompt a screen showed: Granted, Rejected, Ignored or Dismissed.
 */
public abstract class PermissionResult {
}
