/*
 * Draws an animated light border that follows the screen edges, with rounded corners, an optional
 * centre cutout bend on the top edge (or the right edge in landscape), and a ring around a hole
 * position. The stroke is painted either with a sweep gradient that rotates around the screen
 * centre (run style 0) or with a repeating linear gradient that slides a little on every draw
 * call. For image shapes, a bitmap loaded through Glide is stamped at even steps along the path
 * into an offscreen mask, and draw composes the gradient with that mask so colour shows only where
 * dots were stamped. setSize, reset and the update methods rebuild the path, and buildPath also
 * rebakes the mask. When the mask is missing, draw calls buildPath instead of painting, so dots
 * appear from a later frame once the shape bitmap has arrived.
 */
package app.edge.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.PrefsHelper;
import app.text.StringHelper;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;

import java.util.Arrays;

/**
 * The fields paint, path, matrix, theme, width, height and background are used here without being
 * declared, so they come from BaseVisualizer. The one matrix is shared by the rotation and
 * translation code, and each gradient gets it right after it is set.
 */
public class EdgeLightRenderer extends BaseVisualizer {

    // -------------------------------------------------------------------------
    // Animation state
    public float strokeOffset = 0f;   // half stroke width — inset path so stroke stays on-screen
    /**
     * Degrees, accumulated without bound by updateRotation, one theme speed step per frame.
     */
    public float rotationAngle = 0f;   // current sweep gradient rotation
    /**
     * Grows by ten times the theme speed per frame and goes back to 0 once it passes 30000.
     */
    public float linearOffset = 0f;   // animated translation for linear gradient

    // -------------------------------------------------------------------------
    // Path components
    public PathMeasure pathMeasure;
    /**
     * Eight values, an x and y radius for each of the four corners, as addRoundRect expects; every
     * entry is set to the hole's corner value.
     */
    public float[] cornerRadii = {0, 0, 0, 0, 0, 0, 0, 0};

    // -------------------------------------------------------------------------
    // Shader / gradient for stroke
    public Shader maskShader;
    /**
     * Null until applyColors, setSize, updateRotation or refreshGradients creates it; line mode
     * sets it on the paint even when it is null.
     */
    public SweepGradient sweepGradient;
    /**
     * Recreated by updateLinearGradient on every animateLinear call, so it is a new object each
     * frame.
     */
    public LinearGradient linearGradient;

    // -------------------------------------------------------------------------
    // Centre-notch state
    public int notchCenter = 200;

    // -------------------------------------------------------------------------
    // Shape / dot state
    public int minDotSize = 40;  // fallback dot size when the theme size is not positive
    /**
     * Holds the resolved asset path of the last requested shape; it starts empty, so the first
     * updateShape call always loads.
     */
    public String shapeName = "";
    /**
     * In landscape the cutout moves from the top edge to the right edge, and the hole coordinates
     * are swapped and mirrored.
     */
    public boolean isLandscape = false;
    /**
     * When false, draw returns before painting anything, including the background.
     */
    public boolean enabled = true;

    /** Distance in pixels between successive dots along the path. */
    public int dotSpacing = 0;

    // -------------------------------------------------------------------------
    // Dots
    public Bitmap dotBitmap;
    /**
     * Half the scaled dot size, used to centre each dot on the hole outline.
     */
    public float dotCenterX;
    public float dotCenterY;
    /**
     * Unscaled Glide result, kept so updateStroke can rescale the dot without loading it again.
     */
    public Bitmap sourceBitmap;
    /**
     * Baked dots for the current path; null tells draw to call buildPath instead of painting.
     */
    public Bitmap maskBitmap;
    /**
     * Blank template at the current size; only its size is checked and it is copied for each bake.
     */
    public Bitmap canvasBitmap;
    /**
     * Scratch arrays filled by PathMeasure.getPosTan: position is x then y, tangent is the unit
     * direction.
     */
    public float[] dotTangent = new float[2];
    public float[] dotPosition = new float[2];
    /**
     * Linear gradient end points, kept between calls so an unknown direction reuses the previous
     * ones.
     */
    public float gradientStartX, gradientEndX;
    public float gradientStartY, gradientEndY;

    // -------------------------------------------------------------------------
    // Misc
    public Context context;
    /**
     * Parsed theme colours; stays null when the theme has no colour string, and is always passed
     * through ensureTwoColors before building a gradient.
     */
    public int[] colors;

    // -------------------------------------------------------------------------

    public EdgeLightRenderer(Context context, ThemeModel themeModel) {
        // The stroke starts at the theme size; buildPath later widens it by twice the stroke
        // offset.
        paint = new Paint();
        paint.setStrokeWidth(themeModel.getSize());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        path = new Path();
        matrix = new Matrix();
        // Without a colour string, colors stays null until applyColors runs.
        if (themeModel.getColor() != null)
            colors = AppUtils.parseColors(themeModel.getColor());
        this.theme = themeModel;
        this.context = context;
        // Only a theme with a cutout seeds the hole corner radii; otherwise every radius stays 0.
        if (themeModel.getCutOut() != null)
            Arrays.fill(cornerRadii, themeModel.getCutOut().getHole().getCorner());
    }

    /**
     * Converts any {@link Drawable} to a {@link Bitmap}.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap, not a copy, so callers share it with the
        // drawable.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap();
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size (for example a colour drawable reports -1) get a 1×1
        // bitmap so createBitmap never sees a non-positive size.
        Bitmap bitmap = (width > 0 && height > 0)
                ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds match the bitmap so the drawable fills it exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void applyColors(int[] colors) {
        // The colours go through the theme as hex text and are parsed back, so this.colors always
        // matches what the theme stores.
        if (theme == null) return;
        theme.setColor(AppUtils.getHexColorsWithEdge(colors));
        if (theme.getColor() != null) {
            colors = AppUtils.parseColors(theme.getColor());
            this.colors = colors;
        }

        // Run style 0 rebuilds the sweep gradient at the current angle so the rotation doesn't
        // jump; other styles rebuild the linear gradient for the stored direction.
        if (theme.getVisualizer() != null && theme.getVisualizer().getRunStyle() == 0) {
            matrix.setRotate(rotationAngle, width / 2f, height / 2f);
            sweepGradient = new SweepGradient(width / 2f, height / 2f, AppUtils.ensureTwoColors(colors), null);
            sweepGradient.setLocalMatrix(matrix);
        } else if (theme.getVisualizer() != null && theme.getVisualizer().getLinear() != null) {
            updateLinearGradient(theme.getVisualizer().getLinear());
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void draw(Canvas canvas) {
        if (theme == null || !enabled) return;

        // Advance gradient animation each frame
            if (theme.getVisualizer()!= null && theme.getVisualizer().getRunStyle() == 0) {
                // The animation moves one step per draw call, so its speed depends on the frame
                // rate. Any visualizer that isn't run style 0, including a missing one, goes to
                // animateLinear, which does nothing without a linear direction.
                updateRotation(false);
            } else {
                animateLinear();
            }

        // Draw background wallpaper, scaled to the stored visualizer size when it differs.
        if (background != null) {
            // Width and height are read from preferences on every frame. The scaled copy replaces
            // background, so scaling happens again only after the stored size changes.
            int vizW = PrefsHelper.getInt("width",context);
            int vizH = PrefsHelper.getInt("height",context);
            if (vizW > 0 && vizH > 0 && (vizW != background.getWidth() || vizH != background.getHeight())) {
                // Filtering is off, so the scale uses nearest-neighbour sampling.
                background = Bitmap.createScaledBitmap(background, vizW, vizH, false);
            }
            // The save and restore pair leaves the canvas state as it found it around the
            // wallpaper draw.
            canvas.save();
            canvas.drawBitmap(background, 0f, 0f, null);
            canvas.restore();
        }

        // Draw border stroke.
        // Line / default shapes → stroke gradient directly on canvas.
        // Dot shapes → gradient masked by the baked dot bitmap; bake it first if missing.
        if (theme.getShape().equals("default/ic_default1.png") || theme.getShape().equals("line")) {
            // Line and default shapes paint the gradient straight onto the stroke, with no mask.
            if (theme.getVisualizer() != null && theme.getVisualizer().getRunStyle() == 0)
                paint.setShader(sweepGradient);
            else
                paint.setShader(linearGradient);
            // buildPath leaves the stroke widened by twice the offset, so line mode sets it back
            // to the theme size on every frame.
            paint.setStrokeWidth(theme.getSize());
            canvas.drawPath(path, paint);
        }else if (maskBitmap != null && maskShader != null) {
            if (theme.getVisualizer() != null && theme.getVisualizer().getRunStyle() == 0)
                paint.setShader(new ComposeShader(sweepGradient, maskShader, PorterDuff.Mode.DST_IN));
            else if (linearGradient != null) paint.setShader(new ComposeShader(linearGradient, maskShader, PorterDuff.Mode.DST_IN));
            else paint.setShader(maskShader);
            // The mask shader is clamped and lines up with the canvas origin, so only dot pixels
            // under the stroke appear.
            canvas.drawPath(path, paint);
        } else {
            // Nothing is painted on this frame. If the shape bitmap is still loading, buildPath
            // returns before baking and this branch runs again on the next frame.
            buildPath();
        }
    }

    // -------------------------------------------------------------------------

    @Override
    public void setSize(int width, int height) {
        // buildPath reads the width and height fields, while the gradients below use these
        // parameters.
        super.setSize(width, height);
        if (theme == null) return;
        buildPath();

        // Rebuild gradients with new screen dimensions.
        if (theme.getVisualizer() != null && theme.getVisualizer().getRunStyle() == 0) {
            // The new sweep gradient has no local matrix; the rotation comes back on the next
            // updateRotation call.
            sweepGradient = new SweepGradient(width / 2f, height / 2f, AppUtils.ensureTwoColors(colors), null);
        } else if (theme.getVisualizer() != null && theme.getVisualizer().getLinear() != null) {
            updateLinearGradient(theme.getVisualizer().getLinear());
        }
    }


    @Override
    public void setBackground(Bitmap wallpaperBitmap) {
        // The wallpaper is stored as given and scaled lazily in draw.
        this.background = wallpaperBitmap;
    }

    /**
     * Rebuilds gradients, stroke, shape, notch and path from the current theme.
     */
    @Override
    public void reset() {
        // Order matters here. The stroke offset must be set before the path is built, updateNotch
        // recomputes notchCenter without building, and buildPath runs last with every input in
        // place.
        refreshGradients();
        updateStroke(false);
        theme.getCutOut();
        // With false, a shape that finishes loading only clears the mask, and draw then rebakes
        // it.
        updateShape(false);
        updateRotation(false);
        updateNotch(0, false);
        animateLinear();
        buildPath();
    }

    /** Advances the sweep gradient rotation, recreating the gradient when requested or missing. */
    public void updateRotation(boolean build) {
        // A normal direction subtracts the speed each call; otherwise the speed is added. For
        // example, speed 2 turns the gradient 2 degrees per frame.
        if (theme == null) return;
        if (theme.getVisualizer() != null && theme.getVisualizer().isDrtNorrmal()) {
            rotationAngle -= theme.getSpeed();
        } else {
            rotationAngle += theme.getSpeed();
        }
        // The rotation pivots on the screen centre, the same point the sweep gradient is centred
        // on.
        matrix.setRotate(rotationAngle, width / 2f, height / 2f);
        // The gradient is rebuilt only when asked or when missing; otherwise the existing one just
        // gets the new matrix.
        if (build || sweepGradient == null)
            sweepGradient = new SweepGradient(width / 2f, height / 2f, AppUtils.ensureTwoColors(colors), null);
        sweepGradient.setLocalMatrix(matrix);
    }

    // -------------------------------------------------------------------------
    // Shape / dot management

    /**
     * Loads a new dot-shape bitmap when the shape changes.
     */
    public void updateShape(boolean updatePath) {
        // The raw theme shape is compared with the stored resolved path, and any difference starts
        // a new load.
        if (theme.getShape() != null && !theme.getShape().equals(shapeName)) {
            shapeName = AppUtils.getAssetPath(theme.getShape());
            // The default shape clears both bitmaps, and draw then uses the plain stroke branch
            // for it.
            if (shapeName.equals("default/ic_default1.png")) {
                sourceBitmap = null;
                dotBitmap = null;
            } else {
                String assetPath = StringHelper.newBuilder("file:///android_asset/").append(shapeName).toString();
                // The request is bound to the application context, so it is not cancelled with any
                // screen, and every cache level is allowed.
                RequestBuilder<Bitmap> requestBuilder = Glide.with(App.appContext).asBitmap().load(assetPath).diskCacheStrategy(DiskCacheStrategy.ALL);

                // Glide calls this target back later on the main thread, so the bitmaps change
                // between frames rather than during updateShape.
                requestBuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                         // The unscaled original is kept so updateStroke can rescale it later.
                         sourceBitmap = resource;


                         // Scales the loaded bitmap to the stroke size, or to minDotSize when the
                         // size is not positive, and bakes the dots when asked; otherwise it drops
                         // the old mask so draw bakes them.
                         if (paint.getStrokeWidth() > 0) {
                             // The stroke goes back to the plain theme size, undoing any widening
                             // left by buildPath.
                             paint.setStrokeWidth(theme.getSize());
                             int size = theme.getSize() > 0 ? theme.getSize() : minDotSize;
                             // Filtering is on when scaling the dot, unlike the nearest-neighbour
                             // wallpaper scale.
                             dotBitmap = Bitmap.createScaledBitmap(sourceBitmap, size, size, true);
                             dotCenterX = dotBitmap.getWidth() / 2f;
                             dotCenterY = dotBitmap.getHeight() / 2f;
                             if (updatePath) buildPath();
                             else maskBitmap = null;
                         }
                     }

                     @Override
                     public void onLoadCleared(@Nullable Drawable errorDrawable) {
                     }
                 });
             }
        }
    }

    /**
     * Sets the linear gradient end points for the visualizer's direction; unknown
     * directions keep the previous end points.
     */
    public final void updateLinearGradient(@NonNull String direction) {
         // End points reach twice the screen size and the gradient repeats, so one colour cycle
         // spans double the screen before tiling. For example, top_to_bot with height 2000 runs
         // from (0, 0) to (0, 4000).
         switch (direction) {
             case "top_to_bot":
                 gradientStartX = 0;
                 gradientStartY = 0;
                 gradientEndX = 0;
                 gradientEndY = height * 2f;
                 break;
             case "bot_to_top":
                 gradientStartX = 0;
                 gradientStartY = height * 2f;
                 gradientEndX = 0;
                 gradientEndY = 0;
                 break;
             case "top_left_to_bot_right":
                 // This direction starts at (2w, 2h) and ends at the origin, so its colours run
                 // from the bottom-right towards the top-left.
                 gradientStartX = width * 2f;
                 gradientStartY = height * 2f;
                 gradientEndX = 0;
                 gradientEndY = 0;
                 break;
             case "bot_right_to_top_left":
                 gradientStartX = 0;
                 gradientStartY = 0;
                 gradientEndX = width * 2f;
                 gradientEndY = height * 2f;
                 break;
             case "bot_left_to_top_right":
                 gradientStartX = width * 2f;
                 gradientStartY = 0;
                 gradientEndX = 0;
                 gradientEndY = height * 2f;
                 break;
             case "top_right_to_bot_left":
                 gradientStartX = 0;
                 gradientStartY = height * 2f;
                 gradientEndX = width * 2f;
                 gradientEndY = 0;
                 break;
             default:
                 break;
         }

        // A gradient is created even for an unknown direction, using the previous end points.
        linearGradient = new LinearGradient(
                gradientStartX, gradientStartY, gradientEndX, gradientEndY,
                AppUtils.ensureTwoColors(colors),
                null,
                Shader.TileMode.REPEAT);
    }

    // -------------------------------------------------------------------------
    // Path notch (for centre-notch cutouts)

    public void updateNotch(int updateType, boolean build) {
        // Nothing happens unless the theme has a notch. Type 0 recomputes notchCenter: for
        // example, top 120 and bottom 80 give 100, which is where the two side curves meet. Type 1
        // refills the hole radii, and any other type only rebuilds when asked.
        if (theme != null && theme.getCutOut() != null && theme.getCutOut().getNotch() != null) {
            if (updateType == 0) {
                // Mean of the notch's top and bottom half-widths.
                notchCenter = (theme.getCutOut().getNotch().getBottom() + theme.getCutOut().getNotch().getTop()) / 2;
            } else if (updateType == 1) {
                Arrays.fill(cornerRadii, theme.getCutOut().getHole().getCorner());
            }
            // build lets reset defer the single path build until its other updates are done.
            if (build) buildPath();
        }
    }

    /**
     * Builds the full edge-light path, then bakes a {@link #maskBitmap} by
     * pre-drawing all dots into an offscreen bitmap.
     */
    public final void buildPath() {
        // Without a cutout, hole and infinity section the path is left untouched, but the dot bake
        // below still runs with the previous measure.
        if (theme != null && theme.getCutOut() != null && theme.getCutOut().getHole() != null && theme.getCutOut().getInfinity() != null) {

            // =====================================================================
            // 1.  PATH
            // =====================================================================
            int w = width;
            int h = height;
            // Type 0 bends the edge in the infinity shape; any other value draws the notch
            // outline.
            int typeCutout = theme.getCutOut().getTypeCutOut();
            String shape = theme.getCutOut().getHole().getShape();
            String infiniteShape = theme.getCutOut().getInfinity().getShape();

            // The top corner radius sets where the outline starts, just after the top-left curve.
            int x_holdImg = theme.getCutOut().getCorner().getCornerTop();
            int r_holdImg = theme.getCutOut().getHole().getCorner();
            int holdPositionOx = theme.getCutOut().getHole().getPositionX();
            int holdPositionOy = theme.getCutOut().getHole().getPositionY();
            int hr_y = theme.getCutOut().getHole().getRadiusY();

            // Half-stroke inset so the stroke is fully visible inside screen bounds.
            float offset = this.strokeOffset;

            path.reset();
            // Every point is inset by the offset, so a stroke of the widened width stays inside
            // the screen.
            path.moveTo(x_holdImg + offset, offset);

            int infinityWidth = theme.getCutOut().getInfinity().getWidth();
            // Themes with an id up to the stored old-version id use the raw infinity height and
            // top radius. Id 0 and newer themes scale both by 0.3 for the U shape, so a height of
            // 100 becomes 30.
            int oldVersionId = PrefsHelper.getInt("id_last_theme_old_version",App.appContext);
            int infinityHeight ;
            int radiusTop ;
            if (theme.getId() != 0 && theme.getId() <= oldVersionId) {
                infinityHeight = theme.getCutOut().getInfinity().getHeight();
                radiusTop = theme.getCutOut().getInfinity().getRadiusTop();
            } else {
                infinityHeight = infiniteShape.equals("infilityU") ? (int) (theme.getCutOut().getInfinity().getHeight() * 0.3f) : theme.getCutOut().getInfinity().getHeight();
                radiusTop = infiniteShape.equals("infilityU") ? (int) (theme.getCutOut().getInfinity().getRadiusTop() * 0.3) : theme.getCutOut().getInfinity().getRadiusTop();

            }
            // The bottom radius adds only to the depth of the V dip.
            int radiusBottom =theme.getCutOut().getInfinity().getRadiusBottom();
            // x is the top corner radius and y is the bottom one, used for both corners of each
            // edge.
            int x = theme.getCutOut().getCorner().getCornerTop();
            int y = theme.getCutOut().getCorner().getCornerBottom();

            // Notch values are 0 without a notch, but only the notch branch reads them.
            boolean hasNotch = theme.getCutOut().getNotch() != null;
            int hold_top = hasNotch ? theme.getCutOut().getNotch().getTop() : 0;
            int hold_bottom = hasNotch ? theme.getCutOut().getNotch().getBottom() : 0;
            int center_r1 = hasNotch ? theme.getCutOut().getNotch().getRadiusTop() : 0;
            int center_r2 = hasNotch ? theme.getCutOut().getNotch().getRadiusBottom() : 0;
            int  hold_h = hasNotch ? theme.getCutOut().getNotch().getHeight() : 0;

            // For example, size 9 gives offset 5 and a 19 px stroke; this width is also used when
            // stamping dots with paint below.
            paint.setStrokeWidth(theme.getSize() + offset * 2);
            // Portrait puts the cutout on the top edge, centred at w/2, and the outline runs
            // clockwise from the top-left.
            if (!isLandscape) {
                // --- Top edge (left to right) ---
                if (typeCutout == 0) {
                    if (infiniteShape.equals("infilityV")) {
                        // V: three cubic curves dip down to radiusTop + infinityHeight/2 at
                        // ±infinityWidth/2, with the middle control point radiusBottom further
                        // down, then return to the edge.
                        path.lineTo(w / 2f - infinityWidth - radiusTop, offset);
                        path.cubicTo(w / 2f - infinityWidth - radiusTop, offset,
                                w / 2f - infinityWidth, offset,
                                w / 2f - infinityWidth / 2f, offset + radiusTop + infinityHeight / 2f);
                        path.cubicTo(w / 2f - infinityWidth / 2f, offset + radiusTop + infinityHeight / 2f,
                                w / 2f, offset + radiusTop + radiusBottom + infinityHeight,
                                w / 2f + infinityWidth / 2f, offset + radiusTop + infinityHeight / 2f);

                        path.cubicTo(w / 2f + infinityWidth / 2f, offset + radiusTop + infinityHeight / 2f,
                                w / 2f + infinityWidth, offset,
                                w / 2f + infinityWidth + radiusTop, offset);


                        // Line to top-right corner
                        path.lineTo(w - x - offset, offset);
                    } else if (infiniteShape.equals("infilityU")) {
                        // U: the edge curves down into straight sides at ±infinityWidth, and the
                        // bottom curve's control points lie at 2·height + 3·radiusTop + 3·offset.
                        path.lineTo(w / 2f - infinityWidth - radiusTop, offset);
                        path.cubicTo(w / 2f - infinityWidth - radiusTop, offset,
                                w / 2f - infinityWidth, offset,
                                w / 2f - infinityWidth, offset + radiusTop);
                        path.lineTo(w / 2f - infinityWidth, offset + radiusTop+infinityHeight);
                        path.cubicTo(w / 2f - infinityWidth, offset + radiusTop + infinityHeight,
                                w / 2f - infinityWidth, infinityHeight*2+radiusTop*3+offset*3f,
                                w / 2f, infinityHeight*2+radiusTop*3+offset*3f);

                        path.cubicTo(w / 2f, infinityHeight*2+radiusTop*3+offset*3f,
                                w / 2f + infinityWidth, infinityHeight*2+radiusTop*3+offset*3f,
                                w / 2f + infinityWidth , offset +radiusTop+infinityHeight);
                        path.lineTo(w / 2f + infinityWidth, offset + radiusTop);

                        path.cubicTo(w / 2f + infinityWidth, offset + radiusTop,
                                w / 2f + infinityWidth, offset,
                                w / 2f + infinityWidth + radiusTop, offset);


                        // Line to top-right corner
                        path.lineTo(w - x - offset, offset);
                    } else path.lineTo(w - x - offset, offset);
                } else {
                    // The notch opens at hold_top + center_r1 from the centre, curves through
                    // notchCenter at half depth, and runs flat at depth hold_h between ±center_r2.
                    path.lineTo(w / 2f - hold_top - center_r1, offset);
                    path.cubicTo(w / 2f - hold_top - center_r1, offset, w / 2f - hold_top, offset, w / 2f - notchCenter, offset + hold_h / 2f);

                    path.cubicTo(w / 2f - notchCenter, offset + hold_h / 2f, w / 2f - hold_bottom, offset + hold_h, w / 2f - center_r2, offset + hold_h);

                    path.lineTo(w / 2f + center_r2, offset + hold_h);

                    path.cubicTo(w / 2f + center_r2, offset + hold_h,
                            w / 2f + hold_bottom, offset + hold_h,
                            w / 2f + notchCenter, offset + hold_h / 2f);
                    path.cubicTo(w / 2f + notchCenter, offset + hold_h / 2f,
                            w / 2f + hold_top, offset,
                            w / 2f + hold_top + center_r1, offset);


                    // Line to top-right corner
                    path.lineTo(w - x - offset, offset);
                }

                // --- Right edge ---
                path.cubicTo(w - x - offset, offset, w - offset, offset, w - offset, x + offset);
                // The right edge runs down to the bottom corner, which is shaped with radius y.
                path.lineTo(w - offset, h - offset - y);
                path.cubicTo(w - offset, h - offset - y, w - offset, h - offset, w - offset - y, h - offset);

                // --- Bottom edge ---
                path.lineTo(offset + y, h - offset);
                // The bottom-left corner mirrors the bottom-right one.
                path.cubicTo(offset + y, h - offset, offset, h - offset, offset, h - offset - y);

                // --- Left Edge + back to start ---
                path.lineTo(offset, offset + x);
                // The top-left corner ends exactly on the starting point.
                path.cubicTo(offset, offset + x, offset, offset, offset + x, offset);
                path.lineTo(x + offset, offset);

            } else {
                // Landscape keeps the top edge plain and moves the cutout to the right edge,
                // centred at h/2, with its depth measured leftwards from w - offset.
                path.lineTo(w - x - offset, offset);
                path.cubicTo(w - x - offset, offset, w - offset, offset, w - offset, x + offset);

                // Right edge cutout (V, U or notch)
                if (typeCutout == 0) {
                    if (infiniteShape.equals("infilityV")) {
                        // The same V as in portrait with the axes swapped, so the dip points left.
                        path.lineTo(w - offset, h / 2f - infinityWidth - radiusTop);
                        path.cubicTo(w - offset, h / 2f - infinityWidth - radiusTop,
                                w - offset, h / 2f - infinityWidth,
                                w - offset - radiusTop - infinityHeight / 2f, h / 2f - infinityWidth / 2f);

                        path.cubicTo(w - offset - radiusTop - infinityHeight / 2f, h / 2f - infinityWidth / 2f,
                                w - offset - radiusTop - radiusBottom - infinityHeight, h / 2f,
                                w - offset - radiusTop - infinityHeight / 2f, h / 2f + infinityWidth / 2f);

                        path.cubicTo(w - offset - radiusTop - infinityHeight / 2f, h / 2f + infinityWidth / 2f,
                                w - offset, h / 2f + infinityWidth,
                                w - offset, h / 2f + infinityWidth + radiusTop);

                        path.lineTo(w - offset, h - offset - y);
                    } else if (infiniteShape.equals("infilityU")) {
                        // The same U as in portrait with the axes swapped; its deepest control
                        // column is w - 3·offset - 2·height - 3·radiusTop.
                        path.lineTo(w - offset, h / 2f - infinityWidth - radiusTop);
                        path.cubicTo(w - offset, h / 2f - infinityWidth - radiusTop,
                                w - offset, h / 2f - infinityWidth,
                                w - offset - radiusTop, h / 2f - infinityWidth);

                        path.lineTo(w - offset - radiusTop - infinityHeight, h / 2f - infinityWidth);

                        path.cubicTo(w - offset - radiusTop - infinityHeight, h / 2f - infinityWidth,
                                w - offset*3 - infinityHeight*2 - radiusTop*3, h / 2f - infinityWidth,
                                w - offset*3 - infinityHeight*2 - radiusTop*3, h / 2f);
                        path.cubicTo(w - offset*3 - infinityHeight*2 - radiusTop*3, h / 2f,
                                w - offset*3 - infinityHeight*2 - radiusTop*3 , h / 2f+infinityWidth,
                                w - offset - radiusTop - infinityHeight, h / 2f+infinityWidth);

                        path.lineTo(w - offset - radiusTop, h / 2f + infinityWidth);
                        path.cubicTo(w - offset - radiusTop, h / 2f + infinityWidth,
                                w - offset , h / 2f + infinityWidth,
                                w - offset, h / 2f + infinityWidth + radiusTop);

                        path.lineTo(w - offset, h - offset - y);
                    } else path.lineTo(w - offset, h - offset - y);
                } else {
                    // The notch on the right edge, with depth hold_h going left and half-widths
                    // along y.
                    path.lineTo(w - offset, h / 2f - hold_top - center_r1);
                    path.cubicTo(w - offset, h / 2f - hold_top - center_r1,
                            w - offset, h / 2f - hold_top,
                            w - offset - hold_h / 2f, h / 2f - notchCenter);

                    path.cubicTo(w - offset - hold_h / 2f, h / 2f - notchCenter,
                            w - offset - hold_h, h / 2f - hold_bottom,
                            w - offset - hold_h, h / 2f - center_r2);

                    path.lineTo(w - offset - hold_h, h / 2f + center_r2);
                    path.cubicTo(w - offset - hold_h, h / 2f + center_r2,
                            w - offset - hold_h , h / 2f + hold_bottom,
                            w - offset - hold_h / 2f, h/2f+notchCenter);
                    path.cubicTo(w - offset - hold_h / 2f, h/2f+notchCenter,
                            w - offset, h/2f+hold_top,
                            w - offset, h / 2f + hold_top + center_r1);

                    path.lineTo(w - offset, h - offset - y);
                }

                // The bottom-right corner is shared by every landscape cutout branch.
                path.cubicTo(w - offset, h - offset - y,
                        w - offset, h - offset,
                        w - offset - y, h - offset);

                // --- Bottom edge ---
                path.lineTo(offset + y, h - offset);
                path.cubicTo(offset + y, h - offset, offset, h - offset, offset, h - offset - y);

                // --- Left Edge + back to start ---
                path.lineTo(offset, offset + x);
                path.cubicTo(offset, offset + x, offset, offset, offset + x, offset);
                // The last segment goes past the start by half of min(offset, x). For example,
                // offset 5 and x 40 run the line to 47.5, while the start is at 45.
                float tempHeight = Math.min(offset, x);
                path.lineTo(offset + x + tempHeight / 2f, offset);
            }
            // The hole is added as its own closed contour. In landscape its centre becomes (w -
            // posY, posX), and a round hole is hr_y wide and r_holdImg tall on each side. Shape
            // names other than circle and round add no contour.
            if (!isLandscape) {
                if (shape.equals("circle")) {
                    path.addCircle(holdPositionOx, holdPositionOy, r_holdImg, Path.Direction.CW);
                } else if (shape.equals("round")) {
                    path.addRoundRect(new RectF(holdPositionOx - r_holdImg, holdPositionOy - hr_y, holdPositionOx + r_holdImg, holdPositionOy + hr_y), cornerRadii, Path.Direction.CW);
                }
            }else {
                if (shape.equals("circle")) {
                    path.addCircle(w-holdPositionOy, holdPositionOx, r_holdImg, Path.Direction.CW);
                } else if (shape.equals("round")) {
                    path.addRoundRect(new RectF(w-holdPositionOy-hr_y, holdPositionOx-r_holdImg, w-holdPositionOy+hr_y, holdPositionOx+r_holdImg), cornerRadii, Path.Direction.CW);
                }
            }
            path.close();

            //measure path to calculate positions
            if (pathMeasure == null) pathMeasure = new PathMeasure();
            // getLength and getPosTan work on the current contour only, which is the outer border,
            // so the hole ring gets its dots from a separate measure below.
            pathMeasure.setPath(path, false);
        }

        // A size of 0 falls back to the stored preference values, so the bake can run before
        // setSize.
        if (this.width == 0) this.width= PrefsHelper.getInt("width",App.appContext);
        if (this.height == 0) this.height= PrefsHelper.getInt("height",App.appContext);

        // =====================================================================
        // 2.  DOTS
        // =====================================================================
        try {
            // Returning here leaves maskShader as it was. If updateShape had cleared maskBitmap,
            // draw keeps calling buildPath until the dot is ready.
            if (this.width <= 0 || this.height <= 0 || dotBitmap == null) return;
            if (pathMeasure != null) {
                // Made as a blank template at the current width and height, and remade when the
                // size changes. Each build copies it, so the mask starts empty instead of adding
                // dots over the previous ones.
                if (canvasBitmap == null || canvasBitmap.getWidth() != this.width || canvasBitmap.getHeight() != this.height) {
                    canvasBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
                }
                // The copy is mutable, so it can back a Canvas, and it starts blank on every bake.
                maskBitmap = canvasBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas maskCanvas = new Canvas(maskBitmap);
                float pathLength = pathMeasure.getLength();
                // Spacing starts at the dot width plus the offset and grows until the path length
                // leaves a remainder under 10. For example, length 4000, dot 20 and offset 10 give
                // 30 (remainder 10) and then 31 (remainder 1).
                dotSpacing = (int) (dotBitmap.getWidth() + strokeOffset);

                while (pathLength % dotSpacing >= 10) dotSpacing++;
                // With length 4000 and spacing 31, the loop stamps dots at 0, 31, … 3968, which is
                // 129 dots.
                for (float i = 0f; i <= pathLength - dotSpacing; i += dotSpacing) {
                    pathMeasure.getPosTan(i, dotPosition, null);
                    // Each dot is centred on its path point.
                    maskCanvas.drawBitmap(dotBitmap,
                            dotPosition[0] - dotBitmap.getWidth() / 2f,
                            dotPosition[1] - dotBitmap.getHeight() / 2f,
                            paint);
                }

                String shape1 = theme.getCutOut().getHole().getShape();

                int holdPositionOx2 = theme.getCutOut().getHole().getPositionX();
                int holdPositionOy2 = theme.getCutOut().getHole().getPositionY();
                int r_holdImg2 = theme.getCutOut().getHole().getCorner();
                int hr_y2 = theme.getCutOut().getHole().getRadiusY();
                // Only circle and round holes get dots; the shape is rebuilt here with the same
                // geometry as the hole contour in the path.
                if (shape1.equals("circle") || shape1.equals("round")) {
                    Path maskPath = new Path();
                    maskPath.reset();
                    if (!isLandscape) {
                        if (shape1.equals("circle")) {
                            maskPath.addCircle(holdPositionOx2, holdPositionOy2, r_holdImg2, Path.Direction.CW);
                        } else {
                            maskPath.addRoundRect(new RectF(holdPositionOx2 - r_holdImg2, holdPositionOy2 - hr_y2, holdPositionOx2 + r_holdImg2, holdPositionOy2 + hr_y2), cornerRadii, Path.Direction.CW);
                        }
                    } else {
                        if (shape1.equals("circle")) {
                            // The same landscape mapping as the path contour: the centre x is
                            // width - posY and the centre y is posX.
                            maskPath.addCircle(width - holdPositionOy2, holdPositionOx2, r_holdImg2, Path.Direction.CW);
                        } else {
                            maskPath.addRoundRect(new RectF(width - holdPositionOy2 - hr_y2, holdPositionOx2 - r_holdImg2, width - holdPositionOy2 + hr_y2, holdPositionOx2 + r_holdImg2), cornerRadii, Path.Direction.CW);
                        }
                    }
                    maskPath.close();


                    // Place dots around the hole outline.
                    PathMeasure measure = new PathMeasure(maskPath, false);
                    float fullPathLength = measure.getLength();
                    // The count is based on the dot width alone, while each step below is the dot
                    // width plus the offset. The first dot sits 1 px along the outline.
                    int count = (int) (fullPathLength / dotBitmap.getWidth());
                    int distance = 1;
                    for (int i = 0; i < count; i++) {
                        measure.getPosTan(distance, dotPosition, dotTangent);
                        maskCanvas.save();
                        // Translating by the dot centre puts the middle of the bitmap on the
                        // outline point.
                        maskCanvas.translate(dotPosition[0] - dotCenterX, dotPosition[1] - dotCenterY);
                        // These dots are drawn with no paint, unlike the border dots, which use
                        // the stroke paint.
                        maskCanvas.drawBitmap(dotBitmap, 0f, 0f, null);
                        maskCanvas.restore();
                        distance += (int) (dotBitmap.getWidth() + strokeOffset);
                    }



                }
            }
            // The shader clamps at the mask edges and maps mask pixels to the same screen
            // coordinates as the path.
            if (maskBitmap != null)
                maskShader = new BitmapShader(maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        }catch (StackOverflowError ignored ){}
    }

    // -------------------------------------------------------------------------
    // Animation helpers

    /**
     * Advances the translation of the {@link LinearGradient}, wrapping the offset
     * after it exceeds 30000; bottom-to-top directions move the other way.
     */
    public void animateLinear() {
        // Does nothing unless the visualizer has a linear direction.
        if (theme.getVisualizer() != null && theme.getVisualizer().getLinear() != null) {
            // For example, speed 5 adds 50 per frame; once the offset reaches 30050, the next call
            // resets it to 0 and then adds 50.
            if (linearOffset > 30000f)
                linearOffset = 0;
            linearOffset += theme.getSpeed()*10;
            // The gradient is rebuilt from the direction on every call, so it always uses the
            // current size and colours.
            updateLinearGradient(theme.getVisualizer().getLinear());

            // These three directions move the gradient upward. Every direction translates only
            // along y, diagonals included.
            if (theme.getVisualizer().getLinear().equals("bot_to_top") || theme.getVisualizer().getLinear().equals("bot_left_to_top_right") || theme.getVisualizer().getLinear().equals("bot_right_to_top_left"))
                matrix.setTranslate(0, -linearOffset);
            else matrix.setTranslate(0, linearOffset );
            // This overwrites the shared matrix, which is fine because only one gradient mode is
            // active for a theme at a time.
            linearGradient.setLocalMatrix(matrix);

        }
    }

    // -------------------------------------------------------------------------
    // Stroke management

    /**
     * Applies new stroke size from {@link #theme}.
     *
     */
    public void updateStroke(boolean updatePath) {
        if (theme == null) return;
        // This is the stroke size divided by 2, rounded up: size 9 gives 5 and size 8 gives 4.
        strokeOffset = theme.getSize() % 2 == 0 ? (int) (theme.getSize() / 2f) : ((int) (theme.getSize() / 2f) + 1);
        paint.setStrokeWidth(theme.getSize());
        // Unlike the Glide callback, a size that isn't positive leaves the current dot bitmap as
        // it is rather than using minDotSize.
        if (theme.getSize() > 0 && sourceBitmap != null) {
            dotBitmap = Bitmap.createScaledBitmap(sourceBitmap, theme.getSize(), theme.getSize(), true);
            dotCenterX = dotBitmap.getWidth() / 2f;
            dotCenterY = dotBitmap.getHeight() / 2f;
        }
        // Without updatePath the new offset and dot only take effect on the next buildPath.
        if (updatePath) buildPath();
    }

    /** Recreates the sweep gradient, or re-applies the linear gradient offset, one speed step ahead. */
    public void refreshGradients() {
        // rotationAngle and linearOffset are read but not changed here.
        if (theme == null) return;

        if (theme.getVisualizer() != null && theme.getVisualizer().getRunStyle() == 0) {
            // The sweep gradient is placed one speed step ahead of the stored angle.
            sweepGradient = new SweepGradient(width / 2f, height / 2f, AppUtils.ensureTwoColors(colors), null);
            matrix.setRotate(rotationAngle + theme.getSpeed(), width / 2f, height / 2f);
            sweepGradient.setLocalMatrix(matrix);
        } else {
            // The linear branch shifts by one plain speed step in the positive direction; the next
            // animateLinear call replaces this translation.
            matrix.setTranslate(0, linearOffset + theme.getSpeed());
            if (linearGradient != null) linearGradient.setLocalMatrix(matrix);
        }
    }

}
