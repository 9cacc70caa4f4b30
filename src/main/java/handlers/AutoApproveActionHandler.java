/*
 * Handles the action by asking the given ApproveAction to show its clear-cache dialog; the handler
 * keeps no state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * AutoApproveFlag: 清除缓存.
 */
public final class AutoApproveActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.showClearCacheDialog();
    }
}
