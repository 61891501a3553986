/*
 * Restart lambda for one call of PersonalInfoScreen.showPersonalInfo. It captures every argument
 * of that call and, when Compose invokes it with a Composer, calls showPersonalInfo again with the
 * same values. This lets the screen recompose by itself without its caller running again.
 * PersonalInfoScreen registers a new instance through updateScope after each run, so the captured
 * values are always those of the latest call.
 */
package app.address;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import app.model.CollegeIdType;
import androidx.compose.foundation.pager.PagerState;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import validation.Profession;

public final class PersonalInfoContent extends Lambda implements Function2 {
    public final boolean $isLoading;
    public final PagerState $pagerState;
    public final PersonalDetailsState $state;
    public final SnackbarHostState $snackbarHostState;
    public final List<CollegeIdType> $highestQualificationMasterData;
    public final List<CollegeIdType> $residenceTypeMasterData;
    public final String $mobileNumber;
    public final Profession $profession;
    public final Function1<PersonalDetailsEvent, Unit> $onUiEvent;
    /**
     * Change flags that the original call received; they are replayed on restart.
     */
    public final int $$changed;

    /**
     * Arguments arrive in showPersonalInfo's order: the fifth fills
     * $highestQualificationMasterData and the sixth fills $residenceTypeMasterData, whatever the
     * parameter names say.
     */
    public PersonalInfoContent(boolean z, PagerState pagerState, PersonalDetailsState state,
            SnackbarHostState snackbarHostState,
            List<CollegeIdType> list,
            List<CollegeIdType> highestQualificationMasterData,
            String mobileNumber,
            Profession profession,
            Function1<? super PersonalDetailsEvent, Unit> function1,
            int i) {
        // Arity 2 matches the (Composer, Int) shape that Compose uses for restart lambdas.
        super(2);
        this.$isLoading = z;
        this.$pagerState = pagerState;
        this.$state = state;
        this.$snackbarHostState = snackbarHostState;
        this.$highestQualificationMasterData = list;
        this.$residenceTypeMasterData = highestQualificationMasterData;
        this.$mobileNumber = mobileNumber;
        this.$profession = profession;
        this.$onUiEvent = (Function1<PersonalDetailsEvent, Unit>) function1;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Erased Function2 bridge: the first argument must be a Composer and the second a Number,
        // or the casts throw ClassCastException.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them, and the result
        // is passed as the restarted call's flags.
        PersonalInfoScreen.showPersonalInfo(this.$isLoading, this.$pagerState, this.$state, this.$snackbarHostState, this.$highestQualificationMasterData, this.$residenceTypeMasterData, this.$mobileNumber, this.$profession, this.$onUiEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
