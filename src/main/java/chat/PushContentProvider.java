package chat;

import android.content.Context;

/**
 * A message shown as a centred system row in the chat, with the text it builds for the context.
 */
public interface PushContentProvider {
    CharSequence pushContent(Context context);
}
