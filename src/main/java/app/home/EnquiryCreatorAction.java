/*
 * Stateless action, shared through INSTANCE, that opens the enquiry creator route.
 * HomeHelper.openShortcut runs it behind the login guard for its new-enquiry shortcut.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import router.RouterHelper;

public final class EnquiryCreatorAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EnquiryCreatorAction INSTANCE = new EnquiryCreatorAction();

    public EnquiryCreatorAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        RouterHelper.getInstance().build("/orderCenter/enquiry/creator").navigation();
    }
}
