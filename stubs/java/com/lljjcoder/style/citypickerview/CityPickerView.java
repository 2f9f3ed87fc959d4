// Stand-in for the city picker (com.lljjcoder.style.citypickerview.CityPickerView): a dialog with a
// list per level (province, city, district, as the config's wheel type asks), filled from the data
// file lljjcoder_cities.json (stubs/data, on the classpath), starting on the config's names; OK
// reports the chosen items, Cancel or Back reports a cancel.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private Context context;
    private List<ProvinceBean> allProvinces;
    private List<String> gatNames;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private ProvinceBean province;
    private CityBean city;
    private DistrictBean district;

    public void init(Context context) {
        this.context = context;
    }

    /** Reads the data file on first use. */
    private void loadData() {
        allProvinces = new ArrayList<>();
        gatNames = new ArrayList<>();
        try (InputStream in = CityPickerView.class.getClassLoader().getResourceAsStream("lljjcoder_cities.json")) {
            if (in == null) {
                throw new IllegalStateException("lljjcoder_cities.json is not on the classpath");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray provinces = new JSONArray(out.toString("UTF-8"));
            for (int p = 0; p < provinces.length(); p++) {
                JSONObject province = provinces.getJSONObject(p);
                List<CityBean> cities = new ArrayList<>();
                JSONArray cityArray = province.getJSONArray("cities");
                for (int c = 0; c < cityArray.length(); c++) {
                    JSONObject city = cityArray.getJSONObject(c);
                    List<DistrictBean> districts = new ArrayList<>();
                    JSONArray districtArray = city.getJSONArray("districts");
                    for (int d = 0; d < districtArray.length(); d++) {
                        districts.add(new DistrictBean(districtArray.getString(d)));
                    }
                    cities.add(new CityBean(city.getString("name"), districts));
                }
                allProvinces.add(new ProvinceBean(province.getString("name"), cities));
                if (province.optBoolean("gat")) {
                    gatNames.add(province.getString("name"));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("lljjcoder_cities.json cannot be read", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("call init(context) before showCityPicker()");
        }
        if (allProvinces == null) {
            loadData();
        }
        final List<ProvinceBean> provinces = new ArrayList<>();
        for (ProvinceBean p : allProvinces) {
            if (config.showGAT || !gatNames.contains(p.getName())) {
                provinces.add(p);
            }
        }
        LinearLayout lists = new LinearLayout(context);
        final ListView provinceList = newList(lists);
        final ListView cityList = config.wheelType != CityConfig.WheelType.PRO ? newList(lists) : null;
        final ListView districtList = config.wheelType == CityConfig.WheelType.PRO_CITY_DIS ? newList(lists) : null;

        province = pick(provinceList, provinces, config.defaultProvinceName);
        showCities(cityList, districtList, config.defaultCityName, config.defaultDistrict);
        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province = provinces.get(position);
                showCities(cityList, districtList, null, null);
            }
        });
        if (cityList != null) {
            cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    city = province.getCityList().get(position);
                    showDistricts(districtList, null);
                }
            });
        }
        if (districtList != null) {
            districtList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    district = city.getCityList().get(position);
                }
            });
        }

        new AlertDialog.Builder(context)
                .setTitle(config.title)
                .setView(lists)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onSelected(province, cityList == null ? null : city,
                                    districtList == null ? null : district);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .show();
    }

    private void showCities(ListView cityList, ListView districtList, String cityName, String districtName) {
        if (cityList != null) {
            city = pick(cityList, province.getCityList(), cityName);
            showDistricts(districtList, districtName);
        }
    }

    private void showDistricts(ListView districtList, String districtName) {
        if (districtList != null) {
            district = pick(districtList, city.getCityList(), districtName);
        }
    }

    /** Fills a list and checks the item of the given name (else the first); returns that item. */
    private <T> T pick(ListView list, List<T> items, String name) {
        ArrayAdapter<T> adapter = config.customItemLayout != 0
                ? new ArrayAdapter<>(context, config.customItemLayout, config.customItemTextViewId, items)
                : new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, items);
        list.setAdapter(adapter);
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(name)) {
                index = i;
            }
        }
        if (items.isEmpty()) {
            return null;
        }
        list.setItemChecked(index, true);
        list.setSelection(index);
        return items.get(index);
    }

    private ListView newList(LinearLayout parent) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDividerHeight(config.lineHeigh);
        float density = context.getResources().getDisplayMetrics().density;
        parent.addView(list, new LinearLayout.LayoutParams(0, (int) (config.visibleItemsCount * 44 * density), 1));
        return list;
    }
}
