package pk;

import model.PkScore;

/** Takes the PK scores each time a score animation of a PkFragment moves them. */
public interface PermissionHandler {
    void updateScore(PkScore score);
}
