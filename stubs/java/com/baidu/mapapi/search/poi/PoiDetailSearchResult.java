// Stand-in for the Baidu map SDK's POI detail search result (com.baidu.mapapi.search.poi.PoiDetailSearchResult):
// only a callback parameter type here; the app searches by city, which answers with a PoiResult.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
