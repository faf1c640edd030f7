/*
 * Holds a single LiveData string that callers set and observe for the menu background.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.briroria.renrezo.base.BaseViewModel;

public class MenuBackgroundViewModel extends BaseViewModel {

    public MutableLiveData<String> backgroundLiveData = new MutableLiveData<>();

}
