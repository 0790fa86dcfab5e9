/*
 * Displays theme previews of two kinds. getItemViewType maps typeTheme 1 to a line card
 * (LineHolder, item_theme) and every other value to a light card (LightHolder,
 * item_theme_edge_light). Line cards draw through EdgeLightRenderer instances kept in renderers;
 * light cards draw through ParticleVisualizer instances kept in renderersByPosition. Each bind
 * resets the chosen renderer and hands it to the card's lightingView. Background, the in-use label
 * for selectedId and lightingView visibility are all redone on every bind. setSelectedId,
 * clearSelection and setVisible change that state and then rebind every card, and themes must be
 * filled before binding because every count and lookup reads it.
 */
package app.ui.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;
import app.databinding.GuidelineCardBinding;
import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;
import app.edge.render.ParticleVisualizer;
import app.text.StringHelper;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

public class ThemeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A display mode set by the constructor, separate from the per-item view types: 0 labels line
     * cards "Line n", and any other value uses the theme title.
     */
    public int viewType;
    public List<ThemeModel> themes = new ArrayList<>();
    public List<BaseVisualizer> renderers = new ArrayList<>();
    /**
     * Fetched from WallpaperManager on the first type-1 background bind, then shared by every
     * later line card.
     */
    public Bitmap cachedWallpaper  ;
    /**
     * Holds the renderer of the most recent bind; each bind overwrites it.
     */
    public BaseVisualizer currentRenderer   ;
    public final Context context;
    public final ThemeListener listener;
    /**
     * A theme id, not a position, so the in-use label follows the theme wherever it sits in the
     * list.
     */
    public int selectedId = -1;
    public boolean visible = true;
    /**
     * Ratio between the screen height and dpToPx(216); e.g. if those return 2160 and 648, scale is
     * about 3.33 and a corner of 100 shrinks to 30 after the int cast below.
     */
    public float scale = (float) AppUtils.getScreenHeight() / AppUtils.dpToPx(216);
    /**
     * Keyed by adapter position, so a position that is bound again reuses the visualizer made on
     * its first bind.
     */
    public Map<Integer, BaseVisualizer> renderersByPosition = new HashMap<>();
    public interface ThemeListener {
    }

    public ThemeAdapter2(Context context,   ThemeListener listener, int viewType) {
        this.listener = listener;
        this.context = context;
        this.viewType = viewType;
        this.renderers = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedId(int selectedId) {
        for (int i = 0; i < themes.size();i++){
            if (themes.get(i).getId() != Integer.MIN_VALUE){
                int ii = themes.get(i).getId();
            }
        }

        this.selectedId = selectedId;
        // A full rebind is used because the label may move between any two cards.
        this.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearSelection() {
        // Resets to the same value the field starts with, so the label disappears unless a theme
        // has id -1.
        selectedId = -1;
        Timber.d("setOff%s", "");
        notifyDataSetChanged();
    }



    @SuppressLint("NotifyDataSetChanged")
    public void setVisible(boolean visibility) {
        this.visible = visibility;
        // Only light cards add entries here; each one is cast to ParticleVisualizer and started or
        // paused to match the new flag before the rebind.
        if (renderersByPosition != null && renderersByPosition.size() > 0) {
            for (int i = 0; i < themes.size(); i++) {
                if (renderersByPosition.containsKey(i)) {
                    ((ParticleVisualizer) renderersByPosition.get(i)).setRunning(visibility);
                }
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only typeTheme 1 gives view type 1; any other value, such as 0 or 3, gives view type 2.
        ThemeModel theme = themes.get(position);
        if (theme.getTypeTheme() == 1) {
            return 1;
        }else return 2;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, int position) {
        holder2.setIsRecyclable(false);
        switch (holder2.getItemViewType()) {
            case 1:
                final LineHolder holder = (LineHolder) holder2;
                ThemeModel theme = themes.get(position);
                ThemeModel themeEdit = null;

                if (theme.getTypeTheme() == 1) {
                    // renderers is read by position but only ever appended to, so a stored
                    // renderer is reused only when the list already has more entries than
                    // position.
                    if (renderers.size() > position) {
                        currentRenderer = renderers.get(position);
                    } else {
                        final float height = (float) AppUtils.getScreenHeight();
                        final float scale = height / AppUtils.dpToPx(216);
                        // The renderer receives the theme after fixRatioTheme has applied the same
                        // screen-to-preview ratio as the scale field, not the raw theme.
                        themeEdit = ThemeModel.fixRatioTheme(theme, scale);
                        currentRenderer = new EdgeLightRenderer(context, themeEdit);
                        renderers.add((EdgeLightRenderer) currentRenderer);
                    }
                    currentRenderer.reset();
                    holder.binding.lightingView.setAnimate(currentRenderer);
                    if (visible)
                        holder.binding.lightingView.setVisibility(View.VISIBLE);
                    else holder.binding.lightingView.setVisibility(View.GONE);
                    if (viewType == 0){
                        holder.binding.lineText.setText("Line " + (position + 1));
                    }else {
                        holder.binding.lineText.setText(theme.getTitle());
                    }


                    // Type 1 draws the device wallpaper only while READ_EXTERNAL_STORAGE is
                    // granted; otherwise the background view is left unchanged.
                    if (theme.getBackground().getType() == 1) {
                        if (ContextCompat.checkSelfPermission(App.instance,
                                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            if (cachedWallpaper == null) {
                                cachedWallpaper = EdgeLightRenderer.drawableToBitmap(WallpaperManager.getInstance(context).getDrawable());
                            }

                            holder.binding.background.setImageBitmap(cachedWallpaper);

                        }
                    } else if (theme.getBackground().getType() == 2) {
                        // Type 2 delegates to StringHelper together with the background link.
                        StringHelper.applyThemeBackground(theme,
                                holder.binding.background,
                                theme.getBackground().getType(), theme.getBackground().getLinkBg());
                    } else {
                        // Any other type fills with colorBg, and a null colorBg gives black.
                        if (theme.getBackground().getColorBg() == null)
                            holder.binding.background.setBackgroundColor(Color.BLACK);
                        else {
                            // Цвет задан строкой (#RRGGBB) или числом
                            int color = Color.BLACK;
                            // parseColor handles strings such as "#FF0000". If it throws, the
                            // string is read as a decimal int, e.g. "-16777216" gives opaque
                            // black. If both parses fail, the colour stays black.
                            try {
                                color = Color.parseColor(theme.getBackground().getColorBg());
                            } catch (Exception e) {
                                try {
                                    color = Integer.parseInt(theme.getBackground().getColorBg());
                                } catch (NumberFormatException e1) {
                                    e1.printStackTrace();
                                }
                                e.printStackTrace();
                            }
                            holder.binding.background.setBackgroundColor(color);
                        }
                    }

                    // The comparison uses ids, so the label sits on the selected theme regardless
                    // of its index.
                    if (themes.get(position).getId() == selectedId) {
                        holder.binding.itemUseText.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.itemUseText.setVisibility(View.GONE);
                    }

                    // The listener is attached to rootLayout rather than itemView.
                    holder.binding.rootLayout.setOnClickListener( new ThemeEditClickListener(this, position, theme));

                }
                break;

            case 2:
                final LightHolder holder2View = (LightHolder) holder2;
                ThemeModel themeModel = themes.get(position);
                ThemeModel themeEditLight = null;
                try {
                    // Sizing and rendering below use this clone, while the click listener further
                    // down is given themeModel.
                    themeEditLight = themeModel.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                // If cloning throws, the method returns and the card stays unbound.
                if (themeEditLight == null) {return;}

                // Corner sizes are divided by scale and truncated, e.g. 100 / 3.33 gives 30.
                if (themeEditLight.getCutOut() != null) {
                    themeEditLight.getCutOut().getCorner().setCornerTop(
                            (int) (themeEditLight.getCutOut().
                                    getCorner().getCornerTop() / scale));
                    themeEditLight.getCutOut().getCorner().setCornerBottom(
                            (int) (themeEditLight.getCutOut().
                                    getCorner().getCornerBottom() / scale));
                }
                if (themeEditLight.getVisualizer() != null)
                    themeEditLight.getVisualizer().setThickness(
                            themeEditLight.getVisualizer().getThickness() / scale);

                // Only typeTheme 2 is bound here; any other value that reached view type 2 falls
                // to the break and leaves the card unbound.
                if (themeEditLight.getTypeTheme() == 2){
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder2View.binding.cardView.getLayoutParams();
                    // Sets an 8 dp left margin on the card's existing ConstraintLayout params.
                    params.leftMargin = AppUtils.dpToPx(8);

                    // With no visualizer there is nothing to animate, so the rest of the bind is
                    // skipped.
                    if (themeEditLight.getVisualizer() == null)
                        return;


                    // The visualizer built on a position's first bind is reused for that position
                    // afterwards.
                    if (renderersByPosition.containsKey(position)) {
                        currentRenderer = renderersByPosition.get(position);
                    } else {
                        currentRenderer = new ParticleVisualizer(context, themeEditLight);
                        renderersByPosition.put(position, currentRenderer);
                    }
                    ((ParticleVisualizer) currentRenderer).setRunning(visible);
                    holder2View.binding.lightingView.setAnimate(currentRenderer);

                    if (visible)
                        holder2View.binding.lightingView.setVisibility(View.VISIBLE);
                    else holder2View.binding.lightingView.setVisibility(View.GONE);

                    // Reset runs after the visualizer is attached to lightingView.
                    currentRenderer.reset();
                    holder2View.binding.subtitleText.setText(themeEditLight.getTitle());
                    StringHelper.applyThemeBackground(themeEditLight,
                            holder2View.binding.background,
                            themeEditLight.getBackground().getType(),
                            themeEditLight.getBackground().getLinkBg());


                    // The id comparison decides whether this card shows its in-use label.
                    if (themes.get(position).getId() == selectedId) {
                        holder2View.binding.titleText.setVisibility(View.VISIBLE);
                    } else {
                        holder2View.binding.titleText.setVisibility(View.GONE);
                    }

                    holder2View.itemView.setOnClickListener(new ThemeVisualizerClickListener(this, position, themeModel));

                }else
                    break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 2 inflates the light layout; any other value falls to the line layout, and
        // both use the adapter's context.
        if (viewType == 2) {
            GuidelineCardBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(context),
                            R.layout.item_theme_edge_light,
                            parent, false);

            return new LightHolder(binding);
        } else {
            CardItemBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(context),
                            R.layout.item_theme,
                            parent, false);
            return new LineHolder(binding);
        }
    }

    public static class LightHolder extends RecyclerView.ViewHolder {
        public GuidelineCardBinding binding;

        public LightHolder(@NonNull GuidelineCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
    public static class LineHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public LineHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
