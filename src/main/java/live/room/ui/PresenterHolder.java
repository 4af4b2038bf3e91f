/*
 * Keeps one VideoChatPresenter reference, fixed when the holder is built.
 */
package live.room.ui;

public final class PresenterHolder {
   public final VideoChatPresenter presenter;

   public PresenterHolder(VideoChatPresenter presenter) {
      this.presenter = presenter;
   }
}
