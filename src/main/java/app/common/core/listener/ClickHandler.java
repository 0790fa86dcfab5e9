package app.common.core.listener;

import app.data.DataHelper;

/**
 * A screen that handles the clicks of the list rows it hands its adapters.
 */
public interface ClickHandler extends DataHelper {
}
