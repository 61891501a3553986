package app.address

import androidx.compose.material3.i1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import app.ui.lambda.ComposableLambdas
import app.ui.layout.BoxChildData
import app.ui.layout.BoxLayout
import app.ui.layout.ProofPickerCallback
import app.ui.materialize.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import app.ui.support.LayoutGroupSupport
import app.ui.support.LayoutNodeSupport
import core.context.ComposeUiNodeFactory
import kotlin.jvm.internal.Lambda
import app.model.CollegeIdType
import validation.Profession

class OnboardingPageContent(
    val isLoading: Boolean,
    val pagerState: PagerState,
    val dirty: Int,
    val state: PersonalDetailsState,
    val profession: Profession,
    val highestQualificationMasterData: List<CollegeIdType>,
    val onUiEvent: (PersonalDetailsEvent) -> Unit,
    val mobileNumber: String,
    val residenceTypeMasterData: List<CollegeIdType>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller reports no argument change and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // This group wraps the loading branch so the pager's slots stay at the same position
        // whether or not the loading box is emitted.
        composer.startReplaceableGroup(1800712977)
        if (isLoading) {
            // Full-size box layout node holding a centered progress indicator
            val fillMaxSize = ProofPickerCallback.fillMaxSize()
            composer.startReplaceableGroup(733328855)
            val boxAlignment = BoxLayout.rememberMeasurePolicy(ComposeUiNodeFactory.topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val nodeFactory = ComposeUiNode.factory
            val materializer = ModifierMaterializer.materializerOf(fillMaxSize)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only on first insertion; on recomposition the node already in
            // the slot table is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Each setter runs only when its value differs from the one stored for this node.
            Updater<ComposeUiNode>(composer).set(boxAlignment, ComposeUiNode.setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.setDensity)
            Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.setLayoutDirection)
            val updater = LayoutNodeSupport.updateViewConfiguration(composer, viewConfiguration, ComposeUiNode.setViewConfiguration, composer, "composer", composer)
            materializer.invoke(updater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(1453619682)
            val centered = BoxChildData(ComposeUiNodeFactory.center, NoInspectorInfo)
            i1_2.a(centered,0L,0.0f,0L,0,composer,0,30)
            LayoutGroupSupport.endLayout(composer)
        }
        composer.endReplaceableGroup()
        val fillMaxSize2 = ProofPickerCallback.fillMaxSize()
        // The pager has three pages, matching the three handled page indices. The shift moves bits
        // 4–6 of dirty into the slot for the third argument, pagerState. For example, 0x70 becomes
        // 0x380.
        HorizontalPager(3,fillMaxSize2,pagerState,null,null,0,0.0f,null,null,false,false,null,null,ComposableLambdas.wrap(composer,965413730,PagerPageContent(state
        ,profession
        ,highestQualificationMasterData
        ,onUiEvent
        ,dirty,mobileNumber
        ,residenceTypeMasterData))
        ,composer,0x30000036 or ((dirty shl 3) and 0x380),3072,7672)
    }

    class PagerPageContent(
        val state: PersonalDetailsState,
        val profession: Profession,
        val highestQualificationMasterData: List<CollegeIdType>,
        val onUiEvent: (PersonalDetailsEvent) -> Unit,
        val dirty: Int,
        val mobileNumber: String,
        val residenceTypeMasterData: List<CollegeIdType>
    ) : Lambda<Unit>(3), Function3<Int, Composer, Int, Unit> {
        override fun invoke(page: Int, composer: Composer, changed: Int) {
            // If the caller left the page bits unset, they are filled from the composer: 4 means
            // the page index changed and 2 means it is unchanged.
            val dirtyFlags = if ((changed and 0xE) == 0) changed or (if (composer.changed(page)) 4 else 2) else changed
            // The body is skipped only when the page is known unchanged and no other recomposition
            // flag is set.
            if ((dirtyFlags and 0x5B) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Each page remembers its event forwarder until onUiEvent changes
            if (page == 0) {
                composer.startReplaceableGroup(-254092804)
                composer.startReplaceableGroup(1157296644)
                val invalid = composer.changed(onUiEvent)
                var forwarder = composer.rememberedValue()
                // The forwarder is rebuilt only on first composition or when onUiEvent changes.
                // Otherwise the same instance is passed, so the form's argument stays stable.
                if (invalid || forwarder === Composer.Empty) {
                    forwarder = QualificationUiEventForwarder(onUiEvent)
                    composer.updateRememberedValue(forwarder)
                }
                composer.endReplaceableGroup()
                BusinessInformationForm(state
                ,profession
                ,highestQualificationMasterData
                ,forwarder as (PersonalDetailsEvent) -> Unit
                ,composer
                ,(dirty shr 6 and 0xE) or 0x240)
                composer.endReplaceableGroup()
            } else if (page == 1) {
                composer.startReplaceableGroup(-254092652)
                composer.startReplaceableGroup(1157296644)
                val invalid = composer.changed(onUiEvent)
                var forwarder = composer.rememberedValue()
                if (invalid || forwarder === Composer.Empty) {
                    forwarder = MobileUiEventForwarder(onUiEvent)
                    composer.updateRememberedValue(forwarder)
                }
                composer.endReplaceableGroup()
                ContactDetailsSection.ContactDetails(state
                ,mobileNumber
                ,forwarder as (PersonalDetailsEvent) -> Unit
                ,composer
                ,(dirty shr 15 and 0x70) or (dirty shr 6 and 0xE))
                composer.endReplaceableGroup()
            } else if (page == 2) {
                composer.startReplaceableGroup(-254092528)
                composer.startReplaceableGroup(1157296644)
                val invalid = composer.changed(onUiEvent)
                var forwarder = composer.rememberedValue()
                if (invalid || forwarder === Composer.Empty) {
                    forwarder = ResidenceUiEventForwarder(onUiEvent)
                    composer.updateRememberedValue(forwarder)
                }
                composer.endReplaceableGroup()
                AddressScreen.addressForm(state
                ,residenceTypeMasterData
                ,forwarder as (PersonalDetailsEvent) -> Unit
                ,composer
                ,64 or (dirty shr 6 and 0xE))
                composer.endReplaceableGroup()
            } else {
                // Any other page index emits an empty group, so the slot table still records a
                // group for it.
                composer.startReplaceableGroup(-254092404)
                composer.endReplaceableGroup()
            }
        }

        /**
         * This forwarder only delegates to onUiEvent. Each page uses its own forwarder type.
         */
        class QualificationUiEventForwarder(
            val onUiEvent: (PersonalDetailsEvent) -> Unit
        ) : Lambda<Unit>(1), Function1<PersonalDetailsEvent, Unit> {
           override fun invoke(it: PersonalDetailsEvent) {
                onUiEvent(it)
            }
        }

        class MobileUiEventForwarder(
            val onUiEvent: (PersonalDetailsEvent) -> Unit
        ) : Lambda<Unit>(1), Function1<PersonalDetailsEvent, Unit> {
           override fun invoke(it: PersonalDetailsEvent) {
                onUiEvent(it)
            }
        }

        class ResidenceUiEventForwarder(
            val onUiEvent: (PersonalDetailsEvent) -> Unit
        ) : Lambda<Unit>(1), Function1<PersonalDetailsEvent, Unit> {
           override fun invoke(it: PersonalDetailsEvent) {
                onUiEvent(it)
            }
        }
    }
}
