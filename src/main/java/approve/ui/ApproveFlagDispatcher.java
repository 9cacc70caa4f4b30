/*
 * Routes an approval flag to the handler registered for it, and hands that handler the
 * ApproveAction given at construction. Each binding pairs an ApproveFlags singleton with an
 * ActionHandler. The constructor fills the shared binding list, and dispatch then walks that list
 * in insertion order. The first binding whose flag equals the argument runs, and no later binding
 * is looked at. A dispatcher must be constructed before dispatch can find any binding, because the
 * list starts empty.
 */
package approve.ui;

import kotlin.jvm.JvmStatic;

import java.util.ArrayList;

import approve.flags.ApproveFlags;

import handlers.AutoApproveActionHandler;
import handlers.ConditionActionHandler;
import handlers.CopyActionHandler;
import handlers.EndActionHandler;
import handlers.ParallelActionHandler;
import handlers.ResubmitActionHandler;
import handlers.ReturnActionHandler;
import handlers.SequentialActionHandler;
import handlers.SignatureActionHandler;
import handlers.StartActionHandler;

import org.jetbrains.annotations.NotNull;

public final class ApproveFlagDispatcher {
    @NotNull
    public static final DispatcherCompanion COMPANION = new DispatcherCompanion();
    @NotNull
    public static final ArrayList<FlagHandlerBinding> handlers = new ArrayList<>();
    @NotNull
    public final ApproveAction action;

    public ApproveFlagDispatcher(@NotNull ApproveAction action) {
        // Kept for dispatch, which passes this same action to whichever handler matches.
        this.action = action;
        // Insertion order decides priority when dispatch scans, because the scan stops at the
        // first match.
        handlers.add(new FlagHandlerBinding(ApproveFlags.ConditionFlag.INSTANCE, new ConditionActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.CopyFlag.INSTANCE, new CopyActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.ReturnFlag.INSTANCE, new ReturnActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.EndFlag.INSTANCE, new EndActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.ParallelFlag.INSTANCE, new ParallelActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.StartFlag.INSTANCE, new StartActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.SignatureFlag.INSTANCE, new SignatureActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.ResubmitFlag.INSTANCE, new ResubmitActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.AutoApproveFlag.INSTANCE, new AutoApproveActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.AutoApproveFlag.INSTANCE, new AutoApproveActionHandler()));
        handlers.add(new FlagHandlerBinding(ApproveFlags.SequentialFlag.INSTANCE, new SequentialActionHandler()));
    }

    // 交给第一个匹配该标记的处理器
    public final void dispatch(@NotNull ApproveFlags flags) {
        // When no binding matches the flag, the loop ends and no handler runs; no error is raised.
        for (FlagHandlerBinding binding : handlers) {
            if (binding.matches(flags)) {
                binding.getStrategy().handle(action);
                break;
            }
        }
    }

    public static final class DispatcherCompanion {

        public DispatcherCompanion() {
        }

        @JvmStatic
        public static void preload() {
        }

    }
}
