// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: written from this app's calls; it draws no map and reaches no server.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Without the map service, a search in a city finds one place, named and addressed as the typed text, in that city
 * (coordinates 0); an empty text finds none. It answers on the main thread.
 */
public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final OnGetPoiSearchResultListener l = listener;
        if (l == null) {
            return false;
        }
        final PoiResult result;
        if (option.keyword == null || option.keyword.isEmpty()) {
            result = new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
        } else {
            result = new PoiResult(SearchResult.ERRORNO.NO_ERROR);
            PoiInfo place = new PoiInfo();
            place.name = option.keyword;
            place.address = option.keyword;
            place.city = option.city;
            place.location = new LatLng(0, 0);
            result.getAllPoi().add(place);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onGetPoiResult(result);
            }
        });
        return true;
    }
}
