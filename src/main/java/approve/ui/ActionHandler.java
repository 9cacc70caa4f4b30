/*
 * Callback contract: one handler processes an approval action for its flag.
 */
package approve.ui;

import org.jetbrains.annotations.NotNull;

public abstract interface ActionHandler {

    public abstract void handle(@NotNull ApproveAction actionContext);
}
