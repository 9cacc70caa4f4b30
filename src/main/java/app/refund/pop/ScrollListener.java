/*
 * Picker listener that turns the position where scrolling settles into the popup's selected reason
 * and label. In repair mode (reasonType 20) it builds a new entry from the fixed repair names and
 * an id derived from the position. Otherwise it takes the entry at that position from reasonList.
 * Intermediate scroll positions are ignored.
 */
package app.refund.pop;

import com.lorvato.fsyuncai.logic.data.RefundReasonEntity;
import com.lorvato.fsyuncai.logic.widget.EasyPickerView;

import java.util.ArrayList;

public final class ScrollListener implements EasyPickerView.OnScrollChangedListener {
    public final int reasonType;
    public final ReasonPopupWindow popup;
    public final ArrayList<RefundReasonEntity> reasonList;

    public ScrollListener(int reasonType, ReasonPopupWindow popup,
                          ArrayList<RefundReasonEntity> reasonList) {
        this.reasonType = reasonType;
        this.popup = popup;
        this.reasonList = reasonList;
    }

    @Override
    public void onScrollFinished(int currentItemPosition) {
        int reasonId;
        // Worked example: position 3 gives reasonId 40. Position 0, or any position outside 1..7,
        // gives 10.
        if (reasonType == 20) {
            switch (currentItemPosition) {
                case 1:
                    reasonId = 20;
                    break;
                case 2:
                    reasonId = 30;
                    break;
                case 3:
                    reasonId = 40;
                    break;
                case 4:
                    reasonId = 50;
                    break;
                case 5:
                    reasonId = 60;
                    break;
                case 6:
                    reasonId = 70;
                    break;
                case 7:
                    reasonId = 80;
                    break;
                default:
                    reasonId = 10;
                    break;
            }
            // The position must be 0 to 7, because the repair list has exactly eight names; a
            // larger index throws IndexOutOfBoundsException.
            ReasonPopupWindow.setSelectedReason(popup, new RefundReasonEntity(0, "维修", ReasonPopupWindow.getRepairReasonNames(popup).get(currentItemPosition), reasonId));
            ReasonPopupWindow.setSelectedReasonName(popup, ReasonPopupWindow.getRepairReasonNames(popup).get(currentItemPosition));
        } else {
            // This relies on reasonNames and reasonList having the same order and length, which
            // the popup's constructor guarantees by adding one label per entry.
            ReasonPopupWindow.setSelectedReason(popup, reasonList.get(currentItemPosition));
            ReasonPopupWindow.setSelectedReasonName(popup, ReasonPopupWindow.getReasonNames(popup).get(currentItemPosition));
        }
    }

    @Override
    public void onScrollChanged(int currentItemPosition) {

    }
}
