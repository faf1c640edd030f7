/*
 * Drives the main screen's tab bar from a MainViewModel. The model's badge, tab-index and guide
 * LiveData are registered as observed slots 0 to 2. A change in any of them, a new model or a full
 * invalidation sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes a snapshot
 * of the bits and recomputes only the values whose inputs changed: badge visibility, the tab icons
 * and text colours, and which of the tab bar or the guide placeholder is shown. Clicks on the
 * three tab views come back through one callback that passes the tab's source id to the model.
 */
package com.briroria.renrezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orangemedia.renrezo.R;

import androidx.databinding.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {

    /**
     * Only two views are listed here. mapBindings fills slots 1 to 10 from the bound views' own
     * binding tags, and slot 0 is the root, giving the 13 slots requested below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basic_frame, 11);
        sViewsWithIds.put(R.id.limit_sale_layout, 12);
    }
    /**
     * One listener per tab. Each forwards to _internalCallbackOnClick with the id it was built
     * with.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observed LiveData slots: 0 for badge, 1 for tab index and 2
        // for guide. updateLiveDataRegistration and onFieldChange use the same numbers.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.briroria.renrezo.view.custom.LimitSaleLayout) bindings[12]
            , (com.briroria.renrezo.view.custom.LoadingView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that located these views during mapping, now that the views are held in
        // fields.
        this.viewFirstTab.setTag(null);
        this.viewThirdTab.setTag(null);
        this.viewSecondTab.setTag(null);
        this.imageViewFirstTab.setTag(null);
        this.viewTabBar.setTag(null);
        this.imageViewThirdTab.setTag(null);
        this.setBadge.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.viewGuideHidden.setTag(null);
        this.textViewThirdTab.setTag(null);
        this.textViewFirstTab.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll schedules the first pass, because that pass
        // installs them under flag 0x10.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only flag 0x10. Every mask in executeBindings (0x19, 0x1a, 0x1c and 0x1f) includes it,
     * so a full invalidation recomputes every value and also reinstalls the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (2 == variableId) {
            setViewModel((com.briroria.renrezo.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 0x8, which is in the badge, tab and guide masks, so all three
     * LiveData are read and registered again from the new model. notifyPropertyChanged(2) tells
     * observers of this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.briroria.renrezo.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sends a change from a registered LiveData slot to its handler. Slot numbers match the first
     * argument of updateLiveDataRegistration. An unknown slot returns false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadgeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTabIndexLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGuideLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit (badge 0x1, tab index 0x2, guide 0x4) and returns true only
     * for fieldId 0, which means the whole value changed. The true result makes the caller
     * schedule a rebind.
     */
    private boolean onChangeViewModelBadgeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBadgeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabIndexLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabIndexLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGuideLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briroria.renrezo.viewmodel.MainViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBadgeLiveDataGetValue = null;
        java.lang.Boolean viewModelGuideLiveDataGetValue = null;
        boolean viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalse = false;
        int viewModelBadgeLiveDataGetValueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelTabIndexLiveDataInt123Boolean2androidDatabindingAdaptersImageViewBindingGetTabPressDrawableViewModelTabIndexLiveDataGetValueBooleanFalseImageViewImageViewBindingGetTabUnPressDrawableViewModelTabIndexLiveData = null;
        int colorColorGrayColorTextViewFirstTabColorColorMainBlackColorTextViewFirstTabColorColorGray = 0;
        android.graphics.drawable.Drawable viewModelTabIndexLiveDataInt123Boolean2androidDatabindingAdaptersImageViewBindingGetTabPressDrawableViewViewModelTabIndexLiveData = null;
        int colorColorGrayColorTextViewThirdTabColorColorMainBlackColorTextViewThirdTabColorColorGray = 0;
        int viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalseViewVISIBLEViewGONE = 0;
        int viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalseViewVISIBLEViewModelGuideLiveDataGetValu = 0;
        java.lang.Integer viewModelTabIndexLiveDataGetValue1 = null;

        // 0x1f is the union of the five source bits: badge 0x1, tab 0x2, guide 0x4, viewModel 0x8
        // and full invalidation 0x10. Every later mask is a subset of it, so when it is zero
        // nothing is computed or applied.
        long dirtyFlagsAndROOT = dirtyFlags & 0x1fL;
        if (dirtyFlagsAndROOT != 0) {


            // 0x19 is badge | viewModel | full. The badge is recomputed when its LiveData fired,
            // when the model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBadgeLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.badgeLiveData
                        viewModelBadgeLiveData = viewModel.badgeLiveData;
                    }


                    // Registering again on each recompute keeps slot 0 on whichever LiveData the
                    // current model holds. With no model, the registration is given null.
                    updateLiveDataRegistration(0, viewModelBadgeLiveData);


                    if (viewModelBadgeLiveData != null) {
                        // read viewModel.badgeLiveData.getValue()
                        viewModelBadgeLiveDataGetValue = viewModelBadgeLiveData.getValue();
                    }


                    // read unbox(ViewModel.badgeLiveData.getValue())
                    boolean viewModelBadgeLiveDataGetValue7 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeLiveDataGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    // A null or false badge value unboxes to false and gives View.GONE. Only true
                    // shows the badge.
                    if(viewModelBadgeLiveDataGetValue7) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read unbox(ViewModel.badgeLiveData.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBadgeLiveDataGetValueViewVISIBLEViewGONE = ((viewModelBadgeLiveDataGetValue7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is tab | viewModel | full.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTabIndexLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.tabIndexLiveData
                        viewModelTabIndexLiveData = viewModel.tabIndexLiveData;
                    }


                    updateLiveDataRegistration(1, viewModelTabIndexLiveData);


                    if (viewModelTabIndexLiveData != null) {
                        // read viewModel.tabIndexLiveData.getValue()
                        viewModelTabIndexLiveDataGetValue1 = viewModelTabIndexLiveData.getValue();
                    }


                    // read ViewModel.tabIndexLiveData.getValue()==1
                    boolean viewModelTabIndexLiveDataInt123Boolean1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexLiveDataGetValue1)) == (1);
                    // read ViewModel.tabIndexLiveData.getValue()==3
                    boolean viewModelTabIndexLiveDataInt123Boolean2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexLiveDataGetValue1)) == (3);
                    // read unbox(ViewModel.tabIndexLiveData.getValue()==1)
                    boolean viewModelTabIndexLiveDataInt123Boolean1fromUnboxJavaLangObjectViewModelTabIndexLiveDataGetValu = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexLiveDataInt123Boolean1);
                    // read unbox(ViewModel.tabIndexLiveData.getValue()==3)
                    boolean viewModelTabIndexLiveDataInt123Boolean2fromUnboxJavaLangObjectViewModelTabIndexLiveDataGetValu = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTabIndexLiveDataInt123Boolean2);
                // safeUnbox turns a null index into 0, so before a tab is chosen neither the first
                // nor the third tab is highlighted.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTabIndexLiveDataInt123Boolean1fromUnboxJavaLangObjectViewModelTabIndexLiveDataGetValu) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Example: index 3 gives the third tab main_black text and the my icon, while the
                // first tab gets gray and homepage_theme_unpress. Index 2 leaves both tabs gray
                // with unpressed icons.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTabIndexLiveDataInt123Boolean2fromUnboxJavaLangObjectViewModelTabIndexLiveDataGetValu) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ViewModel.tabIndexLiveData.getValue()==1 ? @color/main_black : @color/gray
                    colorColorGrayColorTextViewFirstTabColorColorMainBlackColorTextViewFirstTabColorColorGray = ((viewModelTabIndexLiveDataInt123Boolean1fromUnboxJavaLangObjectViewModelTabIndexLiveDataGetValu) ? (getColorFromResource(textViewFirstTab, R.color.main_black)) : (getColorFromResource(textViewFirstTab, R.color.gray)));
                    // read ViewModel.tabIndexLiveData.getValue()==3 ? @color/main_black : @color/gray
                    colorColorGrayColorTextViewThirdTabColorColorMainBlackColorTextViewThirdTabColorColorGray = ((viewModelTabIndexLiveDataInt123Boolean2fromUnboxJavaLangObjectViewModelTabIndexLiveDataGetValu) ? (getColorFromResource(textViewThirdTab, R.color.main_black)) : (getColorFromResource(textViewThirdTab, R.color.gray)));
                    // read ViewModel.tabIndexLiveData.getValue()==1 ? @drawable/homepage_theme : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewFirstTab.getContext(),R.drawable.homepage_theme_unpress)
                    viewModelTabIndexLiveDataInt123Boolean2androidDatabindingAdaptersImageViewBindingGetTabPressDrawableViewModelTabIndexLiveDataGetValueBooleanFalseImageViewImageViewBindingGetTabUnPressDrawableViewModelTabIndexLiveData = ((viewModelTabIndexLiveDataInt123Boolean1fromUnboxJavaLangObjectViewModelTabIndexLiveDataGetValu) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewFirstTab.getContext(), R.drawable.homepage_theme)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewFirstTab.getContext(), R.drawable.homepage_theme_unpress)));
                    // read ViewModel.tabIndexLiveData.getValue()==3 ? @drawable/my : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewThirdTab.getContext(),R.drawable.my_unpress)
                    viewModelTabIndexLiveDataInt123Boolean2androidDatabindingAdaptersImageViewBindingGetTabPressDrawableViewViewModelTabIndexLiveData = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewThirdTab.getContext(), (viewModelTabIndexLiveDataInt123Boolean2fromUnboxJavaLangObjectViewModelTabIndexLiveDataGetValu) ? (R.drawable.my) : (R.drawable.my_unpress));
            }
            // 0x1c is guide | viewModel | full.
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGuideLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.guideLiveData
                        viewModelGuideLiveData = viewModel.guideLiveData;
                    }


                    updateLiveDataRegistration(2, viewModelGuideLiveData);


                    if (viewModelGuideLiveData != null) {
                        // read viewModel.guideLiveData.getValue()
                        viewModelGuideLiveDataGetValue = viewModelGuideLiveData.getValue();
                    }


                    // read ViewModel.guideLiveData.getValue() == false
                    viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGuideLiveDataGetValue) == false;
                // A null guide value unboxes to false and is handled like false: the four tab-bar
                // views go GONE and viewGuideHidden goes VISIBLE. True reverses both.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalse) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.guideLiveData.getValue() == false ? View.GONE : View.VISIBLE
                    viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalseViewVISIBLEViewGONE = ((viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.guideLiveData.getValue() == false ? View.VISIBLE : View.GONE
                    viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalseViewVISIBLEViewModelGuideLiveDataGetValu = ((viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are installed only on a full invalidation, not on data changes, because the
        // callback objects are final and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.viewFirstTab.setOnClickListener(mCallback1);
            this.viewThirdTab.setOnClickListener(mCallback3);
            this.viewSecondTab.setOnClickListener(mCallback2);
        }
        // Each block applies results under the same mask that computed them, so a view is only
        // touched when one of its inputs changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.viewFirstTab.setVisibility(viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalseViewVISIBLEViewGONE);
            this.viewThirdTab.setVisibility(viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalseViewVISIBLEViewGONE);
            this.viewSecondTab.setVisibility(viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalseViewVISIBLEViewGONE);
            this.viewTabBar.setVisibility(viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalseViewVISIBLEViewGONE);
            this.viewGuideHidden.setVisibility(viewModelGuideLiveDataViewModelGuideLiveDataGetValueBooleanFalseViewVISIBLEViewModelGuideLiveDataGetValu);
        }
        // Only the first and third tabs change their image and text colour. Each colour is
        // resolved through its own text view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewFirstTab, viewModelTabIndexLiveDataInt123Boolean2androidDatabindingAdaptersImageViewBindingGetTabPressDrawableViewModelTabIndexLiveDataGetValueBooleanFalseImageViewImageViewBindingGetTabUnPressDrawableViewModelTabIndexLiveData);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewThirdTab, viewModelTabIndexLiveDataInt123Boolean2androidDatabindingAdaptersImageViewBindingGetTabPressDrawableViewViewModelTabIndexLiveData);
            this.textViewFirstTab.setTextColor(colorColorGrayColorTextViewFirstTabColorColorMainBlackColorTextViewFirstTabColorColorGray);
            this.textViewThirdTab.setTextColor(colorColorGrayColorTextViewThirdTabColorColorMainBlackColorTextViewThirdTabColorColorGray);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.setBadge.setVisibility(viewModelBadgeLiveDataGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.setSelectedTab(sourceId): each tab's click selects its index (1, 2 or 3)
        com.briroria.renrezo.viewmodel.MainViewModel viewModel = mViewModel;
        // Before a model is set, tab clicks do nothing.
        if (viewModel != null) {
            viewModel.setSelectedTab(sourceId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
