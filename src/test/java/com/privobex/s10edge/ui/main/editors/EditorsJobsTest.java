/*
 * Robolectric tests open the lighting and edge editors inside a real MainActivity through its
 * navController, passing the theme, a mode and posvisualizer as arguments, then work the widgets
 * and check the editor's theme, its database rows, broadcasts and toasts. Helpers share one
 * pattern: open builds the activity and navigates, row binds a fresh view holder so its clicks run
 * the adapter's listeners, and tap, drag and pick act like a user. Database reads go through
 * onWorker off the main thread, and await polls until asynchronous results arrive. setUp and
 * tearDown reset the throttle time and the sticky EventBus events, which would otherwise carry
 * from one test into the next.
 */
package com.privobex.s10edge.ui.main.editors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.core.AdThrottle;
import app.core.PrefsHelper;
import app.ui.adapter.ColorAdapter;
import app.ui.adapter.CutOutAdapter;
import app.ui.adapter.EmojiAdapter;
import app.ui.adapter.NameListAdapter;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;
import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;
import com.privobex.s10edge.ui.main.mainfragment.MainFragment;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** The lighting and edge editors, opened from MainActivity the way the "+" chooser and the detail screen do. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EditorsJobsTest {
    /**
     * Opaque colours, so the editor's hex strings come out as "#FF0000", "#00FF00" and "#0000FF".
     */
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF;
    private Application app;
    private MainActivity main;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        // Runs the androidx startup provider by hand so that its initializers run as they would
        // when the app launches.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Points the wallpaper API at an unreachable local port so that any request fails inside
        // the test machine.
        System.setProperty("wallpaper.api.url", "http://localhost:1/");
        PrefsHelper.putBoolean("FirstLoadApp", true, app);
        // Clears the throttle time left by an earlier test, so that the first tap of this test is
        // not dropped.
        AdThrottle.lastCallTime = 0;
    }

    @After
    public void tearDown() {
        // Sticky events, such as the Settings2(101) posted when a theme is saved, would otherwise
        // reach the next test's main screen.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms real sleep and 20 ms of looper time, about 3 s of wall time,
        // before the final assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T> T onWorker(Callable<T> work) throws Exception {
        // Room refuses queries on the main thread, so work runs on a new single-thread executor.
        // get() blocks until it finishes and rethrows a failure wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Throttled buttons (AdThrottle) take one tap per 100 ms of wall-clock time. */
    private static void tap(View view) throws InterruptedException {
        // The 110 ms wait covers the 100 ms throttle window with 10 ms to spare.
        Thread.sleep(110);
        view.performClick();
        idle(50);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound directly, never laid out in the list, so clicks on its
        // views reach the listeners bound for that position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String toastText() {
        // Reads the text of the custom toast view by R.id.toast_text; it throws if no toast has
        // been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static ThemeModel lighting(String title) {
        // Category 1 is the one mine() reads. The three colours end with a copy of the first,
        // which the editors keep as a closing entry.
        return ThemeModel.createDefault(1, 1, 20, 7, new int[]{RED, GREEN, RED}, title, "", false);
    }

    private static ThemeModel stored(ThemeModel theme) throws Exception {
        return onWorker(() -> {
            App.instance.sessionHelper.roomDatabase.getThemeDao().insertThemes(theme);
            List<ThemeModel> mine = App.instance.sessionHelper.roomDatabase.getThemeDao().findByCategory(theme.getCategoryId());
            // Returns the first row of the category, carrying its database id; callers insert it
            // before any other row of that category exists.
            return mine.get(0);
        });
    }

    private static List<ThemeModel> mine() throws Exception {
        return onWorker(() -> App.instance.sessionHelper.roomDatabase.getThemeDao().findByCategory(1));
    }

    @SuppressWarnings("unchecked")
    private <F> F open(int destination, ThemeModel theme, String mode) {
        // Each call builds a fresh activity and replaces controller and main, so helpers that use
        // main act on this one.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle(100);
        Bundle bundle = new Bundle();
        bundle.putParcelable("theme_model", theme);
        bundle.putString("active", mode);
        bundle.putInt("posvisualizer", 0);
        main.navController.navigate(destination, bundle);
        idle(200);
        // The unchecked cast only fails at the caller's assignment, as a ClassCastException, if
        // another fragment is on top.
        return (F) current();
    }

    private Object current() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks color in the open colour picker and presses its positive button. */
    private static void pick(int color) {
        // Assumes the latest dialog is the colour picker that the previous click opened.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), c.e.a.c_2.class).c(color, true);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
    }

    private static <V> V find(View view, Class<V> type) {
        // Depth-first search in child order; it returns the first match, or null when no view of
        // the type exists.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void drag(SeekBar bar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // Calls the listener by hand around setProgress, with fromUser true and start/stop
        // tracking, so that code that reacts only to user drags or to release also runs.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onProgressChanged(bar, progress, true);
        listener.onStopTrackingTouch(bar);
    }

    private boolean sent(String action, String extra, Object value) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // A null extra matches on the action alone; otherwise the extra's value must equal
            // value. It searches every broadcast sent since the test began.
            if (action.equals(intent.getAction()) && (extra == null || value.equals(intent.getExtras().get(extra)))) return true;
        }
        return false;
    }

    /** The editor builds the theme from its arguments, keeps edits across a recreation, and Back → OK leaves without saving. */
    @Test
    public void editorOpensRestoresThenLeavesWithoutSaving() throws Exception {
        CreateLightingFragment first = open(R.id.action_mainFragment_to_createLightingFragment, lighting("Draft"), "create");
        assertEquals(app.getString(R.string.text_create), first.contentBinding.applyText.getText().toString());
        // Red, green, red gives two colour holders, because the last entry repeats the first.
        assertEquals(2, first.colorHolders.size());
        // Opening the editor hides the overlay with a false show/hide broadcast.
        assertTrue(sent("action_show_hide_overlay_while_set_wallpapper", "action_show_hide_overlay_while_set_wallpapper", false));
        drag(first.borderSettingBinding.sizeSeekBar, 33);
        Bundle state = new Bundle();
        // Saving state and destroying the activity, then building a new one from that state, is
        // how a configuration change is played out; the size of 33 must survive it.
        controller.saveInstanceState(state).pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup(state);
        main = controller.get();
        idle(200);
        CreateLightingFragment editor = (CreateLightingFragment) current();
        assertEquals(33, editor.theme.getSize());
        // Back opens the exit dialog instead of leaving, and its OK returns to the main screen
        // without storing a row.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(editor.exitDialog.isShowing());
        editor.exitDialog.okView.performClick();
        idle(100);
        assertEquals(R.id.mainFragment, main.navController.getCurrentDestination().getId());
        assertTrue(mine().isEmpty());
    }

    /** A new theme needs a name that is not taken; then it is stored as the user's and the My Themes tab is asked for. */
    @Test
    public void savesANewThemeUnderAFreeName() throws Exception {
        // Stored in category 1 first, so "Taken" is already in use.
        stored(lighting("Taken"));
        CreateLightingFragment editor = open(R.id.action_mainFragment_to_createLightingFragment, lighting("1"), "create");
        tap(editor.contentBinding.applyText);
        assertTrue(editor.dialog.isShowing());
        // A name of only spaces is refused with the Enter_theme_name toast.
        editor.nameInput.setText("  ");
        tap(editor.okButton);
        assertEquals(app.getString(R.string.Enter_theme_name), toastText());
        editor.nameInput.setText("Taken");
        tap(editor.okButton);
        // The taken-name check answers asynchronously, so its toast is awaited.
        await(() -> app.getString(R.string.Enter_theme_name_exis).equals(toastText()));
        editor.nameInput.setText("Mine");
        tap(editor.okButton);
        await(() -> main.navController.getCurrentDestination().getId() == R.id.mainFragment);
        // Two rows, "Taken" and the new one, show the save reached the database; mine() can throw
        // while polling, and that counts as not yet.
        await(() -> {
            try {
                return mine().size() == 2;
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(mine().stream().anyMatch(theme -> theme.getTitle().equals("Mine")));
        // The sticky Settings2(101) turns the main screen to the My Themes page.
        assertEquals(1, ((MainFragment) current()).binding.viewPager.getCurrentItem());
    }

    /** In update mode Apply saves the changes into the same row and redraws the overlay of the theme in use. */
    @Test
    public void updateSavesTheRowAndRedrawsTheOverlay() throws Exception {
        ThemeModel theme = stored(lighting("Mine"));
        // Navigates to the destination directly in update mode, and the theme passed in is the
        // stored row with its id.
        CreateLightingFragment editor = open(R.id.createLightingFragment, theme, "update");
        // Marks this theme as the one in use, which is what makes Apply redraw the overlay.
        App.instance.sessionHelper.currentTheme = theme;
        assertEquals(app.getString(R.string.text_update), editor.contentBinding.applyText.getText().toString());
        drag(editor.borderSettingBinding.sizeSeekBar, 33);
        tap(editor.contentBinding.applyText);
        // Matches the action with any extras.
        await(() -> sent("actionChangeWindowManager", null, null));
        assertEquals(33, onWorker(() -> App.instance.sessionHelper.roomDatabase.getThemeDao().findById(theme.getId())).getSize());
        // Update writes into the same row, so there is still only one.
        assertEquals(1, mine().size());
        assertEquals(33, App.instance.sessionHelper.currentTheme.getSize());
    }

    /** The picker changes and adds colours, delete keeps at least two, and a preset replaces them. */
    @Test
    public void coloursChangeAddDeleteAndPresets() throws Exception {
        CreateLightingFragment editor = open(R.id.action_mainFragment_to_createLightingFragment, lighting("1"), "create");
        RecyclerView swatches = editor.layoutBinding.colorRecycler;
        ((ColorAdapter.ColorViewHolder) row(swatches, 1)).binding.colorImage.performClick();
        pick(BLUE);
        assertArrayEquals(new String[]{"#FF0000", "#0000FF", "#FF0000"}, editor.theme.getColor());
        // Add inserts the new colour before the closing copy: red, blue, green, red.
        tap(editor.layoutBinding.addColorButton);
        pick(GREEN);
        assertEquals(3, editor.colorHolders.size());
        assertArrayEquals(new String[]{"#FF0000", "#0000FF", "#00FF00", "#FF0000"}, editor.theme.getColor());
        ((ColorAdapter.ColorViewHolder) row(swatches, 0)).binding.colorImage.performLongClick();
        ((ColorAdapter.ColorViewHolder) row(swatches, 0)).binding.deleteImage.performClick();
        assertArrayEquals(new String[]{"#0000FF", "#00FF00", "#0000FF"}, editor.theme.getColor());
        ((ColorAdapter.ColorViewHolder) row(swatches, 0)).binding.deleteImage.performClick();
        assertEquals(app.getString(R.string.cannot_delete), toastText());
        assertEquals(2, editor.colorHolders.size());

        ((NameListAdapter.NameViewHolder) row(editor.layoutBinding.colorCountList, 1)).binding.textView.performClick();
        await(() -> editor.colorItems.size() == 12 && editor.colorItems.get(0).text.startsWith("#FFF500"));
        tap(row(editor.layoutBinding.recyclerView, 0).itemView);
        assertArrayEquals(new String[]{"#FFF500", "#FF023F", "#4A00E8", "#FFF500"}, editor.theme.getColor());
    }

    /** The background becomes a picked colour, the device wallpaper, or a bundled image of a tab. */
    @Test
    public void backgroundColourWallpaperAndBundledImage() throws Exception {
        CreateEdgeFragment editor = open(R.id.action_mainFragment_to_createEdgeFragment, ThemeModel.createDefault(2, 0, 0, 1,
                new int[]{RED, GREEN}, "Chase_Around", "Chase_Around", true), "create");
        // The colour button opens the picker. The pick sets background type 0 and stores the
        // colour as "#AARRGGBB", here "#FF0000FF".
        tap(editor.toolbarBinding.colorButton);
        pick(BLUE);
        assertEquals(0, editor.backgroundType);
        assertEquals("#FF0000FF", editor.theme.getBackground().getColorBg());

        // Granting storage permission lets the wallpaper button use the device wallpaper, which
        // sets background type 1.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(editor.toolbarBinding.wallpaperButton);
        assertEquals(1, editor.backgroundType);
        assertEquals(app.getString(R.string.Add_wallpaper), toastText());

        ((NameListAdapter.NameViewHolder) row(editor.toolbarBinding.tabList, 1)).binding.textView.performClick();
        await(() -> editor.toolbarBinding.rvBackground.getAdapter() != null && editor.extraItems.get(0).getPathBackground().startsWith("colorful/"));
        tap(row(editor.toolbarBinding.rvBackground, 1).itemView);
        assertEquals(2, editor.backgroundType);
        assertEquals("file:///android_asset/" + editor.extraItems.get(1).getPathBackground(), editor.theme.getBackground().getLinkBg());
    }

    /** A picked photo goes from MainActivity to the crop screen, and the cropped file becomes the background. */
    @Test
    public void pickedPhotoIsCroppedIntoTheBackground() throws Exception {
        CreateLightingFragment editor = open(R.id.action_mainFragment_to_createLightingFragment, lighting("1"), "create");
        tap(editor.toolbarBinding.photoButton);
        // The photo button makes MainActivity start a picker for a result. The answer is a real
        // 40×80 PNG in the cache, and MainActivity then starts the crop screen for it.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File png = new File(app.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(40, 80, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        idle(50);
        // Pressing save on the crop screen sets its result intent, which carries the output URI
        // back to MainActivity.
        new app.crop.ui.SaveCropListener(cropper).onClick(null);
        Intent result = shadowOf(cropper).getResultIntent();
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, result);
        idle(100);
        // The cropped file's URI becomes the background link, with background type 2.
        assertEquals(result.getStringExtra(UCrop.EXTRA_OUTPUT_URI), editor.theme.getBackground().getLinkBg());
        assertEquals(2, editor.backgroundType);
    }

    /** The preview hides the controls, and the ad slot falls back when the ad stand-in has no ad. */
    @Test
    public void previewModeAndAdSlot() throws Exception {
        CreateLightingFragment editor = open(R.id.action_mainFragment_to_createLightingFragment, lighting("1"), "create");
        // Waits until screen 2's ad model reaches state 3; the slot's frame is then the editor's
        // ad container.
        await(() -> main.adsNative.getAdsModelByScreenId(2).getStateLoadAds() == 3);
        assertEquals(editor.adContainer, main.adsNative.getAdsModelByScreenId(2).getFrameLayout());
        // The slide and fade run on animators, which advance only with an unpaused frame clock.
        ShadowChoreographer.setPaused(false);
        editor.previewBinding.checkPreview.setChecked(true);
        // 700 ms of looper time lets the slide and fade finish: the controls end up gone, and the
        // preview panel moves to previewY.
        idle(700);
        assertEquals(View.GONE, editor.scrollView.getVisibility());
        assertEquals(editor.previewY, editor.previewBinding.root.getTranslationY(), 0.5f);
        // The same 110 ms wait as tap, before the second toggle.
        Thread.sleep(110);
        editor.previewBinding.checkPreview.setChecked(false);
        idle(700);
        assertEquals(View.VISIBLE, editor.scrollView.getVisibility());
        assertEquals(0f, editor.previewBinding.root.getTranslationY(), 0.01f);
        // Turned off, the preview is not what a turned screen comes back to.
        Bundle saved = new Bundle();
        // Preview off must be saved as false, so that a recreated editor does not reopen in
        // preview.
        editor.onSaveInstanceState(saved);
        assertFalse(saved.getBoolean("theme_kill_check_preview"));
    }

    /** A saved "sport" icon selects the Sports tab; another icon of the tab becomes the border shape. */
    @Test
    public void borderIconsComeFromTheCategoryFolder() throws Exception {
        ThemeModel theme = lighting("1");
        theme.setShape("sport/ic_sport1.png");
        CreateLightingFragment editor = open(R.id.action_mainFragment_to_createLightingFragment, theme, "create");
        // From the "sport/" folder of the shape, tab 13 is selected; its icons load asynchronously
        // and the first is marked as selected.
        assertEquals(13, editor.nameAdapter.selectedPosition);
        await(() -> editor.emojiAdapter != null && editor.emojiAdapter.selectedPosition == 0);
        ((EmojiAdapter.EmojiHolder) row(editor.borderStyleBinding.borderStyleList, 1)).binding.image.performClick();
        // Icon 1 of the same tab gives the next file in that folder as the shape.
        assertEquals("sport/ic_sport2.png", editor.theme.getShape());
    }

    /** Run style, direction, speed, size and corners; releasing a slider redraws the overlay. */
    @Test
    public void runStyleSpeedSizeAndCorners() {
        // With this preference set, releasing a slider broadcasts actionChangeWindowManager with
        // "Notch", as checked further down.
        PrefsHelper.putBoolean("ChangeWindowManager", true, app);
        CreateLightingFragment editor = open(R.id.action_mainFragment_to_createLightingFragment, lighting("1"), "create");
        editor.radioSettingBinding.radioLinear.performClick();
        // Linear style is run style 1 and shows the direction choices; normal style is 0.
        assertEquals(1, editor.theme.getVisualizer().getRunStyle());
        assertEquals(View.VISIBLE, editor.radioSettingBinding.linearDirectionLayout.getVisibility());
        editor.radioSettingBinding.radioBotToTop.performClick();
        assertEquals("bot_to_top", editor.theme.getVisualizer().getLinear());
        editor.radioSettingBinding.radioNormal.performClick();
        assertEquals(0, editor.theme.getVisualizer().getRunStyle());
        editor.radioSettingBinding.directionCheckBox.performClick();
        assertTrue(editor.theme.getVisualizer().isDrtNorrmal());

        drag(editor.borderSettingBinding.speedSeekBar, 15);
        // Stored values are not raw progress: speed progress 15 gives 7, and size progress 2 gives
        // 5.
        assertEquals(7, editor.theme.getSpeed());
        drag(editor.borderSettingBinding.sizeSeekBar, 2);
        assertEquals(5, editor.theme.getSize());
        assertTrue(sent("actionChangeWindowManager", "ControlWindow", "Notch"));
        // The common-corner button shows the separate corner sliders; the all-corners slider at 40
        // sets the top and bottom corners together.
        editor.borderSettingBinding.connerRadiusLayout.commonCornerButton.performClick();
        assertEquals(View.VISIBLE, editor.borderSettingBinding.connerRadiusLayout.cornerTopSeekBar.getVisibility());
        drag(editor.borderSettingBinding.connerRadiusLayout.cornerAllSeekBar, 40);
        assertEquals(40, editor.theme.getCutOut().getCorner().getCornerTop());
        assertEquals(40, editor.theme.getCutOut().getCorner().getCornerBottom());
    }

    /** Each cut-out type shows its panel and shape, and every ± button steps its own slider within bounds. */
    @Test
    public void cutOutsAndTheirPlusMinusButtons() {
        CreateLightingFragment editor = open(R.id.action_mainFragment_to_createLightingFragment, lighting("1"), "create");
        RecyclerView types = editor.cutoutBinding.cutoutList;
        ((CutOutAdapter.CutOutViewHolder) row(types, 1)).binding.cutOutImage.performClick();
        assertEquals(1, editor.theme.getCutOut().getTypeCutOut());
        assertEquals(View.VISIBLE, editor.cutoutBinding.notchLayout.notchContent.getVisibility());
        int top = editor.theme.getCutOut().getNotch().getTop();
        editor.cutoutBinding.notchLayout.topControl.buttonPlus.performClick();
        assertEquals(top + 1, editor.theme.getCutOut().getNotch().getTop());
        int height = editor.theme.getCutOut().getNotch().getHeight();
        editor.cutoutBinding.notchLayout.heightControl.buttonMinus.performClick();
        assertEquals(height - 1, editor.theme.getCutOut().getNotch().getHeight());
        assertEquals(height - 1, editor.cutoutBinding.notchLayout.heightSeekBar.getProgress());
        int radiusBottom = editor.theme.getCutOut().getNotch().getRadiusBottom();
        editor.cutoutBinding.notchLayout.radiusBottomControl.buttonPlus.performClick();
        assertEquals(radiusBottom + 1, editor.theme.getCutOut().getNotch().getRadiusBottom());
        assertEquals(radiusBottom + 1, editor.cutoutBinding.notchLayout.radiusBottomSeekBar.getProgress());

        ((CutOutAdapter.CutOutViewHolder) row(types, 2)).binding.cutOutImage.performClick();
        // The hole type sets the shape "circle" and leaves the cut-out type at 0.
        assertEquals("circle", editor.theme.getCutOut().getHole().getShape());
        assertEquals(0, editor.theme.getCutOut().getTypeCutOut());
        editor.cutoutBinding.holeLayout.radioRound.performClick();
        assertEquals("round", editor.theme.getCutOut().getHole().getShape());
        SeekBar radiusY = editor.cutoutBinding.holeLayout.radiusYSeekBar;
        radiusY.setProgress(radiusY.getMax());
        // At the slider's maximum, plus does nothing; minus then stores max - 1 as radiusY.
        editor.cutoutBinding.holeLayout.radiusYControl.buttonPlus.performClick();
        assertEquals(radiusY.getMax(), radiusY.getProgress());
        editor.cutoutBinding.holeLayout.radiusYControl.buttonMinus.performClick();
        assertEquals(radiusY.getMax() - 1, editor.theme.getCutOut().getHole().getRadiusY());

        ((CutOutAdapter.CutOutViewHolder) row(types, 3)).binding.cutOutImage.performClick();
        // Choosing infinity resets the hole shape to "No" and starts at "infilityU".
        assertEquals("No", editor.theme.getCutOut().getHole().getShape());
        assertEquals("infilityU", editor.theme.getCutOut().getInfinity().getShape());
        editor.cutoutBinding.infinityLayout.radioShapeV.performClick();
        assertEquals("infilityV", editor.theme.getCutOut().getInfinity().getShape());
        int width = editor.theme.getCutOut().getInfinity().getWidth();
        editor.cutoutBinding.infinityLayout.widthControl.buttonPlus.performClick();
        assertEquals(width + 1, editor.theme.getCutOut().getInfinity().getWidth());

        ((CutOutAdapter.CutOutViewHolder) row(types, 0)).binding.cutOutImage.performClick();
        // Type 0 resets the infinity shape to "No" and hides its panel.
        assertEquals("No", editor.theme.getCutOut().getInfinity().getShape());
        assertEquals(View.GONE, editor.cutoutBinding.infinityLayout.getRoot().getVisibility());
    }

    /** The edge editor's style, thickness, length, speed, corners and direction. */
    @Test
    public void edgeStylesSlidersCornersAndDirection() {
        // An edge theme in category 2 whose style is "Chase_Around".
        CreateEdgeFragment editor = open(R.id.action_mainFragment_to_createEdgeFragment, ThemeModel.createDefault(2, 0, 0, 1,
                new int[]{RED, GREEN}, "Chase_Around", "Chase_Around", true), "create");
        RecyclerView styles = editor.edgeStyleBinding.selectTypeList;
        // Flat_Ripples, row 3, hides the all-corners slider; Fire_Dance, row 1, shows it again.
        row(styles, 3).itemView.performClick();
        assertEquals("Flat_Ripples", editor.theme.getVisualizer().getTypeVisualizer());
        assertEquals(View.GONE, editor.settingsBinding.sizeSettings.cornerAllSeekBar.getVisibility());
        row(styles, 1).itemView.performClick();
        assertEquals("Fire_Dance", editor.theme.getVisualizer().getTypeVisualizer());
        assertEquals(View.VISIBLE, editor.settingsBinding.sizeSettings.cornerAllSeekBar.getVisibility());

        drag(editor.settingsBinding.seekBarThird, 30);
        // Thickness progress 30 gives 5, while length and speed keep their raw progress, 120 and
        // 9.
        assertEquals(5f, editor.theme.getVisualizer().getThickness(), 0.01f);
        drag(editor.settingsBinding.seekBarFirst, 120);
        assertEquals(120f, editor.theme.getVisualizer().getLength(), 0.01f);
        drag(editor.settingsBinding.seekBarSecond, 9);
        assertEquals(9, editor.theme.getSpeed());
        drag(editor.settingsBinding.sizeSettings.cornerAllSeekBar, 25);
        assertEquals(25, editor.theme.getCutOut().getCorner().getCornerTop());
        // The all-corners slider at 25 sets the top corner and moves the bottom-corner slider as
        // well.
        assertEquals(25, editor.settingsBinding.sizeSettings.cornerBottomSeekBar.getProgress());

        editor.directionBinding.reverseDirection.performClick();
        // Reverse direction sets reverse on and normal off.
        assertTrue(editor.theme.getVisualizer().isDrtReverse());
        assertFalse(editor.theme.getVisualizer().isDrtNorrmal());
    }
}
