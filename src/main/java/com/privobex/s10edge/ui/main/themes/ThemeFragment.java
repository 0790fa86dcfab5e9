/*
 * Shows two horizontal lists of edge-light themes: edgeRecycler with adapterVisualizer and
 * lightRecycler with adapter. Both lists are filled by observers on the shared mainViewModel.
 * bindThemes puts a theme list into an adapter and builds one EdgeLightRenderer per theme. The
 * scroll listener on the edge list runs only the particle renderers that are on screen. onStart
 * and onPause switch both adapters off, onResume switches them on and marks the saved theme id.
 * openThemeEditor posts a navigation action that carries a clone of the tapped theme.
 */
package com.privobex.s10edge.ui.main.themes;

import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gson.types.BundleHolder;
import app.gson.types.Settings2;
import app.databinding.ThemeFragmentBinding;
import app.ui.adapter.ThemeAdapter2;
import app.theme.fragment.BaseDataBindingFragment;
import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;
import app.edge.render.ParticleVisualizer;
import app.ui.main.themes.observers.ThemeListObserver;
import app.ui.main.themes.observers.ServiceRestartObserver;
import app.ui.main.themes.observers.ThemeListRefreshObserver;
import app.ui.main.themes.observers.LoadingVisibilityObserver;
import app.ui.main.themes.observers.ThemeSelectionObserver;
import app.core.PrefsHelper;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.service.MyWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ThemeFragment extends BaseDataBindingFragment<ThemeFragmentBinding, ThemeViewModel>
        implements View.OnClickListener, ThemeAdapter2.ThemeListener {

    /**
     * Created in setupViews with a loading message but not shown here.
     */
    public ProgressDialog dialog;
    public ThemeAdapter2 adapter;
    public ThemeAdapter2 adapterVisualizer;
    /**
     * Set in onAttach, so it is available before setupViews creates the adapters and the dialog.
     */
    public Context context;
    public ArrayList<ThemeModel> themes = new ArrayList<>();
    public ArrayList<ThemeModel> cachedThemes = new ArrayList<>();
    /**
     * Stays -1 until openThemeEditor stores the tapped position, which setupViews scrolls both
     * lists to when the view is rebuilt.
     */
    public int pos = -1;

    @Override
    public Class<ThemeViewModel> getViewModelClass() {
        return ThemeViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The adapters live on the fragment, not the view, so a rebuilt view reuses them and the
        // themes they already hold.
        if (adapter == null) {
            adapter = new ThemeAdapter2(context, this, 0);
        }
        if (adapterVisualizer == null) {
            adapterVisualizer = new ThemeAdapter2(context, this, 0);
        }
        String name = getResources().getString(R.string.themes);
        binding.titleInclude.titleText.setText(name);
        int width = AppUtils.getSystemDisplayMetrics().widthPixels;

        setupRecycler(binding.edgeRecycler, adapterVisualizer);
        setupRecycler(binding.lightRecycler, adapter);

        binding.lightRecycler.scrollToPosition(pos);
        binding.edgeRecycler.scrollToPosition(pos);
        // The saved theme id is read once here and passed to the refresh observer.
        int id = PrefsHelper.getInt("id_theme", getContext());

        mainViewModel.featuredThemes.observe(getViewLifecycleOwner(), new ThemeListObserver(this));
        mainViewModel.otherThemes.observe(getViewLifecycleOwner(), new ThemeListRefreshObserver(this, id));
        mainViewModel.hasThemes.observe(getViewLifecycleOwner(), new LoadingVisibilityObserver(this));
        // Like the three observers above, these two are bound to the view's lifecycle.
        mainViewModel.events.observe(getViewLifecycleOwner(), new ServiceRestartObserver(this));
        mainViewModel.selectedTheme.observe(getViewLifecycleOwner(), new ThemeSelectionObserver(this));

        dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        String text = getResources().getString(R.string.Load_data);
        dialog.setMessage(text);
    }

    /**
     * Marks the theme id as selected in both lists if the window service is running, or if the
     * OpenGL service is running and the stored set_ok_wallpaper value is 12. If neither applies,
     * the selection is left unchanged.
     */
    public final void updateWallpaperSelection(int id) {
        if (AppUtils.isServiceRunning(MyWallpaperWindowMService.class, requireContext())) {
            adapter.setSelectedId(id);
            adapterVisualizer.setSelectedId(id);
        }
        if (AppUtils.isServiceRunning(MyWallpaperService.class, requireContext())) {
            int set = PrefsHelper.getInt("set_ok_wallpaper", requireContext());
            if (set == 12) {
                adapter.setSelectedId(id);
                adapterVisualizer.setSelectedId(id);
            }
        }
    }

    public void setAdaptersActive(boolean active) {
        adapter.setVisible(active);
        adapterVisualizer.setVisible(active);
    }

    /**
     * Both lists get the same horizontal, non-animated setup. The scroll listener is added to each
     * list but only acts for edgeRecycler.
     */
    public final void setupRecycler(RecyclerView recyclerView, final RecyclerView.Adapter adapter) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView == binding.edgeRecycler) {
                    // With 6 themes, first = 2 and last = 4, positions 0, 1 and 5 are stopped and
                    // 2 to 4 run. A position with no entry in renderersByPosition is skipped.
                    int first = layoutManager.findFirstVisibleItemPosition();
                    int last = layoutManager.findLastVisibleItemPosition();

                    // Only the visualizers that are on screen keep running
                    ThemeAdapter2 myAdapter = ((ThemeAdapter2) adapter);
                    if (myAdapter.renderersByPosition != null && myAdapter.renderersByPosition.size() > 0) {
                        for (int j = 0; j < myAdapter.themes.size(); j++) {
                            if (j < first || j > last) {
                                if (myAdapter.renderersByPosition.containsKey(j)) {
                                    // The edge list's renderers are cast to ParticleVisualizer, so
                                    // any other renderer type here would throw ClassCastException.
                                    ParticleVisualizer centerRenderer = (ParticleVisualizer) myAdapter.renderersByPosition.get(j);
                                    centerRenderer.setRunning(false);
                                }
                            } else {
                                if (myAdapter.renderersByPosition.containsKey(j)) {
                                    ParticleVisualizer centerRenderer = (ParticleVisualizer) myAdapter.renderersByPosition.get(j);
                                    centerRenderer.setRunning(true);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the adapters inactive until onResume turns them on.
        setAdaptersActive(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Opens the editor for one theme. posvisualizer is put only for type 2 themes. The model is
     * cloned so the editor does not change the list item; if cloning fails, the bundle has no
     * theme_model. The position is kept for the scroll restore, and the interstitial is shown only
     * when the host is MainActivity.
     */
    public void openThemeEditor(int pos, String value, ThemeModel item) {
        final Bundle bundle = new Bundle();
        bundle.putString("active", "create");
        bundle.putInt("remove", 0);
        if (item.getTypeTheme() == 2) {
            bundle.putInt("posvisualizer", pos);
        }
        try {
            bundle.putParcelable("theme_model", item.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        this.pos = pos;
        mainViewModel.navigationActions.setValue(new BundleHolder(4, bundle));
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showInterstitialAd();
        }
    }

    /**
     * Neither argument may be null: adapter is checked explicitly, and value.size() throws on
     * null. An empty list clears the adapter's themes but leaves its renderers list as it was.
     */
    public final void bindThemes(ThemeAdapter2 adapter, ArrayList<ThemeModel> value) {
        Objects.requireNonNull(adapter);
        if (value.size() > 0) {
            int i = 0;
            // Visualizer themes: hand the running state to the old renderers before dropping them
            if (value.get(0).getTypeTheme() == 2) {
                Map<Integer, BaseVisualizer> renderersByPosition = adapter.renderersByPosition;
                if (renderersByPosition != null && renderersByPosition.size() > 0) {
                    for (; i < adapter.themes.size(); i++) {
                        if (adapter.renderersByPosition.containsKey(i)) {
                            ((ParticleVisualizer) adapter.renderersByPosition.get(i)).setRunning(adapter.visible);
                        }
                    }
                    adapter.renderersByPosition.clear();
                }
            }
        }
        if (value.size() != 0) {
            adapter.themes.clear();
            adapter.themes.addAll(value);
            List<ThemeModel> themes = adapter.themes;
            if (themes != null && themes.size() > 0) {
                // The renderers list is rebuilt from scratch so it stays index-aligned with
                // adapter.themes.
                List<BaseVisualizer> renderers = adapter.renderers;
                if (renderers == null) {
                    adapter.renderers = new ArrayList<>();
                } else {
                    renderers.clear();
                }
                for (ThemeModel model : adapter.themes) {
                    // Scale the theme down to the 216dp preview
                    ThemeModel fixedModel = ThemeModel.fixRatioTheme(model, (float) AppUtils.getScreenWidth() / AppUtils.dpToPx(216));
                    // When the scaled copy has no color, it takes the original theme's color.
                    if (fixedModel.getColor() == null) {
                        fixedModel.setColor(model.getColor());
                    }
                    EdgeLightRenderer renderer = new EdgeLightRenderer(adapter.context, fixedModel);
                    adapter.renderers.add(renderer);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            adapter.themes.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 56789 is handled. After a grant, the lights list is redrawn if themes
        // is non-empty. A denial, or any other code, changes nothing.
        if (requestCode == 56789) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (themes.size() > 0 && adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // App.instance.loading is true only between onResume and onPause.
        App.instance.loading = true;
        setAdaptersActive(true);
        boolean windowMethod = AppUtils.isServiceRunning(MyWallpaperWindowMService.class, requireContext());
        boolean openGl = AppUtils.isServiceRunning(MyWallpaperService.class, requireContext());
        // Settings2(96) is posted only while one of the two wallpaper services is running.
        if (windowMethod || openGl) {
            mainViewModel.events.postValue(new Settings2(96));
        }
        int id = PrefsHelper.getInt("id_theme", hostActivity);
        updateWallpaperSelection(id);
        // Any popup still open from an earlier visit is closed on return.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        App.instance.loading = false;
        // Throws if context is null or is not a MainActivity.
        Objects.requireNonNull((MainActivity) context);
        setAdaptersActive(false);
    }

}
