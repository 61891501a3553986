/*
 * A no-argument Kotlin function that, when invoked, builds a log line from the owner's tag and
 * campaign id and the count fixed at construction.
 */
package app.campaign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UpdateCountMessage extends Lambda<String> implements Function0<String> {


    public final ActivityBankAccountConfirmationBinding owner;

    public  final int updateCount;

    @Override
    @NotNull
    public final String invoke() {
        return owner.tag + " update() : State Updates: " + owner.campaignId + ", Count: " + updateCount;
    }

    public UpdateCountMessage(ActivityBankAccountConfirmationBinding owner, int count) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.owner = owner;
        this.updateCount = count;
    }
}
