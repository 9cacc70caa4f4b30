/*
 * Handles the action by asking the given ApproveAction to open the verified page; the handler
 * keeps no state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * CopyFlag: 实名认证.
 */
public final class CopyActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.openVerifiedPage();
    }
}
