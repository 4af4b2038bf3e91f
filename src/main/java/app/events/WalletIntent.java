package app.events;

/**
 * A request of the wallet screens to their view model: read the balance, read the point ratio or
 * exchange points for coins.
 */
public abstract class WalletIntent {
}
