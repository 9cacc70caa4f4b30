/*
 * Handles the action by asking the given ApproveAction to open the associated accounts; the
 * handler keeps no state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * ConditionFlag: 关联账号.
 */
public final class ConditionActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.openAssociatedAccounts();
    }
}
