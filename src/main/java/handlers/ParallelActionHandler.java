/*
 * Handles the action by asking the given ApproveAction to open the bill list; the handler keeps no
 * state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * ParallelFlag: 账单提醒.
 */
public final class ParallelActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.openBillList();
    }
}
