// Stand-in for MagicIndicator 1.7 (not served by Maven Central here): only the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title. onSelected/onDeselected follow the selected page; onEnter/onLeave follow a
 * scroll, with the fraction of the way the title has come into or gone out of selection.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
