package com.edge.core.ui.dialog.option;

/** The in-house option dialog type of the editors' optionDialog field; no code shows it. */
public class OptionDialog {
}
