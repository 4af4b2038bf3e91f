package command;

/**
 * The command that tells an engine client's controller to stop its session.
 */
public final class StopCommand {
}
