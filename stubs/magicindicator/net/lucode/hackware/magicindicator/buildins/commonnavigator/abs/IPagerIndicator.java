/*
 * Stand-in for net.lucode.hackware.magicindicator (not served here).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Lacks the library's onPositionDataProvide.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
