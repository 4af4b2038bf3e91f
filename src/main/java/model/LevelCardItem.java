package model;

/**
 * One card of the level pages (user and host): the range startLevel to endLevel, the user's
 * currentLevel, the card's icon (a drawable resource id), the amount still needed for the next
 * level, the progress colour, the progress towards the next level (0 to 1) and whether the range
 * is still above the user's level.
 */
public final class LevelCardItem {
    public final int currentLevel;
    public final int startLevel;
    public final int endLevel;
    public final int icon;
    public final String needAmount;
    public final String color;
    public final float progress;
    public final boolean locked;

    public LevelCardItem(int currentLevel, int startLevel, int endLevel, int icon, String needAmount,
            String color, float progress, boolean locked) {
        this.currentLevel = currentLevel;
        this.startLevel = startLevel;
        this.endLevel = endLevel;
        this.icon = icon;
        this.needAmount = needAmount;
        this.color = color;
        this.progress = progress;
        this.locked = locked;
    }
}
