/*
 * Zero-argument Kotlin function that turns a click into PersonalDetailsEvent.OnNextClicked for the
 * captured callback, carrying the pager's current page. PersonalInfoScreen remembers it keyed on
 * both the callback and the pager state.
 */
package app.address;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageSelectedEmitter extends Lambda implements Function0 {
    public final Function1<PersonalDetailsEvent, Unit> $onUiEvent;
    public final PagerState $pagerState;

    public PageSelectedEmitter(Function1<? super PersonalDetailsEvent, Unit> function1, PagerState pagerState) {
        super(0);
        this.$onUiEvent = (Function1<PersonalDetailsEvent, Unit>) function1;
        this.$pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invokeEvent();
        return Unit.INSTANCE;
    }

    public final void invokeEvent() {
        // getCurrentPage is read at call time, so a pager that moved since this object was built
        // still reports the page now on screen.
        this.$onUiEvent.invoke(new PersonalDetailsEvent.OnNextClicked(this.$pagerState.getCurrentPage()));
    }
}
