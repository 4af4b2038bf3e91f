package combo;

/**
 * What a ComboView reports its combo steps and resets to: the gift panel's GiftItemDelegate, which
 * the view reaches back through to send the gift and to show the panel again.
 */
public interface ComboListener {
}
