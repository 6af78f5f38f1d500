// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served on Maven Central:
// a tab title (a View) that CommonNavigator tells when its page becomes, or stops being, the
// selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
