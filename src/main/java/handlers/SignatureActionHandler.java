/*
 * Handles the action by asking the given ApproveAction to open certification; the handler keeps no
 * state.
 */
package handlers;

import approve.ui.ActionHandler;
import approve.ui.ApproveAction;

import org.jetbrains.annotations.NotNull;

/**
 * SignatureFlag: 认证.
 */
public final class SignatureActionHandler implements ActionHandler {

    @Override
    public void handle(@NotNull ApproveAction actionContext) {
        actionContext.openCertification();
    }
}
