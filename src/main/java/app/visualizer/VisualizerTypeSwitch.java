/*
 * Maps a visualizer name to its number by exact, case-sensitive match, so Mirror_Rain gives 1
 * while mirror_rain gives 0.
 */
package app.visualizer;

/**
 * Numbers the six visualizer types from 1 in the order their enum declares them (the order
 * AppUtils.getCategoryIndex reads); any other name gives 0.
 */
public class VisualizerTypeSwitch {

    public static int caseIndex(String visualizerName) {
        // A null name throws NullPointerException here, since a string switch calls hashCode on
        // it.
        switch (visualizerName) {
            case "Mirror_Rain":
                return 1;
            case "Chase_Around":
                return 2;
            case "Corner_Out":
                return 3;
            case "Fire_Dance":
                return 4;
            case "Flat_Ripples":
                return 5;
            case "Side_Ripples":
                return 6;
            default:
                return 0;
        }
    }
}
