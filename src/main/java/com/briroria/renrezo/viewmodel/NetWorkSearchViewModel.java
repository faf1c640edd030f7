/*
 * Has no fields or methods of its own. It reads the external app files path when the class loads
 * and builds three LiveData objects in its constructor, one starting at false.
 */
package com.briroria.renrezo.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.PathUtils;
import com.briroria.renrezo.base.BaseViewModel;

public class NetWorkSearchViewModel extends BaseViewModel {
    static {
        PathUtils.getExternalAppFilesPath();
    }

    public NetWorkSearchViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>(Boolean.FALSE);
    }
}
