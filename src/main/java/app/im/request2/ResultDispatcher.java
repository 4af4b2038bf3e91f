/*
 * A MessageCallback bound to a MessageViewModel and the integer kind that handleAction gives it.
 * dispatch casts its result to IMMessage and hands it to publish. publish wraps a non-null message
 * in a MessageEvent and passes it to the owner's removeObserver. Kinds 0 to 4 and the default all
 * take the same path, so kind only picks between branches with identical behaviour.
 */
package app.im.request2;

import callback.MessageCallback;
import app.chat.event.MessageEvent;
import app.model2.IMMessage;

public final class ResultDispatcher implements MessageCallback {
    public final int kind;
    public final MessageViewModel owner;

    public ResultDispatcher(MessageViewModel messageViewModel, int boundKind) {
        this.kind = boundKind;
        this.owner = messageViewModel;
    }

    /**
     * The cast is unchecked. A Comparable that is not an IMMessage, such as a String, throws
     * ClassCastException, while null passes the cast and is dropped in publish.
     */
    public final void dispatch(Comparable result) {
        int boundKind = this.kind;
        switch (boundKind) {
            case 0:
                this.publish((IMMessage) result);
                break;
            case 1:
                this.publish((IMMessage) result);
                break;
            case 2:
                this.publish((IMMessage) result);
                break;
            case 3:
                this.publish((IMMessage) result);
                break;
            case 4:
                this.publish((IMMessage) result);
                break;
            default:
                this.publish((IMMessage) result);
                break;
        }
    }

    // Pushes the updated message to the owning view model.
    public final void publish(IMMessage message) {
        int boundKind = this.kind;

        switch (boundKind) {
            case 0: {
                // A null message produces no event, so a failed update leaves the view model
                // untouched.
                if (message != null) {
                    this.owner.removeObserver(new MessageEvent(message));
                }
                break;
            }
            case 1: {
                if (message != null) {
                    this.owner.removeObserver(new MessageEvent(message));
                }
                break;
            }
            case 2: {
                if (message != null) {
                    this.owner.removeObserver(new MessageEvent(message));
                }
                break;
            }
            case 3: {
                if (message != null) {
                    this.owner.removeObserver(new MessageEvent(message));
                }
                break;
            }
            case 4: {
                if (message != null) {
                    this.owner.removeObserver(new MessageEvent(message));
                }
                break;
            }
            // Kind 5, used for member-agent rejections, and any other value outside 0 to 4 end up
            // here with the same effect.
            default: {
                if (message != null) {
                    this.owner.removeObserver(new MessageEvent(message));
                }
            }
        }
    }
}
