/*
 * Concrete two-way binding for the vehicle details form. setPageNavigator and setBackHandler store
 * their view model, set a dirty bit and ask for a rebind. executeBindings then reads the Bike from
 * pageNavigator's holder LiveData and the progress flag from backHandler's LiveData, and
 * subscribes to both. It writes the brand and model visibility, the model text and four radio
 * states. Text typed into nameEdit flows the other way through ModelWatcher into the current
 * VehicleInfo.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import adapters.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.model.AssetHolder;
import app.model.Bike;
import app.model.VehicleInfo;
import app.creditlimit.contact.AssetDetailsViewModel;
import app.creditlimit.contact.ProgressViewModel;

/**
 * Binds the vehicle details layout: whether a two-wheeler is owned, its brand and model, and the
 * plan to buy. These values are read from pageNavigator.getLaptopResult(), and a progress flag comes
 * from backHandler. Views are passed to IncomeDetailsBinding under that class's field names, so
 * nameEdit carries the model text and the four radio fields carry the two yes/no answers.
 */
public final class VehicleDetailsBinding extends IncomeDetailsBinding {

    /**
     * Children with no binding expression go to slots 9–35; slots 0–8 are views tagged for
     * binding, which mapBindings fills from those tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.iv_logo, 9);
        viewIds.put(R.id.tv_title, 10);
        viewIds.put(R.id.lay_fragment, 11);
        viewIds.put(R.id.gl_start, 12);
        viewIds.put(R.id.gl_end, 13);
        viewIds.put(R.id.tv_two_wheeler, 14);
        viewIds.put(R.id.rg_two_wheeler, 15);
        viewIds.put(R.id.view_yes, 16);
        viewIds.put(R.id.tv_brand_name, 17);
        viewIds.put(R.id.lay_brand, 18);
        viewIds.put(R.id.tv_brand_value, 19);
        viewIds.put(R.id.et_other_brand, 20);
        viewIds.put(R.id.tv_model, 21);
        viewIds.put(R.id.lay_model, 22);
        viewIds.put(R.id.et_vehicle_number, 23);
        viewIds.put(R.id.et_state, 24);
        viewIds.put(R.id.et_code, 25);
        viewIds.put(R.id.et_series, 26);
        viewIds.put(R.id.et_number, 27);
        viewIds.put(R.id.tv_state_example, 28);
        viewIds.put(R.id.tv_number_error, 29);
        viewIds.put(R.id.view_no, 30);
        viewIds.put(R.id.tv_plan, 31);
        viewIds.put(R.id.rg_plan_buy, 32);
        viewIds.put(R.id.tv_prev, 33);
        viewIds.put(R.id.view_divider, 34);
        viewIds.put(R.id.tv_next, 35);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutBrand;
    /**
     * layoutModel gets true from setViewVisibility only when the bike status is set and FALSE,
     * while layoutBrand gets true only when it is TRUE.
     */
    @NonNull
    public final ConstraintLayout layoutModel;
    // variables
    public ModelWatcher modelWatcher = new ModelWatcher();
    /**
     * Dirty bits: 0x1 holder LiveData changed, 0x2 progress LiveData changed, 0x4 pageNavigator
     * set, 0x8 backHandler set, 0x10 full refresh. Bits 0x20 to 0x100 are added only to
     * executeBindings' local copy. modelWatcher above is one shared listener, added to nameEdit on
     * full refreshes.
     */
    public long dirtyFlags = -1L;

    public VehicleDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root, eight tagged views and 27 mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIds));
    }

    private VehicleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so this order must match the IncomeDetailsBinding
        // constructor's parameter order.
        super(bindingComponent, root
            , (AppCompatEditText) bindings[25]
            , (AppCompatEditText) bindings[27]
            , (AppCompatEditText) bindings[20]
            , (AppCompatEditText) bindings[26]
            , (AppCompatEditText) bindings[24]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[1]
            , (RadioGroup) bindings[32]
            , (RadioGroup) bindings[15]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[10]
        );
        AppCompatTextView etVehicleNumber = (AppCompatTextView) bindings[23];
        Guideline glEnd = (Guideline) bindings[13];
        Guideline glStart = (Guideline) bindings[12];
        AppCompatImageView ivLogo = (AppCompatImageView) bindings[9];
        NestedScrollView layFragment = (NestedScrollView) bindings[11];
        AppCompatTextView tvBrandName = (AppCompatTextView) bindings[17];
        AppCompatTextView tvModel = (AppCompatTextView) bindings[21];
        AppCompatTextView tvPlan = (AppCompatTextView) bindings[31];
        AppCompatTextView tvStateExample = (AppCompatTextView) bindings[28];
        AppCompatTextView tvTwoWheeler = (AppCompatTextView) bindings[14];
        View viewDivider = (View) bindings[34];
        View viewNo = (View) bindings[30];
        View viewYes = (View) bindings[16];
        // Binding tags are cleared once each bound view is held in a field.
        super.designationLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutBrand = (ConstraintLayout) bindings[2];
        this.layoutBrand.setTag(null);
        this.layoutModel = (ConstraintLayout) bindings[6];
        this.layoutModel.setTag(null);
        super.nameEdit.setTag(null);
        super.salariedRadio.setTag(null);
        super.selfEmployedRadio.setTag(null);
        super.maleRadio.setTag(null);
        super.femaleRadio.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x10 and schedules the first pass, which also installs ModelWatcher.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both read masks, 0x15 and 0x1a, and is the only bit that gates the text
            // watcher. A full pass therefore re-reads both view models and reinstalls the watcher.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the holder LiveData,
        // 1 for the progress LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangePageNavigatorLaptopResult((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeBackHandlerProgressState((LiveData) object, fieldId);
        }
        // Any other slot id reports no change, so no rebind follows.
        return false;
    }
    // fieldId 0 means the whole value changed
    private boolean onChangePageNavigatorLaptopResult(androidx.lifecycle.LiveData pageNavigatorLaptopResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the bit set above.
            return true;
        }
        return false;
    }
    private boolean onChangeBackHandlerProgressState(LiveData backHandlerProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setPageNavigator(ProgressViewModel pageNavigator) {
        this.pageNavigator = pageNavigator;
        synchronized (this) {
            // 0x4 falls under mask 0x15 only, so only the holder-driven views are recomputed.
            dirtyFlags |= 0x4L;
        }
        // Tells this binding's own property listeners that the variable with this id changed.
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public final void setBackHandler(AssetDetailsViewModel backHandler) {
        this.backHandler = backHandler;
        synchronized (this) {
            // 0x8 falls under mask 0x1a only, so only the progress-driven layout is recomputed.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets new bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass sees one consistent value.
        ProgressViewModel pageNavigator = this.pageNavigator;
        AssetDetailsViewModel backHandler = this.backHandler;
        LiveData pageNavigatorLaptopResult = null;
        AssetHolder pageNavigatorLaptopResultD = null;
        Bike holderGetBike = null;
        VehicleInfo bikeGetInfo = null;
        Boolean bikeGetPlanToBuy = null;
        Boolean bikeGetStatus = null;
        String bikeGetInfoGetModel = null;
        boolean bikeGetPlanToBuyNotNull = false;
        boolean bikeGetStatusNotNull = false;
        boolean safeUnboxPlanToBuy = false;
        boolean safeUnboxStatus = false;
        boolean statusChecked = false;
        LiveData backHandlerProgressState = null;
        boolean safeUnboxProgressState = false;
        boolean notPlanToBuy = false;
        boolean notStatus = false;
        boolean statusFalse = false;
        boolean planToBuyFalse = false;

        // 0x15 covers a holder LiveData change, a new pageNavigator or a full refresh. Each link
        // in the chain is null-checked, so a missing link leaves the derived values null.
        if ((dirtyFlags & 0x15L) != 0) {
                if (pageNavigator != null) {
                    // read pageNavigator.getLaptopResult()
                    pageNavigatorLaptopResult = pageNavigator.getLaptopResult();
                }
                // Observes the current LiveData in slot 0, or drops the old one when it is null,
                // so a new holder value later sets bit 0x1. LiveData is only observed while the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, pageNavigatorLaptopResult);
                if (pageNavigatorLaptopResult != null) {
                    // read pageNavigator.getLaptopResult().getValue()
                    pageNavigatorLaptopResultD = (AssetHolder) pageNavigatorLaptopResult.getValue();
                }
                if (pageNavigatorLaptopResultD != null) {
                    // read pageNavigator.getLaptopResult().getValue().getBike()
                    holderGetBike = pageNavigatorLaptopResultD.getBike();
                }
                if (holderGetBike != null) {
                    bikeGetPlanToBuy = holderGetBike.getPlanToBuy();
                    bikeGetStatus = holderGetBike.getStatus();
                    bikeGetInfo = holderGetBike.getInfo();
                }

                // safeUnbox maps null to false, so a missing planToBuy reads like FALSE here; the
                // not-null flags below keep the two cases apart.
                safeUnboxPlanToBuy = ViewDataBinding.safeUnbox(bikeGetPlanToBuy);
                bikeGetPlanToBuyNotNull = (bikeGetPlanToBuy) != (null);
                bikeGetStatusNotNull = (bikeGetStatus) != (null);
                safeUnboxStatus = ViewDataBinding.safeUnbox(bikeGetStatus);
            // Bit 0x100 or 0x80 records whether planToBuy is set, and 0x40 or 0x20 whether status
            // is set; only 0x100 and 0x40 are tested below.
            if((dirtyFlags & 0x15L) != 0) {
                if(bikeGetPlanToBuyNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(bikeGetStatusNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (bikeGetInfo != null) {
                    // read pageNavigator.getLaptopResult().getValue().getBike().getInfo().getModel()
                    bikeGetInfoGetModel = bikeGetInfo.getModel();
                }
                // Status TRUE checks femaleRadio and gives layoutBrand true; null or FALSE gives
                // false.
                statusChecked = safeUnboxStatus;
        }
        // 0x1a covers a progress LiveData change, a new backHandler or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (backHandler != null) {
                    // read backHandler.progressState
                    backHandlerProgressState = backHandler.getProgressState();
                }
                // Same registration as slot 0, so a new progress value sets bit 0x2.
                updateLiveDataRegistration(1, backHandlerProgressState);
                // A null LiveData or a null value both unbox to false.
                safeUnboxProgressState = ViewDataBinding.safeUnbox(backHandlerProgressState != null ? (Boolean) backHandlerProgressState.getValue() : null);
        }
        // The negation is computed only when planToBuy is set; otherwise notPlanToBuy stays false.
        if((dirtyFlags & 0x100L) != 0) {
                notPlanToBuy = !safeUnboxPlanToBuy;
        }
        if((dirtyFlags & 0x40L) != 0) {
                notStatus = !safeUnboxStatus;
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // a value counts as "no" only when it is set and false
                statusFalse = bikeGetStatusNotNull ? notStatus : false;
                // Worked case: planToBuy null gives planToBuyFalse false and safeUnboxPlanToBuy
                // false, so neither plan radio is checked; FALSE checks salariedRadio and TRUE
                // checks selfEmployedRadio.
                planToBuyFalse = bikeGetPlanToBuyNotNull ? notPlanToBuy : false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Views are written only under their own mask, so a progress change leaves the
            // holder-driven views untouched.
            BindingAdaptersKt.setViewVisibility(this.designationLayout, safeUnboxProgressState);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdaptersKt.setViewVisibility(this.layoutBrand, statusChecked);
            // Worked case: status FALSE gives statusChecked false and statusFalse true, so
            // maleRadio is checked and layoutModel gets true. Status null gives false to both
            // layouts and both status radios.
            BindingAdaptersKt.setViewVisibility(this.layoutModel, statusFalse);
            // On the first pass the watcher is added after this write, so the initial text is not
            // fed back into the model.
            TextViewBindingAdapter.setText(this.nameEdit, bikeGetInfoGetModel);
            CompoundButtonBindingAdapter.setChecked(this.salariedRadio, planToBuyFalse);
            CompoundButtonBindingAdapter.setChecked(this.selfEmployedRadio, safeUnboxPlanToBuy);
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, statusFalse);
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, statusChecked);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh (0x10) installs the watcher; the null before, on and after
            // callbacks mean only the inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, this.modelWatcher);
        }
    }
    /**
     * Inverse side of the model field: it runs on each text change in nameEdit and copies the text
     * into the current VehicleInfo.
     */
    private class ModelWatcher implements InverseBindingListener {
        @Override
        public void onChange() {
            // pageNavigator.getLaptopResult().getValue().getBike().getInfo()
            VehicleInfo bikeGetInfoJavaLangObjectNullPageNavigatorLaptopResultGetValueGetBikeGetInfo1 = null;
            // pageNavigator.getLaptopResult().getValue()
            AssetHolder pageNavigatorLaptopResultGetValue = null;
            // pageNavigator.getLaptopResult()
            LiveData pageNavigatorLaptopResult = null;
            // pageNavigator.getLaptopResult().getValue().getBike()
            Bike pageNavigatorLaptopResultGetValueGetBike = null;
            // pageNavigator != null
            boolean pageNavigatorJavaLangObjectNull = false;
            // pageNavigator
            ProgressViewModel pageNavigator = null;
            // pageNavigator.getLaptopResult().getValue().getBike() != null
            boolean pageNavigatorLaptopResultGetValueGetBikeJavaLangObjectNull = false;
            // pageNavigator.getLaptopResult() != null
            boolean pageNavigatorLaptopResultJavaLangObjectNull = false;
            // pageNavigator.getLaptopResult().getValue() != null
            boolean pageNavigatorLaptopResultGetValueJavaLangObjectNull = false;
            // pageNavigator.getLaptopResult().getValue().getBike().getInfo()
            VehicleInfo pageNavigatorLaptopResultGetValueGetBikeGetInfo = null;
            // pageNavigator.getLaptopResult().getValue().getBike().getInfo() != null
            boolean pageNavigatorLaptopResultGetValueGetBikeGetInfoJavaLangObjectNull = false;
            // textString
            String textString = null;

            // read the text of the model field
            textString = TextViewBindingAdapter.getTextString(nameEdit);
            // read pageNavigator
            pageNavigator = VehicleDetailsBinding.this.pageNavigator;

            // read pageNavigator != null
            pageNavigatorJavaLangObjectNull = (pageNavigator) != (null);
            // The chain pageNavigator, LiveData, holder, bike, info is walked with a null check at
            // each step; if any link is null, the typed text is dropped.
            if (pageNavigatorJavaLangObjectNull) {

                // read pageNavigator.getLaptopResult()
                pageNavigatorLaptopResult = pageNavigator.getLaptopResult();

                // read pageNavigator.getLaptopResult() != null
                pageNavigatorLaptopResultJavaLangObjectNull = (pageNavigatorLaptopResult) != (null);
                if (pageNavigatorLaptopResultJavaLangObjectNull) {

                    // read pageNavigator.getLaptopResult().getValue()
                    pageNavigatorLaptopResultGetValue = (AssetHolder) pageNavigatorLaptopResult.getValue();

                    // read pageNavigator.getLaptopResult().getValue() != null
                    pageNavigatorLaptopResultGetValueJavaLangObjectNull = (pageNavigatorLaptopResultGetValue) != (null);
                    if (pageNavigatorLaptopResultGetValueJavaLangObjectNull) {

                        // read pageNavigator.getLaptopResult().getValue().getBike()
                        pageNavigatorLaptopResultGetValueGetBike = pageNavigatorLaptopResultGetValue.getBike();

                        // read pageNavigator.getLaptopResult().getValue().getBike() != null
                        pageNavigatorLaptopResultGetValueGetBikeJavaLangObjectNull = (pageNavigatorLaptopResultGetValueGetBike) != (null);
                        if (pageNavigatorLaptopResultGetValueGetBikeJavaLangObjectNull) {

                            // read pageNavigator.getLaptopResult().getValue().getBike().getInfo()
                            pageNavigatorLaptopResultGetValueGetBikeGetInfo = pageNavigatorLaptopResultGetValueGetBike.getInfo();

                            // read pageNavigator.getLaptopResult().getValue().getBike().getInfo() != null
                            pageNavigatorLaptopResultGetValueGetBikeGetInfoJavaLangObjectNull = (pageNavigatorLaptopResultGetValueGetBikeGetInfo) != (null);
                            if (pageNavigatorLaptopResultGetValueGetBikeGetInfoJavaLangObjectNull) {
                                    bikeGetInfoJavaLangObjectNullPageNavigatorLaptopResultGetValueGetBikeGetInfo1 = pageNavigatorLaptopResultGetValueGetBikeGetInfo;
                            }
                        }
                    }
                }
            }
            // Writes into the VehicleInfo held by the LiveData's current value rather than posting
            // a new value to the LiveData.
            if(bikeGetInfoJavaLangObjectNullPageNavigatorLaptopResultGetValueGetBikeGetInfo1 != null) { bikeGetInfoJavaLangObjectNullPageNavigatorLaptopResultGetValueGetBikeGetInfo1.setModel(textString); }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
