/*
 * Fragment view model; adds nothing to BaseViewModel.
 */
package com.privobex.s10edge.ui.main.videowallpaper;

import app.theme.fragment.BaseViewModel;

public class VideoWallPaperViewModel extends BaseViewModel {
}
