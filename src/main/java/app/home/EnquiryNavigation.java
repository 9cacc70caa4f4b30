/*
 * Stateless action, shared through INSTANCE, that opens the same enquiry creator route as
 * EnquiryCreatorAction. HomeHelper.openDistrictModule runs it behind the login guard for module
 * type 80.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import router.RouterHelper;

public final class EnquiryNavigation extends Lambda<Unit> implements Function0<Unit> {
    public static final EnquiryNavigation INSTANCE = new EnquiryNavigation();

    public EnquiryNavigation() {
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
