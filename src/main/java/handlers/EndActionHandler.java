/*
 * Handles the action by asking the given ApproveAction to open About; the handler keeps no state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * EndFlag: 关于.
 */
public final class EndActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.openAbout();
    }
}
