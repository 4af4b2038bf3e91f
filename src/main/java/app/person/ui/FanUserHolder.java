package app.person.ui;

/** The companion of RewardsCenterRuleActivity; it holds nothing. */
public final class FanUserHolder {
}
