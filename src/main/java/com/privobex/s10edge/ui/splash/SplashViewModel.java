/*
 * Holds the splash screen's two flags, whether the app-open ad may be shown and whether to move on
 * to the next screen.
 */
package com.privobex.s10edge.ui.splash;

import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;
import app.theme.fragment.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> adReady = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> navigateNext = new SingleLiveEvent<>();

}
