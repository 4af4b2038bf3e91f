package app.common;

import android.content.Context;

import app.menu.MenuItemCallback;
import app.menu.MenuListDialog;

import com.sysaro.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The action sheet of a moment or of a reply on the moment details screen. Each row carries an
 * action index for the callback: 0 reply, 1 delete, 2 report, 3 not interested, 4 copy, 5 block
 * the author. A moment's author gets delete; anyone else report, not interested and block (copy
 * takes a reply's or comment's text: CommentMenuCallback). A reply's sheet (shown to its author)
 * offers reply, copy and delete.
 */
public final class MenuSheetHelper {
    private MenuSheetHelper() {
    }

    public static void show(Context context, boolean isOwner, MenuItemCallback callback, boolean isMoment) {
        List<String> labels = new ArrayList<>();
        List<Integer> actions = new ArrayList<>();
        if (!isMoment) {
            add(labels, actions, context.getString(R.string.moment_reply), 0);
            add(labels, actions, context.getString(R.string.moment_copy), 4);
        }
        if (isOwner || !isMoment) {
            add(labels, actions, context.getString(R.string.moment_delete), 1);
        } else {
            add(labels, actions, context.getString(R.string.moment_report), 2);
            add(labels, actions, context.getString(R.string.moment_not_interested), 3);
            add(labels, actions, context.getString(R.string.moment_block), 5);
        }
        new MenuListDialog(labels.toArray(new String[0]), i -> callback.onMenuItemSelected(actions.get(i)))
                .showDialog(context, null);
    }

    private static void add(List<String> labels, List<Integer> actions, String label, int action) {
        labels.add(label);
        actions.add(action);
    }
}
