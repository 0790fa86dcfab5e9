/*
 * Static helpers covering image header probing for Glide, packed ARGB color conversion and
 * blending, display and resource lookups, live wallpaper checks, Room setup and Gson type
 * converters. Each image helper pairs an entry method with a loop. The entry method marks a stream
 * so it can be rewound, and the loop asks each parser in turn until one gives a known answer.
 * Color helpers read ints as packed ARGB and write uppercase hex strings, with alpha masked off
 * unless asked for. Several methods reach the application through App.instance or App.appContext
 * rather than a passed context, so those statics must be set before the methods are called.
 */
package app.util;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;
import androidx.room.TypeConverter;

import app.model.EmptyStub;
import app.text.StringHelper;
import app.wallpaper.WallpaperBitmapLoader;

import c.e.a.h.c_2;
import c.e.a.h.d_2;
import c.e.a.h.e_2;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.local.room.DatabaseVer3;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.service.MovieLiveWallpaperService;
import com.privobex.s10edge.service.MyWallpaperService;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Every member is static, and the class holds no fields, so no call depends on an earlier one.
 */
public class AppUtils {
    /** Glide keeps its own orientation and type readers private, so the copies below use these. */
    public interface OrientationReader { int a(ImageHeaderParser parser) throws IOException; }

    /**
     * A reader answers ImageType.UNKNOWN when its parser can't tell, and getImageTypeFromParsers
     * takes that to mean it should try the next parser.
     */
    public interface TypeReader { ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException; }

    /**
     * Returns -1 for a null stream or when no parser finds an orientation. Streams that can't mark
     * are wrapped in a RecyclableBufferedInputStream backed by the pool, so every parser can
     * rewind to the same starting byte.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> list, @Nullable final InputStream inputStream, @NonNull final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        InputStream stream = inputStream;
        if (!inputStream.markSupported()) {
            stream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The read limit of 5242880 bytes bounds how far a parser may read before reset() can no
        // longer rewind to this mark.
        stream.mark(5242880);
        final InputStream markedStream = stream;
        return applyOrientationParsers(list, new OrientationReader() {
            @Override
            public int a(final ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, arrayPool);
                } finally {
                    // Resetting in finally rewinds the stream even when a parser throws, so the
                    // next parser never starts mid-header.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * List order sets priority: the first parser whose answer isn't -1 wins and later ones are
     * never called. An empty list yields -1.
     */
    public static int applyOrientationParsers(@NonNull final List<ImageHeaderParser> list, final OrientationReader reader) throws IOException {
        for (int size = list.size(), i = 0; i < size; ++i) {
            final int orientation = reader.a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * The one-based type is shifted to a zero-based ordinal, so 1 gives a d_2 and 2 gives an e_2.
     * Any other value, such as 0 or 3, throws IllegalArgumentException.
     */
    public static c_2 createWheel(final int wheelType) {
        final int ordinal = wheelType - 1;
        if (ordinal == 0) {
            return new d_2();
        }
        if (ordinal != 1) {
            throw new IllegalArgumentException("wrong WHEEL_TYPE");
        }
        return new e_2();
    }

    /**
     * Height and width come from the system resources, not from an activity, so they reflect the
     * whole display rather than a window's own configuration.
     */
    public static int getScreenHeight() {
        return getSystemDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return getSystemDisplayMetrics().widthPixels;
    }

    /**
     * Reads from the given context's resources, which can report a different width than
     * getScreenWidth when that context has its own configuration.
     */
    public static int getContextScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageType(@NonNull final List<ImageHeaderParser> list, @Nullable final InputStream inputStream, @NonNull final ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream stream = inputStream;
        if (!inputStream.markSupported()) {
            stream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        stream.mark(5242880);
        final InputStream markedStream = stream;
        return getImageTypeFromParsers(list, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType a(final ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getImageTypeFromParsers(@NonNull final List<ImageHeaderParser> list, final TypeReader reader) throws IOException {
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ImageHeaderParser.ImageType imageType = reader.a(list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Looks for "<movieId>.mp4" in the app's external Movies directory, so movieId 42 checks
     * ".../Movies/42.mp4". The directory is created as a side effect when it doesn't exist yet.
     */
    public static boolean isMovieDownloaded(Context context, int movieId) {
        File moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (!moviesDir.exists() && moviesDir.mkdirs()) {
            Timber.d("");
        }

        String moviePath = moviesDir.getAbsolutePath() + File.separator + movieId + ".mp4";
        File movieFile = new File(moviePath);
        return movieFile.exists();
    }

    /**
     * Guarantees at least two colors for gradient use. A single color {c} becomes {c, c}, an empty
     * array falls back to the resource default list, and arrays of two or more come back as the
     * same instance.
     */
    public static int[] ensureTwoColors(int[] colors) {
        if (colors.length >= 2) {
            return colors;
        }

        if (colors.length == 1) {
            return new int[]{colors[0], colors[0]};
        }

        return getDefaultColors(App.instance);
    }

    public static int[] getDefaultColors(Context context) {
        return context.getResources().getIntArray(R.array.arrayColorDefault);
    }

    public static int[] getColors(Context context) {
        return context.getResources().getIntArray(R.array.arrayColor);
    }

    /**
     * True only for content URIs whose authority is MediaStore's. A null URI gives false rather
     * than throwing.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Matches on the fully qualified class name of each running service the ActivityManager
     * reports. Integer.MAX_VALUE asks for the whole list rather than a capped count.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null active network, as when no network is up, counts as not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Each of these label getters builds a new array per call, so a caller can change the result
     * without touching anything shared.
     */
    public static String[] getColorLabels() {
        return new String[]{
                "2 - Color",
                "3 - Color",
                "4 - Color",
                "5 - Color",
                "6 - Color"
        };
    }

    public static String[] getIconCategories() {
        return new String[]{"default", "emoticon", "zodiac", "halloween", "cute halloween",
                "space", "animal", "dog breeds", "sea life", "monster", "summer", "clothing",
                "love", "sport", "vegetables"
        };
    }

    public static String[] getWallpaperCategories() {
        return new String[]{
                "nature",
                "colorful",
                "abstract",
                "spaces",
                "quotes",
                "animals"
        };
    }

    /**
     * Sizes the buffer from available() and fills it in a single read, then decodes the bytes as
     * UTF-8. Any IOException is printed and turned into an empty string, so callers can't tell a
     * missing asset from an empty one.
     */
    public static String readAssetFile(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Tries the store app's market URI first. If no activity handles it, the same package page is
     * opened as an https URL. A failure there is swallowed, and a null context does nothing.
     */
    public static void openMarketPage(Context context, String packageName) {
        if (context == null) return;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e2) {

            }
        }
    }

    /**
     * Delegates straight to Lottie's float parser, reading the next value from the reader in the
     * context of the given composition.
     */
    public static AnimatableFloatValue getFloatAnimation(JsonReader reader,
                                                   LottieComposition composition)
            throws IOException {
        return AnimatableValueParser.parseFloat(reader, composition, false);
    }

    /**
     * Throws NullPointerException when module is null. The two migrations are used where they
     * cover the version step, and Room's destructive fallback drops and rebuilds the tables for
     * any step they don't cover.
     */
    public static DatabaseVer3 provideDatabase(EmptyStub module, Application application) {
        Objects.requireNonNull(module);
        DatabaseVer3 database = Room.databaseBuilder(application, DatabaseVer3.class, "Room_DB3_7356")
                .fallbackToDestructiveMigration()
                .addMigrations(DatabaseVer3.firstMigration, DatabaseVer3.secondMigration)
                .build();
        Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }

    /**
     * Needs at least one color. When the first and last colors differ, the first is appended again
     * so the sequence closes on itself: {0xFFFF0000, 0xFF0000FF} gives ["#FF0000", "#0000FF",
     * "#FF0000"]. Equal ends keep the original length.
     */
    public static String[] getHexColorsWithEdge(int[] colors) {
        String[] result = new String[colors.length];
        if (colors[0] != colors[colors.length - 1]) {
            result = new String[colors.length + 1];
            result[colors.length] = String.format("#%06X", (0xFFFFFF & colors[0]));
        }
        for (int i = 0; i < colors.length; i++) {
            result[i] = String.format("#%06X", (0xFFFFFF & colors[i]));
        }
        return result;
    }

    /**
     * Each entry is tried first as a color string such as "#FF0000". On failure it is read as a
     * decimal int such as "-65536", and if that also fails the NumberFormatException reaches the
     * caller. A null or empty array yields the default colors.
     */
    public static int[] parseColors(String[] strColors) {
        if (strColors != null && strColors.length > 0) {
            int[] _colors = new int[strColors.length];
            for (int i = 0; i < strColors.length; i++) {
                try {
                    _colors[i] = Color.parseColor(strColors[i]);
                } catch (Exception e) {
                    _colors[i] = Integer.parseInt(strColors[i]);
                    e.printStackTrace();
                }
            }
            return _colors;
        }
        return AppUtils.getDefaultColors(App.instance);
    }

    /**
     * Masks off alpha before formatting, so 0x80FF0000 becomes "#FF0000". Output order matches
     * input order.
     */
    public static String[] toHexStrings(int[] colors) {
        String[] result = new String[colors.length];
        for (int i = 0; i < colors.length; i++) {
            result[i] = String.format("#%06X", (0xFFFFFF & colors[i]));
        }
        return result;
    }

    /**
     * Unknown names map to 0, and the five listed names map to 1 through 5. The comparison is
     * case-sensitive, and a null name throws NullPointerException.
     */
    public static int getCategoryIndex(String name) {
        int index = 0;
        if (name.equals("Fire_Dance"))
            index = 1;
        else if (name.equals("Corner_Out"))
            index = 2;
        else if (name.equals("Flat_Ripples"))
            index = 3;
        else if (name.equals("Mirror_Rain"))
            index = 4;
        else if (name.equals("Side_Ripples"))
            index = 5;
        return index;
    }

    /**
     * Draws into a square bitmap whose side is the screen width divided by 16, using integer
     * division, so a 1080 px wide screen gives 67 px. The drawable's bounds are reset to fill the
     * bitmap, which overrides whatever bounds it had before.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Context context) {
        Bitmap mutableBitmap = Bitmap.createBitmap((context.getResources().getDisplayMetrics().widthPixels) / 16,
                (context.getResources().getDisplayMetrics().widthPixels) / 16, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return mutableBitmap;
    }

    /**
     * Inflates the custom toast layout and sizes its text from the screen height and text size.
     * The toast is placed 300 px down from the top or with no offset, depending on isShowAtTop,
     * and a Handler cancels it after 1000 ms, well before the platform's own short duration would
     * end it.
     */
    public static void showToast(FragmentActivity activity, String msg, boolean isShowAtTop) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.customtoast,
                null);
        TextView text = layout.findViewById(R.id.toast_text);
        text.setWidth(getScreenHeight() / 4);
        text.setText(msg);
        text.setHeight((int) text.getTextSize() * 8);
        Toast toast = new Toast(activity);
        if (isShowAtTop)
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 300);
        else
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setView(layout);
        toast.show();
        final Handler handler = new Handler();
        handler.postDelayed(toast::cancel, 1000);

    }

    /**
     * Truncates rather than rounds, so 10 dp at density 2.625 gives 26.25 and then 26 px. Uses the
     * system display density, not a context's.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Blends {@code color0} and {@code color1} using linear space interpolation.
     */
    public static int blendColors(float ratio, int color0, int color1) {
        // Identical inputs return at once for any ratio, which also skips the float round trip
        // that could shift a channel by one.
        if (color0 == color1) {
            return color0;
        }

        // Alpha stays linear, while red, green and blue are decoded from sRGB before they are
        // combined, then encoded back just before packing.
        float a1 = (float) ((color0 >> 24) & 0xFF) / 255f;
        float r1 = AppUtils.srgbToLinear((float) ((color0 >> 16) & 0xFF) / 255f);
        float g1 = AppUtils.srgbToLinear((float) ((color0 >> 8) & 0xFF) / 255f);
        float b1 = AppUtils.srgbToLinear((float) (color0 & 0xFF) / 255f);
        float a2 = (float) ((color1 >> 24) & 0xFF) / 255f;
        float r2 = AppUtils.srgbToLinear((float) ((color1 >> 16) & 0xFF) / 255f);
        float g2 = AppUtils.srgbToLinear((float) ((color1 >> 8) & 0xFF) / 255f);
        float b2 = AppUtils.srgbToLinear((float) (color1 & 0xFF) / 255f);

        // StringHelper.scaleOffset combines each pair of channels using ratio, and the first
        // color's channel is passed twice.
        float a = StringHelper.scaleOffset(a2, a1, ratio, a1);
        float r = StringHelper.scaleOffset(r2, r1, ratio, r1);
        float g = StringHelper.scaleOffset(g2, g1, ratio, g1);
        float b = StringHelper.scaleOffset(b2, b1, ratio, b1);

        return AppUtils.floatToByte(a) << 24 |
                (AppUtils.floatToByte(AppUtils.linearToSrgb(r)) << 16) |
                (AppUtils.floatToByte(AppUtils.linearToSrgb(g)) << 8) |
                (AppUtils.floatToByte(AppUtils.linearToSrgb(b)));
    }

    /**
     * Maps 0 to 1 onto 0 to 255 with rounding, so 0.5 gives 127.5 and then 128. Inputs must stay
     * within 0 to 1 for the result to fit one channel.
     */
    public static int floatToByte(float x) {
        return Math.round(x * 255f);
    }

    /**
     * The standard sRGB decoding curve is linear below 0.04045 and a 2.4 power above it. For
     * example, 0.5 gives (0.555 / 1.055)^2.4, about 0.214.
     */
    public static float srgbToLinear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * This is the inverse of srgbToLinear, so 0.214 comes back to about 0.5. The breakpoint
     * 0.0031308 is the decoder's 0.04045 expressed in linear terms.
     */
    public static float linearToSrgb(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055f
                * Math.pow(c, 1.0f / 2.4f) - 0.055f);
    }

    /**
     * Each converter here serializes with a new Gson per call. A null input is written as the JSON
     * literal "null".
     */
    @TypeConverter
    public static String stringArrayToJson(String[] value) {
        return new Gson().toJson(value);
    }

    @TypeConverter
    public static String backgroundToJson(ThemeModel.Background background) {
        return new Gson().toJson(background);
    }

    @TypeConverter
    public static String cutOutToJson(ThemeModel.CutOut cutOut) {
        return new Gson().toJson(cutOut);
    }

    @TypeConverter
    public static String visualizerToJson(ThemeModel.Visualizer visualizer) {
        return new Gson().toJson(visualizer);
    }

    /**
     * The Single is lazy, so the loader runs only once someone subscribes. It then runs on the IO
     * scheduler, and its bitmap or error is delivered on the main thread.
     */
    public static Single<Bitmap> loadBitmap(int type, Context context, String wallpaperName, int vibration, int width, String hex) {
        WallpaperBitmapLoader loader = new WallpaperBitmapLoader(type, context, wallpaperName, vibration, width, hex);
        return Single.fromCallable(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static DisplayMetrics getSystemDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * With alpha, 0x80FF0000 gives "#80FF0000", and the 0xFFFFFFFF mask keeps all 32 bits. Without
     * alpha the same color gives "#FF0000".
     */
    public static String formatColor(int color, boolean enabledAlpha) {
        return String.format(enabledAlpha ? "#%08X" : "#%06X", (enabledAlpha ? 0xFFFFFFFF : 0xFFFFFF) & color).toUpperCase();
    }

    /**
     * getIdentifier returns 0 when the system defines no such dimension, and the method then
     * reports a height of 0.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();

        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");

        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    public static void checkArgument(boolean expression, @NonNull String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * getWallpaperInfo is null while a static image wallpaper is set, which yields false.
     * Otherwise the live wallpaper's component is compared with this app's movie wallpaper
     * service.
     */
    public static boolean isMovieWallpaperSet() {
        WallpaperManager wallpaperManager = (WallpaperManager) App.instance.getSystemService(Context.WALLPAPER_SERVICE);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        return wallpaperInfo != null && wallpaperInfo.getComponent().equals(new ComponentName(App.appContext, MovieLiveWallpaperService.class));
    }

    /**
     * Same check as isMovieWallpaperSet, but against MyWallpaperService.
     */
    public static boolean isMyWallpaperSet() {
        WallpaperManager wallpaperManager = (WallpaperManager) App.instance.getSystemService(Context.WALLPAPER_SERVICE);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        return wallpaperInfo != null && wallpaperInfo.getComponent().equals(new ComponentName(App.appContext, MyWallpaperService.class));
    }

    /**
     * Integer.MIN_VALUE in either dimension is rejected outright. Any other value passes as long
     * as the width is at most 512 and the height at most 384, so negative sizes are accepted.
     */
    public static boolean isValidSize(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    public static void applyGradientText(TextView textView, int[] colors) {
        // Get the width of the text
        float width = textView.getPaint().measureText(textView.getText().toString());

        // Create a new LinearGradient object
        LinearGradient gradient = new LinearGradient(
                0, 0, width, textView.getTextSize(), // Start and end coordinates
                colors, null, // Gradient colors and positions
                Shader.TileMode.CLAMP // Tile mode
        );

        // Set the gradient to the TextView's text paint
        textView.getPaint().setShader(gradient);

        // Use the first color as the plain text color
        textView.setTextColor(colors[0]);
    }

    public static void sendOverlayVisibility(boolean isVisible) {
        // The action string also serves as the extra key, so a receiver registered for this action
        // reads the boolean under the same name.
        Intent intent = new Intent("action_show_hide_overlay_while_set_wallpapper");
        intent.putExtra("action_show_hide_overlay_while_set_wallpapper", isVisible);
        App.instance.sendBroadcast(intent);
    }

    /**
     * Below API 23 permissions are granted at install time, so the check is short-circuited to
     * true there.
     */
    public static boolean hasStoragePermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Maps six short names onto bundled asset paths. Any other name is returned unchanged, so
     * callers can pass a full asset path straight through.
     */
    public static String getAssetPath(String name) {
        switch (name) {
            case "heart":
                return "emoticon/ic_emoticon17.png";
            case "line":
                return "default/ic_default1.png";
            case "dot":
                return "default/ic_default2.png";
            case "snow":
                return "default/ic_default3.png";
            case "moon":
                return "default/ic_default4.png";
            case "sun":
                return "default/ic_default5.png";
            default:
                return name;
        }
    }
}
