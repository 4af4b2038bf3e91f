package actions;

/** An action that a live room screen hands to its ActionViewModel (onAction). */
public interface ViewAction {
}
