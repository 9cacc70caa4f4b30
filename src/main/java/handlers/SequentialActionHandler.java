/*
 * Handles the action by asking the given ApproveAction to open the address page; the handler keeps
 * no state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * SequentialFlag: 存储客户地址.
 */
public final class SequentialActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.openAddress();
    }
}
