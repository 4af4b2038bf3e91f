package com.sysaro.live.model;

/**
 * Read-only contract for an item shown in an animation, giving display text and images plus reward
 * outcome values.
 */
public interface AnimItemModel {
    public String getTag();

    public String getDisplayIconUrl();

    public String getDisplayName();

    public String getDisplayAvatar();

    public boolean isLuckyReward();

    public int getWinType();

    public int getBackNum();
}
