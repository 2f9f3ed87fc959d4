// Stand-in for the Baidu map SDK's indoor POI result (com.baidu.mapapi.search.poi.PoiIndoorResult):
// only a callback parameter type here; the app searches by city, which answers with a PoiResult.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
