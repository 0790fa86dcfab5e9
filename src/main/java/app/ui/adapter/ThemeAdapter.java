/*
 * Shows theme preview cards, each drawing an edge-light renderer for theme type 1 or a particle
 * visualizer for any other type, over the theme's background image. Particle visualizers are
 * cached by adapter position in animatorCache so that rebinding reuses one, and updateThemes stops
 * and drops them when a new particle list arrives. selectedThemeId drives the in-use label, while
 * selectedPosition and focusedPosition decide whether a card's preview is redrawn on bind.
 * currentAnimator is shared by all cards and holds whichever renderer was bound last.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardThemeBinding;
import app.text.StringHelper;
import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;
import app.edge.render.ParticleVisualizer;
import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeAdapter extends RecyclerView.Adapter {

    public Context context;
    public Callback listener;
    public List<ThemeModel> themes = new ArrayList<>();
    public int selectedPosition = -1;
    public int focusedPosition = -2;
    public int selectedThemeId = -1;
    public float ratio;
    public Map<Integer, BaseVisualizer> animatorCache;
    public boolean showAnimation = false;
    public BaseVisualizer currentAnimator;

    public interface Callback {

    }

    public ThemeAdapter(Context context, Callback listener) {

        // Stable ids come from getItemId, which returns each theme's id, so ids must differ within
        // one list.
        setHasStableIds(true);

        // Screen height divided by AppUtils.dpToPx(216); for example, if that call returns 540 on
        // a 2160 px tall screen, ratio is 4. Each theme passes through ThemeModel.fixRatioTheme
        // with this value before it is drawn.
        ratio = ((float) AppUtils.getScreenHeight()) / AppUtils.dpToPx(216);

        this.context = context;
        this.listener = listener;
        animatorCache = new HashMap<>();
    }

    /**
     * 选择指定的主题
     * @param theId 主题的ID
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectTheme(int theId) {

        // Ids equal to Integer.MIN_VALUE never match. If several themes share the id, the last one
        // wins; if none match, both positions keep their old values, but selectedThemeId is still
        // set.
        for (int i = 0; i < themes.size(); i++) {

            if (themes.get(i).getId() != Integer.MIN_VALUE && themes.get(i).getId() == theId) {

                selectedPosition = focusedPosition = i;
            }
        }

        this.selectedThemeId = theId;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateThemes(List<ThemeModel> list) {

        // theme type 2: particle themes, whose cached animators are stopped
        if (list.size() > 0 && list.get(0).getTypeTheme() == 2) {

            if (animatorCache != null && animatorCache.size() > 0) {

                // Cache keys are positions in the old list, so only keys below its size are
                // checked, and this happens before the list is swapped.
                for (int i = 0; i < themes.size(); i++) {

                    if (animatorCache.containsKey(i) && animatorCache.get(i) instanceof ParticleVisualizer) {

                        ((ParticleVisualizer) animatorCache.get(i)).setRunning(false);
                    }
                }
            }

            // Cleared so positions in the new list build fresh visualizers; a list whose first
            // theme is not type 2 keeps the cache.
            animatorCache.clear();
        }

        // The given list is kept by reference, not copied.
        themes = list;
        notifyDataSetChanged();
    }

    /**
     * Both positions become -1, which matches no card, so every card redraws its preview on the
     * next bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void clearSelection() {

        selectedThemeId = -1;
        selectedPosition = focusedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public long getItemId(int position) {
        return themes.get(position).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ThemeHolder h = (ThemeHolder) holder;

        ThemeModel temp = themes.get(position);

        ThemeModel finalSelectedTheme = ThemeModel.fixRatioTheme(temp, ratio);

        // Example: selectTheme sets both fields to 3, so card 3 redraws; if focusedPosition is
        // later set elsewhere, card 3 is skipped here and keeps its drawn preview while the other
        // cards redraw.
        if (selectedPosition != position || focusedPosition == position) {

            /*
              If selectedPosition is the same as position and different from focusedPosition, we do not execute
              Otherwise, draw the theme
             */
            if (temp.getTypeTheme() == 1) {

                // A new edge-light renderer is built on every bind of a type 1 card and is never
                // cached.
                currentAnimator = new EdgeLightRenderer(context, finalSelectedTheme);
            } else {

                if (animatorCache.containsKey(position)) {

                    if (animatorCache.get(position) instanceof ParticleVisualizer) {

                        currentAnimator = animatorCache.get(position);
                    }
                } else {

                    // particle
                    currentAnimator = new ParticleVisualizer(context, finalSelectedTheme);

                    animatorCache.put(position, currentAnimator);
                }

                ((ParticleVisualizer) currentAnimator).setRunning(showAnimation);
            }
            // Every drawn card's renderer is reset before it goes to the view, including a reused
            // cached one.
            currentAnimator.reset();

            h.binding.lightingView.setAnimate(currentAnimator);
            // The animation view shows only when showAnimation is true, and particle visualizers
            // run only in that case too.
            if (showAnimation) {

                h.binding.lightingView.setVisibility(View.VISIBLE);
            } else {

                h.binding.lightingView.setVisibility(View.GONE);
            }

            StringHelper.applyThemeBackground(temp,
                    h.binding.backgroundImage,
                    temp.getBackground().getType(),
                    temp.getBackground().getLinkBg());
        }


        h.binding.lineText.setText(temp.getTitle());

        // The label follows selectedThemeId by theme id, so it updates even on a card whose
        // preview was not redrawn.
        if (temp.getId() == selectedThemeId) {

            h.binding.itemUseText.setVisibility(View.VISIBLE);
        } else {

            h.binding.itemUseText.setVisibility(View.GONE);
        }

        // The listener receives this adapter, the bind position and the theme, all fixed until the
        // card binds again.
        h.binding.rootLayout.setOnClickListener(new ThemeCreateClickListener(this, position, temp));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardThemeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_my_theme, parent, false, DataBindingUtil.getDefaultComponent());
        return new ThemeHolder(binding);
    }

    public static class ThemeHolder extends RecyclerView.ViewHolder {

        public CardThemeBinding binding;

        public ThemeHolder(@NonNull CardThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
