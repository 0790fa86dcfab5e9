/*
 * Adds no members to BaseViewModel; VideoPreviewFragment names it as its view model class.
 */
package com.privobex.s10edge.ui.main.videopreview;

import app.theme.fragment.BaseViewModel;

public class VideoPreviewViewModel extends BaseViewModel {

    public VideoPreviewViewModel() {
        super();
    }
}
