/*
 * Hosts one invoice form, chosen by the account type. start opens the activity for a result when
 * the user is logged in, and init reads the passed InfoUserChangeEntity from the intent. logic
 * adds the matching fragment to the container and builds its presenter, handing the fragment the
 * same entity object. The ordinary form edits that entity and sends it back with result code 6.
 */
package com.lorvato.fsyuncai.order.ui.balance.invoice;

import android.content.Intent;

import com.dalnevio.repo.art.view.activity.BaseActivity;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.order.R;
import com.lorvato.fsyuncai.order.entity.InfoUserChangeEntity;
import com.lorvato.fsyuncai.order.ui.balance.BalanceFragment;

import app.ext.LoginGuardKt;

public class InvoiceActitivty extends BaseActivity {

    private SignInvoiceFragment signFragment;
    private OrdinaryInvoiceFragment ordinaryFragment;
    private VerifiedInvoiceFragment verifiedFragment;
    private InfoUserChangeEntity infoUserChangeEntity;

    @Override
    public int resLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public void init() {
        // This is null when the extra is missing; the fragments receive it as is, and the ordinary
        // form then creates an empty entity.
        infoUserChangeEntity = (InfoUserChangeEntity)getIntent().getSerializableExtra("infoUserChangeEntity");
    }

    @Override
    public void logic() {
        // Type 10 picks the sign form, 20 the ordinary form and 30 the verified form. Any other
        // value adds no fragment and leaves the container empty.
        if (AccountManager.getUserInfo().accountType() == 10) {
            if (signFragment == null) {
                signFragment = SignInvoiceFragment.newInstance();
                signFragment.setUserChangeInfo(infoUserChangeEntity);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.container, signFragment, SignInvoiceFragment.class.getSimpleName()).commit();
            new SignInvoicePresenter(signFragment,signFragment);
        } else if (AccountManager.getUserInfo().accountType() == 20) {
            if (ordinaryFragment == null) {
                ordinaryFragment = OrdinaryInvoiceFragment.newInstance();
                ordinaryFragment.setUserChangeInfo(infoUserChangeEntity);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.container, ordinaryFragment, SignInvoiceFragment.class.getSimpleName()).commit();
            new OrdinaryInvoicePresenter(ordinaryFragment,ordinaryFragment);
        }else if (AccountManager.getUserInfo().accountType() == 30) {
            if (verifiedFragment == null) {
                verifiedFragment = VerifiedInvoiceFragment.newInstance();
                verifiedFragment.setInvoiceInfo(infoUserChangeEntity);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.container, verifiedFragment, SignInvoiceFragment.class.getSimpleName()).commit();
            new VerifiedInvoicePresenter(verifiedFragment,verifiedFragment);
        }

    }

    public static void start(BalanceFragment fragment, InfoUserChangeEntity infoUserChangeEntity) {
        // When the user is not logged in, nothing opens. Request code 6 is the same number the
        // ordinary form passes to setResult.
        if (LoginGuardKt.isLoggedIn()) {
            Intent intent = new Intent(fragment.requireActivity(), InvoiceActitivty.class);
            intent.putExtra("infoUserChangeEntity",infoUserChangeEntity);
            fragment.startActivityForResult(intent, 6);
        }
    }


}
