/*
 * Stateless singleton Callable that builds the built-in default ThemeModel from fixed arguments
 * and the default colors from the application instance. ThemeRepository runs it on the io
 * scheduler.
 */
package app.theme.task;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;

import app.util.AppUtils;

import java.util.concurrent.Callable;

public final class DefaultThemeFactory implements Callable {
    public static final DefaultThemeFactory INSTANCE = new DefaultThemeFactory();

    @Override
    public final Object call() {
        return ThemeModel.createDefault(1, 0, 20, 7, AppUtils.getDefaultColors(App.instance), "1", "", false);
    }
}
