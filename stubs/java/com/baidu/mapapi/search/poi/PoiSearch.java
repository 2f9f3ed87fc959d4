// Stand-in for the Baidu map SDK's POI search (com.baidu.mapapi.search.poi.PoiSearch): searches the
// places in the data file baidu_poi.json (stubs/data, on the classpath) by city and keyword and
// answers through the listener on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static List<PoiInfo> places;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Lets go of the listener; no answer comes after this. */
    public void destroy() {
        listener = null;
    }

    /**
     * Places whose name or address holds the keyword; with cityLimit only those in the city (a
     * city matches with or without its "市"). Returns false when the query lacks city or keyword.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || isEmpty(option.city) || isEmpty(option.keyword)) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : places()) {
            boolean inCity = !option.cityLimit || sameCity(poi.getCity(), option.city);
            boolean named = poi.getName().contains(option.keyword)
                    || (poi.getAddress() != null && poi.getAddress().contains(option.keyword));
            if (inCity && named && found.size() < option.pageCapacity) {
                found.add(poi);
            }
        }
        final PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    private static boolean sameCity(String a, String b) {
        return a != null && trimCity(a).equals(trimCity(b));
    }

    private static String trimCity(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static synchronized List<PoiInfo> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream("baidu_poi.json")) {
                if (in == null) {
                    throw new IllegalStateException("baidu_poi.json is not on the classpath");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(out.toString("UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject poi = array.getJSONObject(i);
                    places.add(new PoiInfo(poi.getString("name"), poi.getString("city"), poi.optString("address"),
                            new LatLng(poi.getDouble("lat"), poi.getDouble("lng"))));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("baidu_poi.json cannot be read", e);
            }
        }
        return places;
    }
}
