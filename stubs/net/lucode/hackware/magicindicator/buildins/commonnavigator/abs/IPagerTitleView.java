// Stand-in for MagicIndicator (not served): a title of the tab strip. A navigator tells it when
// it becomes selected or deselected, and how far (0 to 1) it is entered or left while the pager
// is being dragged.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
