/*
 * Static helpers that assemble text from strings and numbers, either with StringBuilder chains or
 * with the + operator. A few also log the result, fill a map, post an event, load a background or
 * do small integer or float arithmetic. No method keeps state: each works only on its arguments,
 * and those taking a StringBuilder append to it while keeping its earlier content. Capacity
 * arguments only set a builder's starting size, so longer text still fits because the builder
 * grows.
 */
package app.text;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;
import android.renderscript.Allocation;
import android.renderscript.Element;

import app.gson.types.Settings2;

import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.views.CustomImage;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.sdk.utils.Logger;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StringHelper {

        /**
         * Example: (16, "w=", 3, ", h=", 4) yields a builder holding "w=3, h=4"; the caller still
         * has to call toString().
         */
        public static StringBuilder buildStringWithInts(int capacity, String prefix, int first, String middle, int second) {
            return new StringBuilder(capacity).append(prefix).append(first).append(middle).append(second);
        }

        public static StringBuilder buildStringWithLong(int capacity, String prefix, long value, String suffix) {
            return new StringBuilder(capacity).append(prefix).append(value).append(suffix);
        }

        public static StringBuilder buildFourStrings(int capacity, String first, String second, String third, String fourth) {
            return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
        }

        /**
         * Uses the default capacity; a null initial is appended as the text null.
         */
        public static StringBuilder newBuilder(String initial) {
            return new StringBuilder().append(initial);
        }

        public static StringBuilder buildStringIntString(String first, int second, String third) {
            return new StringBuilder().append(first).append(second).append(third);
        }

        public static StringBuilder buildMixedString(String first, int second, String third, int fourth, String fifth) {
            return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
        }

        public static StringBuilder concatTwo(String a, String b) {
            return new StringBuilder().append(a).append(b);
        }

        public static StringBuilder concatThree(String a, String b, String c) {
            return new StringBuilder().append(a).append(b).append(c);
        }

        /**
         * Example: "a" hashes to 97, so ("a", 1, 31) gives (97 + 1) * 31 = 3038. Large results
         * wrap around in int arithmetic, and a null str throws NullPointerException.
         */
        public static int hashMultiply(String str, int addend, int multiplier) {
            return (str.hashCode() + addend) * multiplier;
        }

        /**
         * Despite the name, this returns a mutable raw HashMap holding the one pair, so callers
         * may add more entries.
         */
        public static HashMap singletonMap(String key, String value) {
            HashMap map = new HashMap();
            map.put(key, value);
            return map;
        }

        /**
         * The prefix argument is the tag, and the message is middle followed by value; for example
         * (8, "len=", 5, "Tag") logs len=5 under tag Tag.
         */
        public static void logWarning(int capacity, String middle, int value, String prefix) {
            Log.w(prefix, new StringBuilder(capacity).append(middle).append(value).toString());
        }

        /**
         * Same arrangement as logWarning, but it logs through ExoPlayer's Log utility.
         */
        public static void logExoWarning(int capacity, String middle, int value, String prefix) {
            com.google.android.exoplayer2.util.Log.w(prefix, new StringBuilder(capacity).append(middle).append(value).toString());
        }

        /**
         * Values are boxed to Integer and put in argument order, so if two keys are equal the
         * later value wins: with k1 equal to k3, the map keeps v3.
         */
        public static void putIntsInMap(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
            map.put(k1, v1);
            map.put(k2, v2);
            map.put(k3, v3);
            map.put(k4, v4);
        }

        /**
         * Each call posts a new Settings2 carrying value to the given bus.
         */
        public static void dispatchEvent(int value, EventBus provider) {
            provider.post(new Settings2(value));
        }

        /**
         * Passes a and b through unchanged, together with the colour read from the model's
         * background.
         */
        public static void applyThemeBackground(ThemeModel model, CustomImage image, int a, String b) {
            image.loadBackground(a, b, model.getBackground().getColorBg());
        }

        /**
         * Gives the same millisecond count as System.currentTimeMillis, taken through a new Date.
         */
        public static long currentTimeMillis() {
            return new Date().getTime();
        }

        /**
         * The tag is the last argument; prefix and value are joined with +.
         */
        public static void logDebugConcat(String prefix, int value, String tag) {
            Log.d(tag, prefix + value);
        }

        /**
         * Logs a, b and c joined together, through the ironSource SDK Logger, under tag.
         */
        public static void logInfoConcat(String a, String b, String c, String tag) {
            Logger.i(tag, new StringBuilder(a).append(b).append(c).toString());
        }

        /**
         * The char is appended as a character, not as its numeric code.
         */
        public static void appendCharSeq(StringBuilder builder, String a, char c, String b) {
            builder.append(a);
            builder.append(c);
            builder.append(b);
        }

        public static void appendIntValues(StringBuilder builder, String a, int v1, String b, int v2) {
            builder.append(a);
            builder.append(v1);
            builder.append(b);
            builder.append(v2);
        }

        public static void appendLongValues(StringBuilder builder, String a, long v, String b) {
            builder.append(a);
            builder.append(v);
            builder.append(b);
        }

        /**
         * Example: (5, 1, 2, 10) gives (5 - 1) * 2 + 10 = 18.
         */
        public static float scaleOffset(float value, float offset, float scale, float base) {
            return (value - offset) * scale + base;
        }

        public static void appendAndLogVerbose(StringBuilder builder, String a, String b, IronLog logger) {
            builder.append(a);
            builder.append(b);
            logger.verbose(builder.toString());
        }

        /**
         * Overflow wraps around in int arithmetic.
         */
        public static int sumFour(int a, int b, int c, int d) {
            return a + b + c + d;
        }

        public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
            builder.append(a);
            builder.append(b);
            builder.append(c);
            builder.append(d);
        }

        public static String buildString(int capacity, String prefix, int first, String middle, int second) {
            return new StringBuilder(capacity).append(prefix).append(first).append(middle).append(second).toString();
        }

        /**
         * True when the element type of the RenderScript allocation is compatible with the given
         * element.
         */
        public static boolean isElementCompatible(Allocation allocation, Element element) {
            return allocation.getType().getElement().isCompatible(element);
        }

        public static String buildStringLong(int capacity, String prefix, long number, String suffix) {
            return new StringBuilder(capacity).append(prefix).append(number).append(suffix).toString();
        }

        /**
         * The simple name appears twice: for class Foo with s1 "(" and s2 ")", an empty builder
         * ends as Foo(Foo). Any earlier builder content stays at the front of the returned string.
         */
        public static String buildClassName(Class clazz, StringBuilder builder, String s1, String s2) {
            builder.append(clazz.getSimpleName());
            builder.append(s1);
            builder.append(clazz.getSimpleName());
            builder.append(s2);
            return builder.toString();
        }

        /**
         * A null str becomes the text null, so (null, 5) gives null5.
         */
        public static String concatStringInt(String str, int i) {
            return str + i;
        }

        public static String buildStringInt(int capacity, String str, int i) {
            return new StringBuilder(capacity).append(str).append(i).toString();
        }

        public static String concatStringIntString(String p1, int p2, String p3) {
            return p1 + p2 + p3;
        }

        public static String concatStringIntStringInt(String p1, int p2, String p3, int p4) {
            return p1 + p2 + p3 + p4;
        }

        public static String concatFiveParts(String p1, int p2, String p3, int p4, String p5) {
            return p1 + p2 + p3 + p4 + p5;
        }

        public static String concatStringLong(String p1, long p2) {
            return p1 + p2;
        }

        public static String concatStringUri(String p1, Uri p2) {
            return p1 + p2;
        }

        /**
         * Multiplies before dividing and truncates toward zero: (7, 3, 2, 1) gives 21 / 2 = 10,
         * plus 1 = 11. A c of zero throws ArithmeticException, and a * b can overflow before the
         * division.
         */
        public static int computeScaled(int a, int b, int c, int d) {
            return a * b / c + d;
        }

        /**
         * The fragment is rendered through its toString().
         */
        public static String concatFragment(String a, Fragment f, String b) {
            return a + f + b;
        }

        public static String concatObject(String a, Object b) {
            return a + b;
        }

        /**
         * Unlike concatPair, a null a throws NullPointerException from the StringBuilder
         * constructor instead of becoming the text null.
         */
        public static String concatBuilder(String a, String b) {
            return new StringBuilder(a).append(b).toString();
        }

        public static String concatPair(String p1, String p2) {
            return p1 + p2;
        }

        public static String concatStrings3(String p1, String p2, String p3) {
            return p1 + p2 + p3;
        }

        public static String concatType(String prefix, Type type) {
            return prefix + type;
        }

        /**
         * Returns the builder's whole content, including anything it held before; the builder
         * itself keeps the appended text.
         */
        public static String appendIntAndStr(StringBuilder builder, int value, String suffix) {
            builder.append(value);
            builder.append(suffix);
            return builder.toString();
        }

        public static String appendLongAndStr(StringBuilder builder, long value, String suffix) {
            builder.append(value);
            builder.append(suffix);
            return builder.toString();
        }

        public static String appendTwo(StringBuilder builder, String s1, String s2) {
            builder.append(s1);
            builder.append(s2);
            return builder.toString();
        }

        public static String appendThree(StringBuilder builder, String s1, String s2, String s3) {
            builder.append(s1);
            builder.append(s2);
            builder.append(s3);
            return builder.toString();
        }

        /**
         * String.valueOf turns a null str into the text null, so a null str counts as 4; ("abc",
         * 2) gives 5.
         */
        public static int lengthPlus(String str, int value) {
            return String.valueOf(str).length() + value;
        }

        public static String appendFourToString(StringBuilder builder, String s1, String s2, String s3, String s4) {
            builder.append(s1);
            builder.append(s2);
            builder.append(s3);
            builder.append(s4);
            return builder.toString();
        }

        /**
         * Like newBuilder, but with a starting capacity.
         */
        public static StringBuilder newBuilderWith(int capacity, String initial) {
            return new StringBuilder(capacity).append(initial);
        }

}
