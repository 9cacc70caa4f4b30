/*
 * Handles the action by calling onMemberItemClick on the given ApproveAction; the handler keeps no
 * state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * ReturnFlag: 会员认证.
 */
public final class ReturnActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.onMemberItemClick();
    }
}
