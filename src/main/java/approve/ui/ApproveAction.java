package approve.ui;

/**
 * What a settings row can open; the handlers call one of these for their flag.
 */
public interface ApproveAction {

    void openAddress();

    void showClearCacheDialog();

    void openCostCenter();

    void openCertification();

    void openAccountInfo();

    void openBillList();

    void openVerifiedPage();

    void openAssociatedAccounts();

    void openAbout();

    void onMemberItemClick();
}
