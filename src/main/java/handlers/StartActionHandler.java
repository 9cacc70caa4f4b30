/*
 * Handles the action by asking the given ApproveAction to open the account info; the handler keeps
 * no state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * StartFlag: 个人信息.
 */
public final class StartActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.openAccountInfo();
    }
}
