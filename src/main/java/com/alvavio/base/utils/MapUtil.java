/*
 * Converts map coordinates between GCJ-02 and BD-09. gcj02_To_Bd09 treats longitude and latitude
 * as a point, adjusts its radius and angle by small sine and cosine terms, and then adds fixed
 * offsets. map_bd2tx removes those offsets first and then subtracts the same terms, approximately
 * inverting the forward step.
 */
package com.alvavio.base.utils;

import java.util.ArrayList;
import java.util.List;

public class MapUtil {

    public static double pi = 3.14159265358979324d;
    public static double a = 6378245.0d;
    public static double ee = 6.69342162296594323e-3d;

    /**
     * 谷歌坐标系(GCJ-02)转百度坐标系(BD-09)
     * @param gg_lat
     * @param gg_lon
     * @return 列表依次为纬度和经度
     */
    public static List<Double> gcj02_To_Bd09(double gg_lat, double gg_lon){
        double x = gg_lon;
        double y = gg_lat;
        double z = Math.sqrt(x*x+y*y) + 0.00002 * Math.sin(y * pi * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * pi * 3000.0 / 180.0);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        List<Double> list = new ArrayList<>();
        // Latitude goes in first, so index 0 is latitude and index 1 is longitude.
        list.add(bd_lat);
        list.add(bd_lon);
        return list;
    }

    /**
     * 将百度汇算标准（Bd大经度和大纬度）转换为腾讯标准（Lat纬度和Lng经度）
     * @return String 结果的格式为(lat,lng)
     */
    public static String map_bd2tx(double bd_lat, double bd_lon) {
        double new_lon = 0.0;
        double new_lat = 0.0;

        double pi = 3.14159265358979324;

        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;

        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * pi * 3000.0 / 180.0);

        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * pi * 3000.0 / 180.0);

        new_lon = z * Math.cos(theta);
        new_lat = z * Math.sin(theta);
        // The result is text: latitude then longitude, joined by a comma with no spaces.
        return new_lat + "," + new_lon;
    }

}
