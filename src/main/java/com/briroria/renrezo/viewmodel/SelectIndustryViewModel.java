/*
 * Holds the industry search query and the industry list as LiveData that callers set and observe;
 * it has no methods.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.briroria.renrezo.base.BaseViewModel;
import com.briroria.renrezo.entity.api.LogoIndustry;

import java.util.List;

public class SelectIndustryViewModel extends BaseViewModel {

    public MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LogoIndustry>> industriesLiveData = new MediatorLiveData<>();

}
