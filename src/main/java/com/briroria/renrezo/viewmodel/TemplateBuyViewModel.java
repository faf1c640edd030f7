package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.briroria.renrezo.base.BaseViewModel;

/**
 * State of a single-template purchase: whether a request is running and whether the template is
 * bought (collected after purchase).
 */
public class TemplateBuyViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> buyLiveData = new MutableLiveData<>();
}
