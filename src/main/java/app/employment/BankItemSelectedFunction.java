/*
 * Handles a bank row being picked on SalariedPrimaryBankFragment, as a Kotlin function reference
 * bound to that fragment's onItemSelected. invoke unboxes the position, and changeItem rewrites
 * the fragment's state from its bank list: primary flags, the chosen bank's document count and id,
 * and finally the adapter contents. getBankItems is read again at each step.
 */
package app.employment;

import com.nordavex.app.salaried.model.response.BankDocument;
import com.nordavex.app.salaried.model.response.BankItem;

import java.util.Iterator;
import java.util.List;

import app.salaried.adapters.BankAccountSelectionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankItemSelectedFunction
        extends kotlin.jvm.internal.FunctionReferenceImpl
        implements Function1 {
    public BankItemSelectedFunction(Object fragment) {
        // Arity 1, bound receiver, owner class, name and the JVM signature (I)V make this object
        // behave as the reference fragment::onItemSelected taking one int.
        super(
                1,
                fragment,
                SalariedPrimaryBankFragment.class,
                "onItemSelected",
                "onItemSelected(I)V",
                0
        );
    }

    @Override
    public Object invoke(Object position) {
        // The position arrives boxed, so an argument that is not a Number fails the cast.
        changeItem(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    // Marks the bank at the given position as primary and refreshes the list.
    public final void changeItem(int position) {
        SalariedPrimaryBankFragment self =
                (SalariedPrimaryBankFragment) this.receiver;

        List items = self.getBankItems();

        // Clearing every flag first leaves at most one primary: with items [A, B, C] and position
        // 1, the flags end as false, true, false.
        if (items != null) {
            Iterator i = items.iterator();

            while (true) {
                if (!i.hasNext()) {
                    break;
                }

                (
                        (BankItem) i.next()
                ).setPrimary(Boolean.valueOf(false));
            }
        }

        List items2 = self.getBankItems();

        // get throws IndexOutOfBoundsException for a position outside the list.
        BankItem primaryBank =
                items2 != null
                        ? (BankItem) items2.get(position)
                        : null;

        if (primaryBank != null) {
            primaryBank.setPrimary(Boolean.valueOf(true));
        }

        List items3 = self.getBankItems();

        List<BankDocument> docs = null;

        if (items3 != null) {
            BankItem sb =
                    (BankItem) items3.get(position);

            if (sb != null) {
                docs = sb.getDocuments();
            }
        }

        // The count is null, not zero, when the list, the item or its documents are missing; a
        // bank with 2 documents gives 2.
        self.setPrimaryDocumentCount(
                docs != null
                        ? Integer.valueOf(docs.size())
                        : null);

        List items4 = self.getBankItems();

        Long bankId = null;

        if (items4 != null) {
            BankItem selected =
                    (BankItem) items4.get(position);

            if (selected != null) {
                Long id = selected.getId();

                if (id != null) {
                    bankId = Long.valueOf(id.longValue());
                }
            }
        }

        self.setPrimaryBankId(bankId);

        if (self.getBankListAdapter() != null) {
            BankAccountSelectionAdapter provider =
                    self.getBankListAdapter();

            // notifyDataSetChanged redraws every row, since both the old and the new primary row
            // change.
            provider.setItems(self.getBankItems());
            provider.notifyDataSetChanged();
        }
    }
}
