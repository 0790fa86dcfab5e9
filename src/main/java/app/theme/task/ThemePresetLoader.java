/*
 * Callable that returns a fixed list of color presets for a named preset group. Each FlaggedText
 * holds one gradient written as #RRGGBB codes joined by dots, and each starts with the flag false.
 * The preset name sets how many colors each entry has, from two to six. An unknown name reaches
 * the default branch and returns an empty list, never null. Nothing is read from storage, so a new
 * list is built on each call.
 */
package app.theme.task;

import app.gson.types.FlaggedText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ThemePresetLoader implements Callable {
    /**
     * Must match a case label exactly, including spaces and hyphen, such as "3 - Color". Matching
     * is case-sensitive, and a null name makes the switch throw NullPointerException.
     */
    public final String presetName;

    public ThemePresetLoader(String presetName) {
        this.presetName = presetName;
    }

    @Override
    public final Object call() {
        String presetName = this.presetName;
        // The list is new on each call, so a caller can change it without affecting later calls.
        List<FlaggedText> arrayList = new ArrayList<>();

        // The cases appear in the order 3, 2, 5, 4, 6. Order does not matter in a switch on
        // String; only the label text selects a branch.
        switch (presetName) {
            // Twelve entries, each with three colors. For example, "#FFF500.#FF023F.#4A00E8"
            // carries three codes separated by two dots.
            case "3 - Color":
                arrayList.add(new FlaggedText("#FFF500.#FF023F.#4A00E8", false));
                arrayList.add(new FlaggedText("#FFFFFF.#6DD5FA.#2980B9", false));
                arrayList.add(new FlaggedText("#77A1D3.#79CBCA.#E684AE", false));
                arrayList.add(new FlaggedText("#8A2387.#E94057.#F27121", false));
                arrayList.add(new FlaggedText("#5433FF.#20BDFF.#A5FECB", false));
                arrayList.add(new FlaggedText("#1E9600.#FFF200.#FF0000", false));
                arrayList.add(new FlaggedText("#C6FFDD.#FBD786.#F7797D", false));
                arrayList.add(new FlaggedText("#1A2A6C.#B21F1F.#FDBB2D", false));
                arrayList.add(new FlaggedText("#12C2E9.#C471ED.#F7797D", false));
                arrayList.add(new FlaggedText("#FFAF7B.#D76D77.#3A1C71", false));
                arrayList.add(new FlaggedText("#59C173.#A17FE0.#5D26C1", false));
                arrayList.add(new FlaggedText("#A770EF.#CF8BF3.#FDB99B", false));
                break;
            // Twelve two-color entries. Every second entry pairs a color with #000000.
            case "2 - Color":
                arrayList.add(new FlaggedText("#FF1D00.#F6E700", false));
                arrayList.add(new FlaggedText("#FF1D00.#000000", false));
                arrayList.add(new FlaggedText("#F6E700.#00E800", false));
                arrayList.add(new FlaggedText("#F6E700.#000000", false));
                arrayList.add(new FlaggedText("#00E800.#00D8FD", false));
                arrayList.add(new FlaggedText("#00E800.#000000", false));
                arrayList.add(new FlaggedText("#00D8FD.#2B06FF", false));
                arrayList.add(new FlaggedText("#00D8FD.#000000", false));
                arrayList.add(new FlaggedText("#2B06FF.#FF03F3", false));
                arrayList.add(new FlaggedText("#2A06FB.#000000", false));
                arrayList.add(new FlaggedText("#FF03F3.#FF1D00", false));
                arrayList.add(new FlaggedText("#FF03F3.#000000", false));
                break;
            // Eight five-color entries. Some of them alternate a color with #000000 or #FFFFFF.
            case "5 - Color":
                arrayList.add(new FlaggedText("#0C0C6D.#DE512B.#98D0C1.#5BB226.#023C0D", false));
                arrayList.add(new FlaggedText("#8A2BE2.#0000CD.#228B22.#CCFF00.#FFB800", false));
                arrayList.add(new FlaggedText("#FF1E56.#000000.#F9C942.#000000.#1E90FF", false));
                arrayList.add(new FlaggedText("#12C2E9.#FFFFFF.#C471ED.#FFFFFF.#F64F59", false));
                arrayList.add(new FlaggedText("#06FF06.#FFFFFF.#0094FF.#FFFFFF.#F6E700", false));
                arrayList.add(new FlaggedText("#40E0D0.#E4FF41.#FF8C00.#5D11FF.#FF0080", false));
                arrayList.add(new FlaggedText("#FF0000.#000000.#FA00FF.#000000.#4200FF", false));
                arrayList.add(new FlaggedText("#03001E.#7303C0.#EC38BC.#F48AD7.#FDEFF9", false));
                break;
            // Twelve four-color entries. Six of them repeat one color with #000000 in between,
            // such as "#FF1D00.#000000.#FF1D00.#000000".
            case "4 - Color":
                arrayList.add(new FlaggedText("#FF1D00.#000000.#FF1D00.#000000", false));
                arrayList.add(new FlaggedText("#03001E.#7303C0.#EC38BC.#FDEFF9", false));
                arrayList.add(new FlaggedText("#F6E700.#000000.#F6E700.#000000", false));
                arrayList.add(new FlaggedText("#00D8FD.#2B06FF.#FF03F3.#FF1D00", false));
                arrayList.add(new FlaggedText("#00E800.#000000.#00E800.#000000", false));
                arrayList.add(new FlaggedText("#F6E700.#00E800.#FF1D00.#FF03F3", false));
                arrayList.add(new FlaggedText("#00D8FD.#000000.#00D8FD.#000000", false));
                arrayList.add(new FlaggedText("#FEAC5E.#C779D0.#4BC0C8.#FFD337", false));
                arrayList.add(new FlaggedText("#2B06FF.#000000.#2B06FF.#000000", false));
                arrayList.add(new FlaggedText("#2B06FF.#FF03F3.#2B06FF.#F6E700", false));
                arrayList.add(new FlaggedText("#FF03F3.#000000.#FF03F3.#000000", false));
                arrayList.add(new FlaggedText("#F8C101.#A5FECB.#20BDFF.#5433FF", false));
                break;
            // Eight six-color entries, the longest gradients in this loader.
            case "6 - Color":
                arrayList.add(new FlaggedText("#FF1D00.#F6E700.#00E800.#00D8FD.#2B06FF.#FF03F3", false));
                arrayList.add(new FlaggedText("#8A2BE2.#FFA500.#F8F8FF.#642EFF.#0AFFF0.#F8F8FF", false));
                arrayList.add(new FlaggedText("#4EFFDF.#009DF6.#000000.#AC00FD.#FF0624.#0F0F0F", false));
                arrayList.add(new FlaggedText("#FF00FF.#FFFF00.#00FF00.#0000FF.#00FFFF.#FF0000", false));
                arrayList.add(new FlaggedText("#FF75C3.#FFA647.#FFE83F.#9FFF5B.#70E2FF.#CD93FF", false));
                arrayList.add(new FlaggedText("#06FF06.#000000.#00D8FD.#000000.#FF03F3.#000000", false));
                arrayList.add(new FlaggedText("#0C0C6D.#DE512B.#98D0C1.#7BC278.#FAC300.#023C0D", false));
                arrayList.add(new FlaggedText("#06FFA5.#000000.#FD7900.#000000.#FFE603.#000000", false));
                break;
            // Any other name, including different spacing such as "3-Color", leaves the list
            // empty.
            default:
                break;
        }
        return arrayList;
    }
}
