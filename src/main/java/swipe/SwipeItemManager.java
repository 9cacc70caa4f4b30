/*
 * Declares the contract for tracking SwipeLayout items: opening and closing them by position,
 * reporting open positions and open layouts, registering and unregistering layouts, and holding
 * one SwipeListener.
 */
package swipe;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import swipeconfig.SwipeConfig.SwipeListener;

/**
 * Keeps track of the swipe layouts and their open positions.
 */
public interface SwipeItemManager {

    ////////////////////////////////////////////
    /////////////////Manipulate//////////////////
    ////////////////////////////////////////////

    void openItem(int position);

    void closeItem(int position);

    void closeAllItems();

    List<Integer> getPositions();

    List<SwipeLayout> getOpenItems();

    /**
     * Tests a single position, while getPositions and getOpenItems report everything currently
     * open.
     */
    boolean isOpen(int position);

    void addSwipeItem(SwipeLayout swipeItem);

    void removeSwipeItem(SwipeLayout swipeItem);

    ////////////////////////////////////////////
    ///////////Communication Avenue/////////////
    ////////////////////////////////////////////

    void setListener(SwipeListener listener);

    SwipeListener getListener();
}
