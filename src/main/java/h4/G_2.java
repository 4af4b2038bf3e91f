package h4;

/** An item of a graph request batch, handled once every response of the batch is in. */
public interface G_2 {
}
