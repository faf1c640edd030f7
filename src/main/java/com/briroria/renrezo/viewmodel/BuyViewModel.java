/*
 * Adds nothing to BaseViewModel beyond a constructor that creates two LiveData objects and looks
 * up the named SPUtils store.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.briroria.renrezo.base.BaseViewModel;

public class BuyViewModel extends BaseViewModel {

    public BuyViewModel() {
        new MutableLiveData<>(false);
        new MutableLiveData<>();
        SPUtils.getInstance("com.orangemedia.renrezo");
    }

}
