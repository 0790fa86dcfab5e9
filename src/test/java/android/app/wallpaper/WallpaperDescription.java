package android.app.wallpaper;

/**
 * Stand-in for the SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its method
 * signatures; the SDK 35 android-all jar lacks it, so WallpaperManager could not initialise in tests.
 */
public final class WallpaperDescription {
}
