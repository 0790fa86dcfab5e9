/*
 * Backs a theme editor screen. onCreateView inflates the subclass layout and restores the theme,
 * background type and preview state after process death. onViewCreated then gets the view models,
 * runs setupViews, loads the native ad and runs setupData. bindViews takes the child bindings,
 * wires their listeners, builds the working ThemeModel, fills the color, color-count and category
 * lists, and loads the preview background, asking for storage permission first when needed. Colors
 * move from the theme's strings into the int array, then into colorHolders and the adapter, and
 * refreshColors sends edited holder values back through applyColors.
 */
package app.theme.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.NativeAdsManager;
import app.core.AdThrottle;
import app.core.PrefsHelper;
import app.gson.types.FlaggedText;
import app.gson.types.IntHolder;
import app.gson.types.NameValue;
import app.gson.types.WallpaperItem;
import app.databinding.ApplyBackBaseBinding;
import app.databinding.BackgroundBaseBinding;
import app.databinding.BasePreviewCheckBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.SeekBarBaseBinding;
import app.theme.task.BackgroundItemsLoader;
import app.theme.task.ThemePresetLoader;
import app.theme.task.ThemeRepository;
import app.ui.adapter.ColorAdapter;
import app.ui.adapter.GradientAdapter;
import app.ui.adapter.NameListAdapter;
import app.ui.adapter.StoreBgAdapter;
import app.ui.main.listeners.ItemListCallback;
import app.ui.main.listeners.SecondListCallback;
import app.theme.dialog.ConfirmDialog;
import com.edge.core.ui.dialog.option.OptionDialog;

import app.util.AppUtils;
import app.edge.render.BaseVisualizer;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.NativeAdsModel;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.MainViewModel;
import com.privobex.s10edge.views.CustomImage;
import com.privobex.s10edge.views.MyNestedScrollView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * B is the binding inflated from getLayoutId in onCreateView. T is the view model class whose
 * instance onViewCreated requests through getViewModelClass.
 */
public abstract class BaseThemeFragment<B extends ViewDataBinding, T extends BaseViewModel> extends BaseFragment implements
        ColorAdapter.ColorSelectListener, ConfirmDialog.ConfirmCallback {

    /**
     * Starting value for selectedIndex.
     */
    public static final int initial = 0;
    public B binding;
    /**
     * Scoped to the activity in onViewCreated, so every fragment under the same activity shares
     * this instance.
     */
    public MainViewModel viewModel;
    public ColorPickerBinding layoutBinding;
    public BasePreviewCheckBinding previewBinding;
    public ApplyBackBaseBinding contentBinding;
    public BackgroundBaseBinding toolbarBinding;
    public SeekBarBaseBinding cutOutBinding;
    public CustomImage previewImage;
    public BaseVisualizer colorPickerHolder;
    public ConfirmDialog exitDialog;

    /**
     * Holds one entry per editable color. When themeType is 1, bindViews leaves the theme's last
     * color out of this list.
     */
    public final List<IntHolder> colorHolders = new ArrayList<>();
    public int selectedIndex = initial;
    public ThemeModel theme = null;

    public String themeMode = "";
    public String themeName = "";

    /**
     * Starting color handed to the color picker dialog in showColorPicker.
     */
    public int selectedColor = -1;

    public OnBackPressedCallback backCallback;
    public EditText nameInput;
    public Dialog dialog;
    public MyNestedScrollView scrollView;
    /**
     * Set by bindViews when it asks for storage permission. The result handler for that request
     * then reloads the background and skips opening the image picker.
     */
    public boolean permissionRequested = false;

    public FrameLayout adContainer;
    public View nativeAdView;
    public boolean showPreview = false;
    public boolean previewHidden = false;
    /**
     * Vertical offsets computed in setPreviewMode and saved across recreation, so the restored
     * preview slides by the same distances.
     */
    public float previewY;
    public float bottomY;
    public View anchorView;
    public FragmentActivity activity;
    public int themeType;
    public List<FlaggedText> colorItems = new ArrayList<>();
    public int[] colors;

    public final List<NameValue> colorCountItems = new ArrayList<>();
    public String colorCountLabel = "";

    public String defaultCategory = "";
    public List<WallpaperItem> extraItems = new ArrayList<>();
    public final List<NameValue> categoryItems = new ArrayList<>();
    public String categoryKey = "";
    public String linkText = "";

    public String savedKey = "";
    /**
     * Background kind used by previewImage.loadBackground. bindViews overwrites it from the theme,
     * applyBackgroundLink sets it to 2, and type 1 needs storage permission before it can load.
     */
    public int backgroundType = 2;
    public String colorBg;
    public String linkBg;
    /**
     * Changes which branch onRequestPermissionsResult takes once a permission is granted.
     */
    public boolean pendingSave = false;
    /**
     * onOk clears this flag, so leaving through the confirm dialog skips the stop broadcast in
     * onStop.
     */
    public boolean stopWallpaperOnStop = true;

    public Button okButton;
    public Button cancelButton;
    public int visualizerPosition;
    public boolean fadeEnabled = true;
    public ColorAdapter colorAdapter;
    public OptionDialog optionDialog;
    public GradientAdapter shapeAdapter;
    public NameListAdapter colorCountAdapter;
    public StoreBgAdapter loaderHelper;
    public NameListAdapter categoryAdapter;

    /**
     * The single visibility value applies to all three color-count views at once: the header, the
     * title and the list.
     */
    public static void setColorIcons(BaseThemeFragment fragment, int firstIcon, int secondIcon, int visibility) {
        fragment.layoutBinding.iconFirst.setImageResource(firstIcon);
        fragment.layoutBinding.iconSecond.setImageResource(secondIcon);
        fragment.layoutBinding.colorCountHeader.setVisibility(visibility);
        fragment.layoutBinding.colorCountTitle.setVisibility(visibility);
        fragment.layoutBinding.colorCountList.setVisibility(visibility);
    }

    @Override
    public void onCancel() {
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }

    /**
     * Clears the theme and the stop flag before dismissing, then asks the host activity to
     * navigate back. The cast assumes the fragment sits in MainActivity.
     */
    @Override
    public void onOk() {
        theme = null;
        stopWallpaperOnStop = false;
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        ((MainActivity) activity).navigateBack();
    }

    /**
     * Snapshots the current holder values into a new array and passes it to the subclass. For
     * example, three holders give a three-element colors array.
     */
    public final void refreshColors() {
        colors = new int[colorHolders.size()];
        for (int i = 0; i < colorHolders.size(); i++) {
            colors[i] = colorHolders.get(i).value;
        }
        applyColors(colors);
    }

    public void applyGradientBackground() {
        // The gradient runs left to right through every entry of colors, so the field must be
        // filled before this is called.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradient.setShape(GradientDrawable.RECTANGLE);
        gradient.setCornerRadius(20);
        layoutBinding.gradientView.setBackground(gradient);
    }

    /**
     * The returned class is handed to a fragment-scoped ViewModelProvider in onViewCreated.
     */
    public abstract Class<T> getViewModelClass();

    public abstract int getLayoutId();

    /**
     * Receives the array that refreshColors has just rebuilt from colorHolders.
     */
    public abstract void applyColors(int[] colorValues);

    /**
     * Called from onViewCreated after viewModel and activity are assigned, because bindViews reads
     * both.
     */
    public abstract void setupViews(View view, Bundle bundle);

    /**
     * Called last in onViewCreated, after the ad refresh has started.
     */
    public abstract void setupData();

    /**
     * Returns early when either the cut-out views or the theme are absent. The combined seek bar
     * shows the larger of the two corners: top 10 and bottom 25 give 25.
     */
    public final void updateCutOutProgress() {
        if (cutOutBinding == null || theme == null) return;
        cutOutBinding.sizeSettings.cornerTopSeekBar.setProgress(theme.getCutOut().getCorner().getCornerTop());
        cutOutBinding.sizeSettings.cornerBottomSeekBar.setProgress(theme.getCutOut().getCorner().getCornerBottom());
        cutOutBinding.sizeSettings.cornerAllSeekBar.setProgress(Math.max(theme.getCutOut().getCorner().getCornerTop(), theme.getCutOut().getCorner().getCornerBottom()));
    }

    /**
     * The dialog is built only once and reused on later calls. Setting the callback routes its
     * buttons to onOk and onCancel.
     */
    public void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(activity,
                    getActivity().getResources().getString(R.string.are_you_sure_your_them_will_not_be_saved),
                    getActivity().getResources().getString(R.string.text_cancel),
                    getActivity().getResources().getString(R.string.ok));
            exitDialog.callback = this;
            exitDialog.show();
        } else {
            exitDialog.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The keys match the ones written in onSaveInstanceState. A restored non-null theme makes
        // bindViews skip copying from the arguments.
        if (savedInstanceState != null) {
            theme = savedInstanceState.getParcelable("theme_kill_app");
            backgroundType = savedInstanceState.getInt("check_background");
            showPreview = savedInstanceState.getBoolean("theme_kill_check_preview");
            previewHidden = savedInstanceState.getBoolean("theme_kill_check_view");
            previewY = savedInstanceState.getFloat("theme_kill_check_preview_y_preview");
            bottomY = savedInstanceState.getFloat("theme_kill_check_preview_y_bottom");
        }
        // The root is not attached here, because the fragment returns it and the fragment manager
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the back callback so it does not outlive the view it was registered for.
        if (backCallback != null) backCallback.remove();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which sets the flag back to true.
        App.instance.isLoadAds = false;
        if (contentBinding != null) {
            contentBinding.getRoot().post(new PaddingRunnable2(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array, as after a cancelled request, does nothing. If denied, the
        // activity shows a rationale for the first permission. If granted, pendingSave decides
        // between reloading the preview with a toast and opening the image picker.
        if (requestCode == 45) {
            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ((MainActivity) activity).showPermissionRationale(permissions[0]);
                } else if (pendingSave) {
                    previewImage.loadBackground(backgroundType, linkBg, colorBg);
                    // Uses the fragment's activity while it is attached, and otherwise falls back
                    // to the application context for the toast.
                    if (isAdded()) {
                        AppUtils.showToast(requireActivity(),
                                getResources().getString(R.string.Add_wallpaper), false);
                    } else {
                        Toast.makeText(App.appContext,
                                        App.appContext.getResources().getString(R.string.Add_wallpaper), Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    pickImage();
                }
            }
        } else if (requestCode == 56789) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingSave) {
                    previewImage.loadBackground(backgroundType, linkBg, colorBg);
                } else {
                    if (permissionRequested) {
                        permissionRequested = false;
                        previewImage.loadBackground(backgroundType, linkBg, colorBg);
                        return;
                    }
                    pickImage();
                }
            }
        }
    }

    /**
     * Started from the activity rather than the fragment, so the chosen image comes back to the
     * activity's result handler under code 1234.
     */
    public final void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.PICK");
        activity.startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.Select_Picture)), 1234);
    }

    @Override
    public void onResume() {
        super.onResume();
        App.instance.isLoadAds = true;
        if (contentBinding != null) {
            contentBinding.getRoot().post(new PaddingRunnable(this));
        }

        // Reset the ad slot of this screen when its current type is 3, then reload the ad
        NativeAdsManager adsManager = ((MainActivity) getActivity()).adsNative;
        // Checks that the slot position is in range before reading it, since findIndexByScreenId returns
        // -1 when no slot exists.
        int position = adsManager.findIndexByScreenId(2);
        boolean shouldReloadAd;
        NativeAdsModel model;
        if (position != -1 && position < adsManager.nativeAdsList.size()
                && (model = adsManager.nativeAdsList.get(position)).getCurrentTypeAds() == 3) {
            // Resetting both the load state and the type to 0 lets the following refreshAd load
            // this slot again.
            model.setStateLoadAds(0);
            model.setCurrentTypeAds(0);
            shouldReloadAd = true;
        } else {
            shouldReloadAd = false;
        }
        // The reload happens only when the ad view already exists. A null view means no reload is
        // triggered from here.
        if (shouldReloadAd && nativeAdView != null) {
            refreshAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (theme != null) {
            // Copies the current background type into the theme before parceling, so the restored
            // theme matches the on-screen choice.
            theme.getBackground().setType(backgroundType);
            outState.putParcelable("theme_kill_app", theme);
        }
        outState.putBoolean("theme_kill_check_preview", showPreview);
        outState.putInt("check_background", backgroundType);
        // Always stored as true, so after recreation setPreviewMode keeps the restored previewY
        // and bottomY instead of measuring them again.
        outState.putBoolean("theme_kill_check_view", true);
        outState.putFloat("theme_kill_check_preview_y_preview", previewY);
        outState.putFloat("theme_kill_check_preview_y_bottom", bottomY);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends the stop request for the live wallpaper unless onOk turned this off.
        if (stopWallpaperOnStop) {
            Intent i = new Intent("actionsetlivewallpaper");
            i.putExtra("actionStoplivewallpaper", "run");
            activity.sendBroadcast(i);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment-scoped model is requested here, while the shared MainViewModel comes from
        // the activity scope.
        BaseViewModel themeViewModel = new ViewModelProvider(this).get(getViewModelClass());
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(MainViewModel.class);
        activity = this.requireActivity();
        // The order matters: viewModel and activity are set before setupViews, because bindViews
        // uses them for observers, permission requests and background loading.
        setupViews(view, savedInstanceState);
        refreshAd();
        setupData();
    }

    /**
     * Only acts inside MainActivity. The ad unit id is read from preferences, falling back to the
     * bundled string, and registered for screen 2. An existing ad view is filled at once;
     * otherwise the layout is inflated off the main thread and handed to InflateFinishedListener.
     */
    public final void refreshAd() {
        if (getActivity() instanceof MainActivity) {
            String adId = App.instance.preferences.getString("admob_native_id_create_theme",
                    getResources().getString(R.string.admob_native_id_create_theme));
            ((MainActivity) getActivity()).adsNative.initAdsWithScreen(2,
                    "admob_native_id_create_theme", adId, true);
            if (nativeAdView != null) {
                loadNativeAd(adContainer);
            } else {
                AsyncLayoutInflater inflater = new AsyncLayoutInflater(App.instance);
                inflater.inflate(R.layout.layout_ads_native, null, new InflateFinishedListener(this));
            }
        }
    }

    /**
     * Stores the shared views, attaches the toolbar, preview, apply and color icon listeners, and
     * then builds all editor state from the theme.
     */
    public void bindViews(CustomImage imageView, MyNestedScrollView scrollView,
                          BasePreviewCheckBinding previewCheckBinding, ApplyBackBaseBinding applyBackBaseBinding,
                          BackgroundBaseBinding backgroundBaseBinding, ColorPickerBinding colorPickerBinding,
                          View adView) {
        this.previewImage = imageView;
        this.scrollView = scrollView;
        this.previewBinding = previewCheckBinding;
        this.contentBinding = applyBackBaseBinding;
        this.toolbarBinding = backgroundBaseBinding;
        this.layoutBinding = colorPickerBinding;
        this.anchorView = adView;

        toolbarBinding.colorButton.setOnClickListener(new ColorBackgroundClickListener(this));
        toolbarBinding.wallpaperButton.setOnClickListener(new AddWallpaperClickListener(this));
        toolbarBinding.photoButton.setOnClickListener(new PickImageClickListener(this));
        this.scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
        previewBinding.checkPreview.setOnCheckedChangeListener(new CheckedChangeListener(this));

        contentBinding.backText.setOnClickListener(new ReloadClickListener(this));
        contentBinding.applyText.setOnClickListener(new ThemeDialogClickListener(this));

        layoutBinding.iconFirst.setOnClickListener(new ChooseColorClickListener(this));
        layoutBinding.iconSecond.setOnClickListener(new ClearColorClickListener(this));

        // The events observer and the list observer are both tied to the view's lifecycle.
        viewModel.events.observe(getViewLifecycleOwner(), new ThemeStateObserver(this));
        viewModel.displayItems.observe(getViewLifecycleOwner(), new ListChangedObserver(this));

        if (theme == null) {
            // Used when nothing was restored. A new ThemeModel is built from the argument's
            // fields, and its id is copied separately.
            ThemeModel extras = getArguments().getParcelable("theme_model");
            theme = new ThemeModel(extras.getTypeTheme(), extras.getCategoryId(), extras.getTitle(),
                    extras.getSize(), extras.getSpeed(), extras.getColor(), extras.getShape(),
                    extras.getBackground(), extras.getCutOut(), extras.getVisualizer());
            theme.setId(extras.getId());
        }

        themeMode = getArguments().getString("active");
        getArguments().getInt("key_from");

        visualizerPosition = getArguments().getInt("posvisualizer");
        // The position argument is replaced only when it equals 404 and the theme has a
        // visualizer. It is then looked up from the visualizer type.
        if (visualizerPosition == 404 && theme.getVisualizer() != null) {
            visualizerPosition = AppUtils.getCategoryIndex(theme.getVisualizer().getTypeVisualizer());
        }

        // In update mode the button reads as update and the existing title becomes themeName. Any
        // other mode, including a missing one, shows the create label.
        if (themeMode != null && themeMode.equals("update")) {
            contentBinding.applyText.setText(getResources().getString(R.string.text_update));
            themeName = theme.getTitle();
        } else {
            contentBinding.applyText.setText(getResources().getString(R.string.text_create));
        }

        if (theme != null) {
            String lastCategory;
            // A link of "link" or "1" maps to the nature category. Otherwise the third segment of
            // the parent directory is taken: "/a/b/c/d.jpg" has parent "/a/b/c", which becomes
            // "a/b/c" and then "c".
            if (theme.getBackground().getLinkBg().equals("link") || theme.getBackground().getLinkBg().equals("1")) {
                lastCategory = "nature";
            } else {
                String parentPath = new File(theme.getBackground().getLinkBg()).getParent();
                lastCategory = new File(parentPath).toString().substring(1).split("\\/")[2];
            }
            categoryKey = lastCategory;

            // This String array lives only inside this block. After the block, colors refers to
            // the int array field again. For themeType 1 the last color is ignored, so four
            // strings count as three.
            String[] colors = themeType == 1 ?
                    Arrays.copyOf(theme.getColor(), theme.getColor().length - 1) : theme.getColor();

            // For example, five colors select "5 - Color", while one or seven fall back to the
            // two-color label.
            String colorLabel = switch (colors.length) {
                case 3 -> "3 - Color";
                case 4 -> "4 - Color";
                case 5 -> "5 - Color";
                case 6 -> "6 - Color";
                default -> "2 - Color"; // default for colors.length < 3 or > 6
            };

            colorCountLabel = colorLabel;

        }

        colorAdapter = new ColorAdapter(this, getContext());
        layoutBinding.colorRecycler.setItemAnimator(null);
        layoutBinding.colorRecycler.setAdapter(colorAdapter);
        layoutBinding.colorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Fills the int color field from the theme's color strings. The holder loop below reads
        // this array.
        if (theme.getColor() != null) {
            colors = AppUtils.parseColors(theme.getColor());
        }

        colorHolders.clear();
        // Subtracting 1 for themeType 1 keeps the trailing color out of the editable list,
        // matching the count used for the label above.
        int lastIndex = themeType == 1 ? 1 : 0;
        for (int i = 0; i < colors.length - lastIndex; i++) {
            colorHolders.add(new IntHolder(colors[i]));
        }
        colorAdapter.updateItems(colorHolders);
        applyGradientBackground();

        // The six-color option is offered only when themeType is 1.
        String[] colorCounts = themeType == 1 ?
                new String[]{"2 - Color", "3 - Color", "4 - Color", "5 - Color", "6 - Color"} :
                new String[]{"2 - Color", "3 - Color", "4 - Color", "5 - Color"};

        colorCountItems.clear();
        for (String count : colorCounts) {
            colorCountItems.add(new NameValue(count));
        }

        layoutBinding.colorCountList.setItemAnimator(null);
        layoutBinding.colorCountList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        colorCountAdapter = new NameListAdapter(new ColorSelectedListener(this), colorCountItems, getContext());
        layoutBinding.colorCountList.setAdapter(colorCountAdapter);

        // Only an exact label match selects a row and loads its palette. A label missing from the
        // options, such as "6 - Color" when themeType is not 1, leaves nothing selected and loads
        // no palette.
        for (int i = 0; i < colorCountItems.size(); i++) {
            if (colorCountLabel.equals(colorCountItems.get(i).name)) {
                colorCountAdapter.selectedPosition = i;
                colorCountAdapter.notifyItemChanged(i);
                loadPalette(colorCountLabel);
                layoutBinding.colorCountList.scrollToPosition(i);
            }
        }

        categoryItems.clear();
        for (String category : AppUtils.getWallpaperCategories()) {
            categoryItems.add(new NameValue(category));
        }

        toolbarBinding.tabList.setItemAnimator(null);
        toolbarBinding.tabList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new NameListAdapter(new ThemeSelectListener(this), categoryItems, getContext());
        toolbarBinding.tabList.setAdapter(categoryAdapter);

        // The same matching applies to categories. A category key found in no list entry loads no
        // background items.
        for (int i = 0; i < categoryItems.size(); i++) {
            if (categoryKey.equals(categoryItems.get(i).name)) {
                categoryAdapter.selectedPosition = i;
                categoryAdapter.notifyItemChanged(i);
                loadBackgroundJson(categoryKey);
                toolbarBinding.tabList.scrollToPosition(i);
            }
        }

        layoutBinding.addColorButton.setOnClickListener(new AddColorClickListener(this));
        layoutBinding.gradientText.setOnClickListener(new ShowListClickListener(this));
        AppUtils.applyGradientText(layoutBinding.gradientText, AppUtils.getColors(requireContext()));

        if (theme.getColor() != null) {
            colors = AppUtils.parseColors(theme.getColor());
        }

        // The preview inputs are copied from the theme, replacing any restored backgroundType.
        if (theme.getBackground() != null) {
            backgroundType = theme.getBackground().getType();
            colorBg = theme.getBackground().getColorBg();
            linkBg = theme.getBackground().getLinkBg();
        }

        // Type 1 loads right away only if read permission is already held. Otherwise both storage
        // permissions are requested under 56789, and the result handler performs the load.
        if (backgroundType != 1) {
            previewImage.loadBackground(backgroundType, linkBg, colorBg);
        } else {
            if (ContextCompat.checkSelfPermission(App.instance, "android.permission.READ_EXTERNAL_STORAGE")
                    == PackageManager.PERMISSION_GRANTED) {
                previewImage.loadBackground(backgroundType, linkBg, colorBg);
            } else {
                permissionRequested = true;
                ActivityCompat.requestPermissions(activity, new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, 56789);
            }
        }

        // When the wallpaper window service is running, a broadcast carries ControlWindow set to
        // All.
        if (AppUtils.isServiceRunning(MyWallpaperWindowMService.class, requireContext())) {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "All");
            activity.sendBroadcast(intent);
        }

        updateCutOutProgress();
        // Reapplies preview mode restored from saved state, now that the views are bound.
        if (showPreview) {
            setPreviewMode(true);
        }
    }

    /**
     * One visibility value covers every view of the color-editing section.
     */
    public final void setControlsVisibility(int visibility) {
        layoutBinding.colorHeader.setVisibility(visibility);
        layoutBinding.gradientView.setVisibility(visibility);
        layoutBinding.colorTitle.setVisibility(visibility);
        layoutBinding.addColorButton.setVisibility(visibility);
        layoutBinding.colorRecycler.setVisibility(visibility);
    }

    /**
     * Builds and shows the picker dialog. selectedColor is the starting color, the Choose button's
     * listener wraps this fragment in a FragmentHolder, and Dismiss uses a shared listener with no
     * action.
     */
    public void showColorPicker() {
        Context ctx = requireContext();
        c.e.a.g.b_2 picker = new c.e.a.g.b_2(ctx);
        String title = getString(R.string.choose_color);
        picker.a.setTitle(title);
        int startColor = selectedColor;
        picker.h[0] = startColor;

        picker.c.setDensity(12);
        c.e.a.h.c_2 renderer = AppUtils.createWheel(2);
        picker.c.setRenderer(renderer);
        IntCallbackListener colorListener = IntCallbackListener.INSTANCE;
        picker.c.r.add(colorListener);

        String chooseText = getResources().getString(R.string.Choose);
        FragmentHolder chooseListener = new FragmentHolder(this);
        picker.a.setPositiveButton(chooseText, new c.e.a.g.a_2(picker, chooseListener));
        String dismissText = getResources().getString(R.string.Dismiss);
        NoOpDialogClickListener dismissListener = NoOpDialogClickListener.INSTANCE;
        picker.a.setNegativeButton(dismissText, dismissListener);

        Context dialogCtx = picker.a.getContext();
        c.e.a.c_2 pickerView = picker.c;
        Integer[] initialColors = picker.h;
        int colorIndex = picker.c(initialColors);
        pickerView.i = initialColors;
        pickerView.j = colorIndex;
        Integer selected = initialColors[colorIndex];
        pickerView.c(selected == null ? -1 : selected, true);

        // After color picker
        LinearLayout container = picker.b;
        // The sliders below are appended to the dialog's container in order. Each is as wide as
        // its parent and as tall as the default_slider_height dimension.
        picker.c.setShowBorder(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                c.e.a.g.b_2.a(dialogCtx, R.dimen.default_slider_height)
        );
        c.e.a.i.c_2 lightness = new c.e.a.i.c_2(dialogCtx);
        lightness.setLayoutParams(lp);
        picker.d = lightness;
        container.addView(lightness);
        picker.c.setLightnessSlider(lightness);
        lightness.setColor(picker.b(picker.h));
        lightness.setShowBorder(true);

        // After lightness
        LinearLayout.LayoutParams alphaLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                c.e.a.g.b_2.a(dialogCtx, R.dimen.default_slider_height)
        );
        c.e.a.i.b_2 alphaSlider = new c.e.a.i.b_2(dialogCtx);
        alphaSlider.setLayoutParams(alphaLp);
        picker.e = alphaSlider;
        container.addView(alphaSlider);
        picker.c.setAlphaSlider(alphaSlider);
        alphaSlider.setColor(picker.b(picker.h));
        alphaSlider.setShowBorder(true);

        picker.a.create().show();
    }

    /**
     * Runs once over the duration. Each frame's value goes to a TranslationAnimatorListener
     * created for the given view.
     */
    public void animateTranslation(ConstraintLayout view, float fromY, float toY, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(fromY, toY);
        animator.setDuration(duration);
        animator.addUpdateListener(new TranslationAnimatorListener(view));
        animator.setRepeatCount(0);
        animator.start();
    }

    /**
     * Does nothing at all while AdThrottle refuses. Hiding the preview also clears previewHidden,
     * so the next show measures the offsets again.
     */
    public final void setPreviewMode(boolean shouldShow) {
        if (!AdThrottle.isAllowed()) return;

        if (shouldShow) {
            showPreview = true;
        } else {
            showPreview = false;
            previewHidden = false;
        }

        previewBinding.checkPreview.setChecked(shouldShow);

        if (!previewHidden) {
            // The distance from the preview's bottom edge to the anchor's top: anchor y 900,
            // preview y 100 and height 300 give 500.
            previewY = anchorView.getY() - (previewBinding.root.getY()) - previewBinding.root.getHeight();
            // For example, content y 1200, anchor y 900, 15dp as 45px and no top padding give 255.
            // The content then moves by -255.
            bottomY = contentBinding.rootLayout.getY()
                    - anchorView.getY()
                    - AppUtils.dpToPx(15)
                    + contentBinding.rootLayout.getPaddingTop();
        }

        if (shouldShow) {
            // While showing, a positive top padding is replaced by bottom padding equal to the
            // navigation bar height.
            if (contentBinding.rootLayout.getPaddingTop() > 0) {
                int navBarHeight = AppUtils.getNavigationBarHeight(requireContext());
                contentBinding.rootLayout.setPadding(0, 0, 0, navBarHeight);
            }

            animateTranslation(previewBinding.root, 0.0f, previewY, 500);
            animateTranslation(contentBinding.rootLayout, 0.0f, -bottomY, 500);
            // The scroll view fades out and becomes GONE only when the fade ends. The method
            // returns so the restore animations below do not run.
            scrollView.animate().alpha(0.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    scrollView.setVisibility(View.GONE);
                }
            });
            return;
        }

        // Starts from the current translation, so a show animation cut short returns to 0 from
        // wherever it stopped.
        animateTranslation(previewBinding.root, previewBinding.root.getTranslationY(), 0.0f, 500);
        animateTranslation(contentBinding.rootLayout, contentBinding.rootLayout.getTranslationY(), 0.0f, 500);
        scrollView.animate().alpha(1.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scrollView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only acts inside MainActivity. nativeAdView must be a NativeAdView for the cast to succeed.
     */
    public final void loadNativeAd(FrameLayout adContainer) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).adsNative.loadAdsByScreen(
                    2, false, adContainer, (NativeAdView) nativeAdView
            );
        }
    }

    /**
     * Saves background type 2 and the link to preferences, updates the theme and fields to match,
     * and redraws the preview while keeping the current colorBg.
     */
    public void applyBackgroundLink(String link) {
        PrefsHelper.putInt("background", 2, getContext());
        backgroundType = 2;
        theme.getBackground().setLinkBg(link);
        PrefsHelper.putString("backgroundlink", link, getContext());
        linkBg = link;
        previewImage.loadBackground(2, link, colorBg);
    }

    /**
     * The preset loader runs on the IO scheduler. Its result is delivered on the main thread to
     * SecondListCallback, which is given the shared view model.
     */
    public final void loadPalette(String countLabel) {
        MainViewModel vm = viewModel;
        ThemePresetLoader presetLoader = new ThemePresetLoader(countLabel);
        Single.fromCallable(presetLoader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SecondListCallback(vm));
    }

    /**
     * The six known category names map to bundled JSON assets, for example "spaces" to
     * json/json_bg_space.json. Any other string is used as the asset path unchanged.
     */
    public final void loadBackgroundJson(String category) {
        String assetPath;
        switch (category) {
            case "abstract":
                assetPath = "json/json_bg_abstract.json";
                break;
            case "colorful":
                assetPath = "json/json_bg_colorful.json";
                break;
            case "animals":
                assetPath = "json/json_bg_animal.json";
                break;
            case "spaces":
                assetPath = "json/json_bg_space.json";
                break;
            case "quotes":
                assetPath = "json/json_bg_quote.json";
                break;
            case "nature":
                assetPath = "json/json_bg_nature.json";
                break;
            default:
                assetPath = category;
                break;
        }
        MainViewModel vm = viewModel;
        FragmentActivity activity = this.activity;
        ThemeRepository repo = vm.repository;
        BackgroundItemsLoader loader = new BackgroundItemsLoader(repo, activity, assetPath);
        // Items load off the main thread and reach the view model through ItemListCallback. The
        // categoryItems observer is tied to the view's lifecycle.
        Single.fromCallable(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemListCallback(vm));
        viewModel.categoryItems.observe(getViewLifecycleOwner(), new ThemeListObserver(this));
    }
}
