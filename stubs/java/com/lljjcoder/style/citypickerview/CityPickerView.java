// Stand-in for the city picker (com.lljjcoder.style.citypickerview.CityPickerView): a dialog with a
// province list and a city list (the app asks for no districts), filled from the data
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
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private ProvinceBean province;
    private CityBean city;

    /**
     * This only keeps the context, and the data file is read on the first showCityPicker call; the
     * library's init is where it already loads its city data.
     */
    public void init(Context context) {
        this.context = context;
    }

    /** Reads the data file on first use. */
    private void loadData() {
        allProvinces = new ArrayList<>();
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
        LinearLayout lists = new LinearLayout(context);
        final ListView provinceList = newList(lists);
        final ListView cityList = newList(lists);

        province = pick(provinceList, allProvinces, config.defaultProvinceName);
        city = pick(cityList, province.getCityList(), config.defaultCityName);
        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province = allProvinces.get(position);
                city = pick(cityList, province.getCityList(), null);
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city = province.getCityList().get(position);
            }
        });

        // A plain AlertDialog holding two lists takes the place of the library's popup of
        // scrolling wheels at the bottom of the screen.
        new AlertDialog.Builder(context)
                .setTitle(config.title)
                .setView(lists)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onSelected(province, city, null);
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

    /** Fills a list and checks the item of the given name (else the first); returns that item. */
    private <T> T pick(ListView list, List<T> items, String name) {
        list.setAdapter(new ArrayAdapter<>(context, config.customItemLayout, config.customItemTextViewId, items));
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
