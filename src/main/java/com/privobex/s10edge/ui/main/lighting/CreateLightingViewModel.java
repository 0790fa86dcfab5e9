/*
 * Holds a list of text values in a MutableLiveData that observers of this view model can watch.
 */
package com.privobex.s10edge.ui.main.lighting;

import androidx.lifecycle.MutableLiveData;

import app.gson.types.TextValue;
import app.theme.fragment.BaseViewModel;

import java.util.List;

public class CreateLightingViewModel extends BaseViewModel {

    public MutableLiveData<List<TextValue>> textValues = new MutableLiveData<>();

}
