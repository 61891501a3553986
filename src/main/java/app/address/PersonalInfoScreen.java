/*
 * Composable that draws the personal-information step inside
 * AppSnackbarScaffoldKt.SnackbarScaffold, titled from the personal_information string resource. It
 * builds three zero-argument emitters that push PersonalDetailsEvent values into onUiEvent, and
 * remembers each one in the composition. It then hands them to the scaffold together with an
 * OnboardingPageContent body that receives the rest of the state. After the group closes, it
 * registers a PersonalInfoContent so Compose can rerun this function with the same arguments.
 */
package app.address;

import androidx.compose.material3.SnackbarHostState;

import com.nordavex.app.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import app.scaffold.AppSnackbarScaffoldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import validation.Profession;

public final class PersonalInfoScreen {
    public static final void showPersonalInfo(boolean isLoading, PagerState pagerState, PersonalDetailsState state, SnackbarHostState snackbarHostState, List highestQualificationMasterData, List residenceTypeMasterData, String mobileNumber, Profession profession, Function1 onUiEvent, Composer composer, int i) {
        // Everything up to endRestartGroup belongs to one restartable group, and its key must stay
        // fixed so the slot table lines up across recompositions.
        Composer startRestartGroup = composer.startRestartGroup(728479952);
        Modifier.Companion token = Modifier.Companion;
        Modifier modifier = token;
        String title = StringResources_androidKt.stringResource(R.string.personal_information, startRestartGroup, 0);
        // Each event callback is remembered and only recreated when its inputs change.
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean defaultChanged = startRestartGroup.changed(onUiEvent);
        Object defaultValue = startRestartGroup.rememberedValue();
        // getEmpty() marks the first composition, when nothing is stored yet. A changed callback
        // also forces a new emitter, so the emitter never holds an outdated onUiEvent.
        if (defaultChanged || defaultValue == Composer.Companion.getEmpty()) {
            defaultValue = new DefaultEventEmitter(onUiEvent);
            startRestartGroup.updateRememberedValue(defaultValue);
        }
        startRestartGroup.endReplaceableGroup();
        Function0 emitDefault = (Function0) defaultValue;
        startRestartGroup.startReplaceableGroup(511388516);
        // The non-short-circuit | runs both changed() checks every time. Each check records its
        // argument in the slot table, so skipping the second would shift every slot read after it.
        boolean previousChanged = startRestartGroup.changed(onUiEvent) | startRestartGroup.changed(pagerState);
        Object previousValue = startRestartGroup.rememberedValue();
        if (previousChanged || previousValue == Composer.Companion.getEmpty()) {
            previousValue = new PageChangedEmitter(onUiEvent, pagerState);
            startRestartGroup.updateRememberedValue(previousValue);
        }
        startRestartGroup.endReplaceableGroup();
        Function0 emitPrevious = (Function0) previousValue;
        startRestartGroup.startReplaceableGroup(511388516);
        // Same keys as the previous group: a new pager state or callback rebuilds this emitter
        // too, so it reads pages from the current pager.
        boolean nextChanged = startRestartGroup.changed(onUiEvent) | startRestartGroup.changed(pagerState);
        Object nextValue = startRestartGroup.rememberedValue();
        if (nextChanged || nextValue == Composer.Companion.getEmpty()) {
            nextValue = new PageSelectedEmitter(onUiEvent, pagerState);
            startRestartGroup.updateRememberedValue(nextValue);
        }
        startRestartGroup.endReplaceableGroup();
        // The emitters go into the fourth, sixth and eighth scaffold parameters, with null in the
        // fifth and seventh. The flag argument combines i shifted right by nine and masked with 14
        // with a fixed constant.
        AppSnackbarScaffoldKt.SnackbarScaffold(snackbarHostState, modifier, title, emitDefault, null, emitPrevious, null, (Function0) nextValue, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -58972927, true, new OnboardingPageContent(isLoading, pagerState, i, state, profession, highestQualificationMasterData, onUiEvent, mobileNumber, residenceTypeMasterData)), startRestartGroup, (i >> 9) & 14 | 100663344, 80);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can trigger a restart; otherwise
        // the scope needs a lambda that re-enters this function.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PersonalInfoContent(isLoading, pagerState, state, snackbarHostState, highestQualificationMasterData, residenceTypeMasterData, mobileNumber, profession, onUiEvent, i));
        }
    }
}
