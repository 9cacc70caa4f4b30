/*
 * Handles the action by asking the given ApproveAction to open the cost centre; the handler keeps
 * no state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * ResubmitFlag: 成本中心查看.
 */
public final class ResubmitActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.openCostCenter();
    }
}
