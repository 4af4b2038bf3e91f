package pk;

import androidx.fragment.app.Fragment;

import model.PkScore;

/**
 * The PK battle score panel: holds the scores that its score animations count up
 * (LiveAnimatorUpdateListener) and hands each new value to its score handler.
 */
public class PkFragment extends Fragment {
    public final PkScore score = new PkScore();
    public PermissionHandler handler;
}
