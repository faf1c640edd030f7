/*
 * Shared main-screen state as LiveData fields that screens set and observe directly; only the
 * selected tab has logic. getSelectedTabLiveData creates that LiveData on first use with tab 1.
 * setSelectedTab writes only when the index differs, so repeating the current tab notifies no one.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.base.SingleLiveEvent;

public class MainViewModel extends BaseViewModel {

    public MutableLiveData<Integer> tabIndexLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> badgeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> guideLiveData = new MutableLiveData<>();
    /**
     * Single-shot events, so a toast or dialog request is delivered as an event and not replayed
     * as lasting state.
     */
    public SingleLiveEvent<Boolean> toastEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Created lazily; read it through getSelectedTabLiveData, since the field is null before the
     * first call.
     */
    public MutableLiveData<Integer> selectedTabLiveData;
    public MutableLiveData<Boolean> isNetworkAvailable = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshUser = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshVip = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshLogos = new MutableLiveData<>();
    public MutableLiveData<Boolean> chargeRemindLiveData = new MutableLiveData<>();


    public MutableLiveData<Integer> getSelectedTabLiveData() {
        if (null == selectedTabLiveData) {
            selectedTabLiveData = new MutableLiveData<>();
            // setValue requires the main thread, so the first access must happen there.
            selectedTabLiveData.setValue(1);
        }
        return selectedTabLiveData;
    }

    public void setSelectedTab(int index) {
        Integer value = getSelectedTabLiveData().getValue();
        if (value != null && value == index) {
            return;
        }
        getSelectedTabLiveData().setValue(index);
    }
}
