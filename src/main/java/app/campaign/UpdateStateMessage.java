/*
 * A no-argument Kotlin function that builds a log line of the owner's tag, update state and
 * campaign id; the owner's fields are read when invoked, not at construction.
 */
package app.campaign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UpdateStateMessage extends Lambda<String> implements Function0<String> {


    public final ActivityBankAccountConfirmationBinding owner;

    @Override
    @NotNull
    public final String invoke() {
        return owner.tag + " update() : Update State: " + owner.updateState + ", Campaign-id:" + owner.campaignId;
    }

    public UpdateStateMessage(ActivityBankAccountConfirmationBinding owner) {
        super(0);
        this.owner = owner;
    }
}
