package com.privobex.s10edge.data.model;

import java.util.List;

/** The local fallback ads read from assets/ads_local.json. */
public class Ads {
    private List<AdsItem> adsList;

    public List<AdsItem> getAdsList() {
        return adsList;
    }
}
