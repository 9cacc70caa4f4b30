package com.lorvato.fsyuncai.order.ui.balance.invoice;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.lorvato.fsyuncai.order.entity.InvoiceEntity;

/**
 * The invoice forms of the checkout and their presenter (no file declared it; written from
 * SignInvoiceFragment, OrdinaryInvoiceFragment, VerifiedInvoiceFragment and InvoiceActitivty).
 * Each form calls its own names for the same two jobs: load the saved titles of a type ("10"
 * ordinary, "20" value-added) and save the confirmed one.
 */
public interface InvoiceContract {

    interface View2 {
        RxAppCompatActivity getHostActivity();

        default void setPresenter(Presenter presenter) {
            setPresenter((Object) presenter);
        }

        default void setPresenter(Object presenter) {
        }

        default void showInvoiceData(InvoiceEntity invoiceEntity) {
        }

        default void showInvoice(InvoiceEntity invoice) {
        }

        default void finishWithResult() {
        }

        default void onViewDetached() {
        }
    }

    interface Presenter {
        void loadInvoiceInfo(String invoiceType);

        void setInvoiceType(String invoiceType);

        void loadInvoice(String invoiceType);

        void saveInvoiceInfo(String invoiceType, InvoiceEntity invoiceEntity);

        void saveInvoice(String invoiceType, InvoiceEntity invoiceEntity);
    }
}
