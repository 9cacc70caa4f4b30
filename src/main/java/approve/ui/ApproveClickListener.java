package approve.ui;

/**
 * The settings screen's click proxy: it opens the page of each row (see ApproveAction).
 */
public interface ApproveClickListener extends ApproveAction {
}
