/*
 * Kotlin function reference bound to a SalariedEmpCashBankListFragment that, when called with a
 * position and a BankItem, opens SalariedEmpAddBankAccountActivity. The generic two-argument
 * invoke unboxes its arguments, hands them to the typed invoke and returns Unit. The typed invoke
 * fills the intent with the fragment's salaried config, the item's id and the maximum bank
 * document count, then starts the activity from the fragment.
 */
package app.employment;

import android.content.Intent;

import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity;
import com.nordavex.app.salaried.model.response.Bank;
import com.nordavex.app.salaried.model.response.BankItem;
import com.nordavex.app.salaried.model.response.Data;
import com.nordavex.app.salaried.model.response.SalariedCashConfig;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankEditReference extends FunctionReference implements Function2 {
    public BankEditReference(Object receiver) {
        // Arity 2 with the fragment as bound receiver; the name and signature strings describe
        // onBankEdit taking an int and a BankItem and returning void.
        super(2, receiver, SalariedEmpCashBankListFragment.class, "onBankEdit", "onBankEdit(ILcom/nordavex/app/salaried/model/response/BankItem;)V", 0);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The first argument must be a Number and the second a BankItem or null, otherwise the
        // casts throw ClassCastException.
        invoke(((Number) first).intValue(), (BankItem) second);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, BankItem item) {
        SalariedEmpCashBankListFragment fragment = (SalariedEmpCashBankListFragment) this.receiver;
        Intent intent = new Intent(fragment.getContext(), SalariedEmpAddBankAccountActivity.class);
        SalariedCashConfig salariedConfig = fragment.getSalariedConfig();
        if (salariedConfig != null) {
            intent.putExtra("salaried_config", salariedConfig);
        }
        Integer maxBankDocs = null;
        // A null item still puts the bank_item_id key, with a null value.
        intent.putExtra("bank_item_id", item != null ? item.getId() : null);
        SalariedCashConfig config = fragment.getSalariedConfig();
        if (config != null) {
            Data data = config.getData();
            if (data != null) {
                Bank bank = data.getBank();
                if (bank != null) {
                    String maxBankDocument = bank.getMaxBankDocument();
                    if (maxBankDocument != null) {
                        // A value such as "5" gives 5; non-numeric text throws
                        // NumberFormatException, so no activity is started.
                        maxBankDocs = Integer.parseInt(maxBankDocument);
                    }
                }
            }
        }
        // The extra stays null when the config, its data, its bank or the document count is null.
        intent.putExtra("max_bank_docs", maxBankDocs);
        fragment.startActivity(intent);
    }
}
