// Stand-in for the title interface of the tab-indicator library MagicIndicator: a tab told when
// it becomes the selected one and when it stops being it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
