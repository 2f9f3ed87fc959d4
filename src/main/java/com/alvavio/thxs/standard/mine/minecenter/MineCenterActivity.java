/*
 * Shows the signed-in user's profile and lets them edit it, then saves it to the server. onCreate
 * binds the views, and initView asks the presenter for the profile. GetUserInfoSuccess copies the
 * profile into the editable fields (xz, sg, tz, zy and others), fills the views, and decides
 * whether sex and birthday may still be changed. Taps open picker dialogs, whose callback writes
 * into those fields, or open the hobby and job screens, whose results come back through
 * onActivityResult. A new avatar goes through the image picker and the crop screen into
 * headImgUrlPath. Saving uploads that file first when one was chosen, then sends every field
 * through saveInfo; on success it updates the IM profile and the cached login record, posts a
 * refresh event and closes.
 */
package com.alvavio.thxs.standard.mine.minecenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.utils.RxBus;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.base.utils.StringUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.clip.ClipImageActivity;
import com.alvavio.thxs.standard.common.clip.FileUtil;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.EditDialog;
import com.alvavio.thxs.standard.common.view.GlideLoader;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.message.main.mvp.entity.MsgSignBean;
import com.alvavio.thxs.standard.mine.minecenter.di.component.DaggerMineCenterComponent;
import com.alvavio.thxs.standard.mine.minecenter.di.module.MineCenterModule;
import com.alvavio.thxs.standard.mine.minecenter.dialog.SelectMineInfoDialog;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesActivity;
import com.alvavio.thxs.standard.mine.minecenter.hobbies.HobbiesJobBean;
import com.alvavio.thxs.standard.mine.minecenter.job.JobActivity;
import com.alvavio.thxs.standard.mine.minecenter.job.JobBean;
import com.alvavio.thxs.standard.mine.minecenter.mvp.presenter.MineCenterPresenter;
import com.alvavio.thxs.standard.mine.ownnerIdenty.zfbidenty.mvp.entity.AuthStateBean;
import com.alvavio.thxs.standard.uploadimgutil.UpLoadFileToCOSManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @description  个人中心
 *
 */
public class MineCenterActivity extends CustomBaseActivity implements MineCenterView {

    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have both run.
     */
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.user_birth)
    TextView userBirth;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.user_qm)
    TextView userQm;
    @BindView(R.id.user_constellation)
    TextView userConstellation;
    @BindView(R.id.user_height)
    TextView userHeight;
    @BindView(R.id.user_weight)
    TextView userWeight;
    @BindView(R.id.user_vocation)
    TextView userVocation;
    @BindView(R.id.user_income)
    TextView userIncome;
    @BindView(R.id.user_taste)
    TextView userTaste;
    /**
     * The arrow icons beside sex and birthday are hidden once the server reports that field as
     * locked.
     */
    @BindView(R.id.icon_right_go3)
    ImageView icon_right_go3;
    @BindView(R.id.icon_right_go4)
    ImageView icon_right_go4;
    @BindView(R.id.icon_right_go5)
    ImageView icon_right_go5;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * The title labels are greyed with the unclick colour, together with their values, when the
     * field is locked.
     */
    @BindView(R.id.user_sex_title)
    TextView user_sex_title;
    @BindView(R.id.user_birth_title)
    TextView user_birth_title;
    @BindView(R.id.user_address_title)
    TextView user_address_title;

    /**
     * Injected by the Dagger component built in setupComponent; initPresenter hands this instance
     * to the base class.
     */
    @Inject
    MineCenterPresenter presenter;

    /**
     * Request codes that let onActivityResult tell the picker result apart from the crop result.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private static final int REQUEST_CROP_PHOTO = 0x66;

    /**
     * Last picker selection; it is passed back to the picker to restore its state and is replaced
     * by each new result.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Folder and file name of the avatar object, both built fresh in uploadHeadImg.
     */
    private String cospath = "";
    private String costime = "";
    /**
     * Local path of the cropped avatar. While it is empty, saving skips the upload and sends the
     * current headImgUrl.
     */
    private String headImgUrlPath = "";

    /**
     * Remote avatar URL sent as avatarUrl. It is loaded from the server and replaced by the URL
     * returned after an upload.
     */
    private String headImgUrl = "";//头像
    private String uname = "";//昵称
    /**
     * A value of 0 is shown as 未知. The sex dialog maps any choice other than 男 to 2.
     */
    private int usex = 0;//性别  1为男 2为女
    private String ubirth = "";//生日
    private String uadress = "";//地址
    private String usign = "";//签名
    //mine info
    private String xz = "";//星座
    /**
     * Height in cm as a string. Choosing 不填写 stores "0", so the click handler treats both "" and
     * "0" as not set.
     */
    private String sg = "";//身高
    private String tz = "";//体重
    private String zy = "";//职业
    /**
     * Sent as jobId. It comes from the server profile or from the JobBean returned by the job
     * screen.
     */
    private int zyid = 0;//职业id
    private String sr = "";//收入
    private String xqph = "";//兴趣偏好
    /**
     * Set from the server status flags in GetUserInfoSuccess: a status of 0 makes the field
     * editable. Until the profile loads, both stay false and taps are refused.
     */
    private boolean birthClickstate = false;//生日域是否可以点
    private boolean sexClickstate = false;//性别域是否可以点

    /**
     * Display options shared by the server avatar and the cropped-file preview.
     */
    private DisplayImageOptions options;

    /**
     * Rebuilt on every birthday tap, and currentyear counts down from it while the year list is
     * generated.
     */
    Calendar calendar;

    private int mMonth;

    private int mDay;

    private int mYear;

    /**
     * Must be given init(this) in onCreate before wheelCity can show it.
     */
    CityPickerView mCityPickerView = new CityPickerView();

    /**
     * Cached login record, read only to get the user id for the avatar upload path.
     */
    String userinfo = "";
    LoginInfoBean loginInfoBean;
    private String userid = "";
    int currentyear;
    /**
     * Last profile from the server. Its sex picks the default height and weight; while it is null,
     * the other defaults are used.
     */
    private LoginInfoBean mineInfo;

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the screen's component on top of the app component and fills the @Inject
        // presenter field.
        DaggerMineCenterComponent.builder().appComponent(appComponent).mineCenterModule(new MineCenterModule())
                .build().inject(this);
    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and the profile request in initView
        // runs last so its callback always finds bound views.
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_mine_info_center);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        mCityPickerView.init(this);
        initView();
    }

    private void initView() {
        // The same placeholder is used while loading, for an empty URI and on failure. There is no
        // scaling, and memory caching is on.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.image_loading)
                .showImageForEmptyUri(R.mipmap.image_loading)
                .showImageOnFail(R.mipmap.image_loading)
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true)
                .build();
        final Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        title.setText("个人中心");
        getUserInfo();
    }

    private void getUserInfo() {
        // The progress dialog shown here is closed by GetUserInfoSuccess or GetUserInfoError. The
        // request carries an empty parameter map.
        showProgressDialog();
        HashMap<String, Object> param = new HashMap<>();
        presenter.getUserInfo(param);
    }

    @OnClick({R.id.btn_right, R.id.iv_back_ll, R.id.user_head_rl, R.id.user_sex_rl, R.id.user_birth_rl, R.id.user_address_rl, R.id.user_constellation_rl, R.id.user_height_rl, R.id.user_weight_rl, R.id.user_vocation_rl, R.id.user_income_rl, R.id.user_taste_rl})
    public void onViewClicked(View view) {
        // Each tappable row routes here. Selection dialogs pass a type number that their callback
        // uses to decide which field to update.
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.btn_right:
                // The nickname is trimmed, so a name of only spaces is rejected before any dialog
                // or network work.
                if (TextUtils.isEmpty(userName.getText().toString().trim())) {
                    showToast("昵称不能为空");
                    return;
                }
                showProgressDialog();
                // With no new avatar, the save goes out at once; otherwise it is chained after a
                // successful upload in uploadHeadImg.
                if (TextUtils.isEmpty(headImgUrlPath)) {
                    saveInfo();
                } else {
                    uploadHeadImg();
                }
                break;
            case R.id.user_sex_rl:
                // A locked sex field shows a toast; a locked birthday, below, is ignored silently.
                if (!sexClickstate) {
                    showToast("性别不可修改");
                    return;
                }
                List<String> sex = new ArrayList<>();
                String[] sexArray = getResources().getStringArray(R.array.sex_app);
                for (int j = 0; j < sexArray.length; j++) {
                    sex.add(sexArray[j]);
                }
                // The preselection stays 0 when sex is unknown or the shown text matches no array
                // entry.
                int sexselecet = 0;
                if (usex != 0) {
                    for (int i = 0; i < sex.size(); i++) {
                        if (userSex.getText().toString().trim().equals(sex.get(i))) {
                            sexselecet = i;
                        }
                    }
                }
                showSelectMineInfoDialog("性别只能修改一次", sex, sexselecet, 8);
                break;
            case R.id.user_birth_rl:
                if (!birthClickstate) {
                    return;
                }
                // Builds the birth-year list from the age resources. The first entry of mine_age
                // is the youngest age A, and the last entry of max_age is the oldest age M. The
                // list holds M − A + 1 years, starting at the current year minus A and counting
                // down. For example, with A = 18 and M = 60 it holds 43 years.
                calendar = Calendar.getInstance();
                currentyear = calendar.get(Calendar.YEAR);
                int[] ageIntegerArray = getResources().getIntArray(R.array.mine_age);
                int[] maxAgeIntegerArray = getResources().getIntArray(R.array.max_age);
                int ageShowNumber = maxAgeIntegerArray[maxAgeIntegerArray.length - 1] - ageIntegerArray[0] + 1;
                currentyear = currentyear - ageIntegerArray[0];
                List<String> age = new ArrayList<>();
                for (int i = 0; i < ageShowNumber; i++) {
                    age.add(currentyear + "年");
                    currentyear--;
                }
                // The entries are year strings of equal length with the same suffix, so string
                // sorting gives ascending years, oldest first.
                Collections.sort(age);
                int ageselect = 0;
                // The shown birthday is compared with each year minus its 年 suffix. The match
                // therefore only works when the stored birthday is a bare year; otherwise index 0
                // is preselected.
                for (int i = 0; i < age.size(); i++) {
                    if (userBirth.getText().toString().trim().equals(age.get(i).replace("年", ""))) {
                        ageselect = i;
                    }
                }
                showSelectMineInfoDialog("年龄只能修改一次", age, ageselect, 9);
                break;
            case R.id.user_address_rl:
                wheelCity();
                break;
            // Entries are compared by their first space-separated token, which is also the part
            // the type 1 callback stores in xz.
            case R.id.user_constellation_rl://星座
                List<String> cons = new ArrayList<>();
                String[] arrr = getResources().getStringArray(R.array.constellation_app);
                for (int j = 0; j < arrr.length; j++) {
                    cons.add(arrr[j]);
                }
                int selectxz = 0;
                if (!TextUtils.isEmpty(xz)) {
                    for (int i = 0; i < cons.size(); i++) {
                        if (xz.equals(cons.get(i).split(" ")[0])) {
                            selectxz = i;
                        }
                    }
                }
                showSelectMineInfoDialog("星座", cons, selectxz, 1);
                break;
            case R.id.user_taste_rl://兴趣偏好
                // The current hobbies go in as "xqph". Request 1001 is answered with result 1002,
                // handled in onActivityResult.
                Intent it = new Intent(this, HobbiesActivity.class);
                it.putExtra("xqph", xqph);
                startActivityForResult(it, 1001);
                break;
            case R.id.user_vocation_rl://职业
                // Request 2001 is answered with result 2002 carrying a serializable JobBean under
                // "job".
                Intent it2 = new Intent(this, JobActivity.class);
                it2.putExtra("job", zy);
                startActivityForResult(it2, 2001);
                break;
            case R.id.user_income_rl://收入
                // The local list shadows the field, so this.sr below refers to the stored income.
                List<String> sr = new ArrayList<>();
                String[] arrr1 = getResources().getStringArray(R.array.income_app);
                for (int j = 0; j < arrr1.length; j++) {
                    sr.add(arrr1[j]);
                }
                int selectsr = 0;
                if (!TextUtils.isEmpty(this.sr)) {
                    for (int i = 0; i < sr.size(); i++) {
                        if (this.sr.equals(sr.get(i))) {
                            selectsr = i;
                        }
                    }
                }
                showSelectMineInfoDialog("收入", sr, selectsr, 5);
                break;

            case R.id.user_height_rl://身高
                // minHeight is inclusive and maxHeight exclusive, giving 138 to 230 cm (93
                // entries), with 不填写 at index 93. When no height is set, 160cm (index 22) is
                // preselected for sex 2 and 170cm (index 32) otherwise. selectHeight is a field,
                // so if nothing matches it keeps the index from the previous opening.
                List<String> height = new ArrayList<>();
                for (int i = minHeight; i < maxHeight; i++) {
                    height.add(i + "cm");
                }
                height.add("不填写");
                if (TextUtils.isEmpty(sg) || "0".equals(sg)) {
                    if (mineInfo != null && mineInfo.getSex() == 2) {
                        for (int i = 0; i < height.size(); i++) {
                            if (height.get(i).equals("160cm")) {
                                selectHeight = i;
                            }
                        }
                    } else {
                        for (int i = 0; i < height.size(); i++) {
                            if (height.get(i).equals("170cm")) {
                                selectHeight = i;
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < height.size(); i++) {
                        if (sg.equals(height.get(i).replace("cm", ""))) {
                            selectHeight = i;
                        }
                    }
                }
                Log.e("glj-selectHeight=", "" + selectHeight);
                showSelectMineInfoDialog("身高", height, selectHeight, 2);
                break;
            case R.id.user_weight_rl:
                // Covers 30 to 149 kg (120 entries), with 不填写 at index 120. The defaults are 50kg
                // (index 20) for sex 2 and 60kg (index 30) otherwise; if nothing matches, the
                // previous selectWeight is kept.
                List<String> weight = new ArrayList<>();
                for (int i = minWeight; i < maxWeight; i++) {
                    weight.add(i + "kg");
                }
                weight.add("不填写");
                if (TextUtils.isEmpty(tz) || "0".equals(tz)) {
                    if (mineInfo != null && mineInfo.getSex() == 2) {
                        for (int i = 0; i < weight.size(); i++) {
                            if (weight.get(i).equals("50kg")) {
                                selectWeight = i;
                            }
                        }
                    } else {
                        for (int i = 0; i < weight.size(); i++) {
                            if (weight.get(i).equals("60kg")) {
                                selectWeight = i;
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < weight.size(); i++) {
                        if (tz.equals(weight.get(i).replace("kg", ""))) {
                            selectWeight = i;
                        }
                    }
                }
                showSelectMineInfoDialog("体重", weight, selectWeight, 3);
                break;
            case R.id.user_head_rl:
                changeHead();
                break;
        }
    }

    /**
     * Upper bounds are exclusive in the list loops.
     */
    private int maxHeight = 231;
    private int minHeight = 138;
    private int selectHeight = 0;//当前选中第几项身高
    private int maxWeight = 150;
    private int minWeight = 30;
    private int selectWeight = 0;//当前选中第几项体重

    private void showSelectMineInfoDialog(String infoTitle, List<String> infoList, int select, int type) {
        // The type number is echoed back to onClickItem and picks the field to update: 1
        // constellation, 2 height, 3 weight, 5 income, 8 sex, 9 birth year.
        SelectMineInfoDialog dialog = new SelectMineInfoDialog(this, infoTitle, infoList, select, type);
        dialog.show();
        dialog.setOkListener(new SelectMineInfoDialog.clickListItemListener() {
            @Override
            public void onClickItem(int type, String seletContent) {
                switch (type) {
                    case 1:
                        // Only the leading token is stored, while the full label is shown. An
                        // empty choice or 不填写 clears the value and shows 未填写.
                        if (!TextUtils.isEmpty(seletContent) && !"不填写".equals(seletContent)) {
                            xz = seletContent.split(" ")[0];
                            userConstellation.setText(seletContent);
                        } else {
                            xz = "";
                            userConstellation.setText("未填写");
                        }
                        break;
                    case 2:
                        // Height and weight drop their unit suffix and store "0", not "", when
                        // left blank.
                        if (!TextUtils.isEmpty(seletContent) && !"不填写".equals(seletContent)) {
                            sg = seletContent.replace("cm", "");
                            userHeight.setText(seletContent);
                        } else {
                            sg = "0";
                            userHeight.setText("未填写");
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(seletContent) && !"不填写".equals(seletContent)) {
                            tz = seletContent.replace("kg", "");
                            userWeight.setText(seletContent);
                        } else {
                            userWeight.setText("未填写");
                            tz = "0";
                        }
                        break;
                    case 4:
                        if (!TextUtils.isEmpty(seletContent) && !"不填写".equals(seletContent)) {
                            zy = seletContent;
                            userVocation.setText(seletContent);
                        } else {
                            zy = "";
                            userVocation.setText("未填写");
                        }
                        break;
                    case 5:
                        if (!TextUtils.isEmpty(seletContent) && !"不填写".equals(seletContent)) {
                            sr = seletContent;
                            userIncome.setText(seletContent);
                        } else {
                            sr = "";
                            userIncome.setText("未填写");
                        }
                        break;
                    case 6:
                        if (!TextUtils.isEmpty(seletContent) && !"不填写".equals(seletContent)) {
                            xqph = seletContent;
                            userTaste.setText(seletContent);
                        } else {
                            xqph = "";
                            userTaste.setText("未填写");
                        }
                        break;
                    case 8:
                        // Any text other than 男 becomes 2.
                        userSex.setText(seletContent);
                        if ("男".equals(seletContent)) {
                            usex = 1;
                        } else {
                            usex = 2;
                        }

                        break;
                    case 9:
                        // The 年 suffix is removed, so the birthday sent by saveInfo is a bare year
                        // string.
                        ubirth = seletContent.replace("年", "");
                        userBirth.setText(seletContent.replace("年", ""));
                        break;
                }
            }
        });
    }



    private void uploadHeadImg() {
        // Reads the user id from the cached login JSON in SharedPreferences; without a cache, the
        // id is empty.
        if (SPUtils.contains(MineCenterActivity.this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(MineCenterActivity.this, "login_userinfo", "userInfo", "").toString();
            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            userid = loginInfoBean.getId() + "";
        } else {
            userid = "";
        }

        // For a user id of 42 the folder is "th/avatar/42", and the file name is the current time
        // in milliseconds plus ".jpg", so each upload gets a new name.
        cospath = "th/avatar/" + userid;
        costime = System.currentTimeMillis() + ".jpg";
        Log.e("glj path", cospath + costime);
        new UpLoadFileToCOSManager().createService(this)
                .setFileName(cospath, headImgUrlPath, costime)
                .upload(new UpLoadFileToCOSManager.CosXmlResultCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        closeProgressDialog();
                        Log.v("glj-头像成功", s);
                        // s is the URL the stored object is served from.
                        headImgUrl = s;
                        saveInfo();
                    }

                    @Override
                    public void onFail(String s) {
                        // A failed upload shows a toast and never calls saveInfo, so nothing is
                        // saved.
                        closeProgressDialog();
                        Log.v("glj-头像失败", s);
                        closeProgressDialog();
                        showToast("头像上传失败");
                    }

                    @Override
                    public void onProgress(String s) {
                        Log.v("glj-头像info", s);
                    }
                });

    }

    private void saveInfo() {
        // Sends the full profile, changed or not. The signature is read from the userQm text, sex
        // is sent as a string and jobId as an int. The result arrives in SaveUserInfoSuccess or
        // SaveUserInfoError.
        Map<String, Object> param = new HashMap<>();
        param.put("avatarUrl", headImgUrl);
        param.put("nickname", userName.getText().toString().trim());
        param.put("sex", usex + "");
        param.put("birthday", ubirth);
        param.put("address", uadress);
        param.put("signature", userQm.getText().toString().trim());
        param.put("starSign", xz);
        param.put("height", sg);
        param.put("weight", tz);
        param.put("jobId", zyid);
        param.put("income", sr);
        param.put("hobbies", xqph);
        presenter.saveUserInfo(param);
    }

    private void changeHead() {
        // Only one image can be picked, with the camera allowed. The result comes back under
        // REQUEST_SELECT_IMAGES_CODE.
        ImagePicker.getInstance()
                .setTitle("头像选择")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setSingleType(true)//设置图片视频不能同时选择
                .setImagePaths(mImagePaths)//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, REQUEST_SELECT_IMAGES_CODE);
    }

    //跳转到裁剪页面
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        // The cropper answers under REQUEST_CROP_PHOTO, with the cropped file's Uri as the result
        // data.
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    private void wheelCity() {
        //配置项
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(5)
                .province("北京市")
                .city("北京市")
                .district("和平区")
                .setLineHeigh(1)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(true)
                .build();

        // The config is applied again on every opening. The PRO_CITY wheel shows only province and
        // city levels.
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Joins the names as province, a space, then city, skipping null parts. For
                // example, province P and city C give "P C". The district is not used.
                StringBuilder stringBuilder = new StringBuilder();
                if (province != null)
                    stringBuilder.append(province.getName() + " ");
                if (city != null)
                    stringBuilder.append(city.getName());
                userAddress.setText("" + stringBuilder.toString());
                uadress = stringBuilder.toString() + "";
            }

            @Override
            public void onCancel() {

            }
        });
        mCityPickerView.showCityPicker();

    }

    private void changeQm() {
        // Edits the signature. Empty input shows a toast and keeps the dialog open; accepted text
        // updates userQm and usign and hides the keyboard.
        final EditDialog editDialog = new EditDialog(this);

        editDialog.setTitle("签名修改");

        editDialog.setHeight(150, "请输入个性签名");

        editDialog.setYesOnclickListener("确定", new EditDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String phone) {
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入签名！");
                    return;
                } else {
                    editDialog.dismiss();
                    userQm.setText(phone);
                    usign = phone;
                    hideInput();
                }
            }
        });
        editDialog.setNoOnclickListener("取消", new EditDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                editDialog.dismiss();
                hideInput();
            }
        });
        editDialog.show();
    }


    /**
     * 显示输入法
     */
    public void showInput(final EditText et) {
        // Focus comes first so showSoftInput has a focused view to attach to.
        et.requestFocus();//获取焦点
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null before the window has a decor view, and then nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    @Override
    public void GetUserInfoSuccess(LoginInfoBean loginResponse) {
        closeProgressDialog();
        // A status of 0 leaves the field editable. Any other value locks it, greys the title and
        // value, and hides the arrow.
        if (loginResponse.getSex_status() == 0) {
            sexClickstate = true;
        } else {
            sexClickstate = false;
            user_sex_title.setTextColor(getResources().getColor(R.color.unclick));
            userSex.setTextColor(getResources().getColor(R.color.unclick));
            icon_right_go3.setVisibility(View.GONE);
        }
        if (loginResponse.getBirthday_status() == 0) {
            birthClickstate = true;
        } else {
            birthClickstate = false;
            user_birth_title.setTextColor(getResources().getColor(R.color.unclick));
            userBirth.setTextColor(getResources().getColor(R.color.unclick));
            icon_right_go4.setVisibility(View.GONE);
        }
        // Kept for the sex-based height and weight defaults.
        mineInfo=loginResponse;

        // The save control only appears after the profile has loaded.
        tv_right.setVisibility(View.VISIBLE);
        // The editable fields are seeded from the server so that saving without changes sends the
        // same values back.
        headImgUrl = StringUtils.nullToSpace(loginResponse.getAvatar_url());
        uname = StringUtils.nullToSpace(loginResponse.getNickname());
        usex = loginResponse.getSex();
        ubirth = StringUtils.nullToSpace(loginResponse.getBirthday());
        uadress = StringUtils.nullToSpace(loginResponse.getAddress());
        usign = StringUtils.nullToSpace(loginResponse.getIntroduce());

        xz = StringUtils.nullToSpace(loginResponse.getStar_sign());
        sg = StringUtils.ReturnInfo(loginResponse.getHeight());
        tz = StringUtils.ReturnInfo(loginResponse.getWeight());
        zy = StringUtils.nullToSpace(loginResponse.getJob());
        zyid = loginResponse.getJob_id();
        sr = StringUtils.nullToSpace(loginResponse.getIncome());
        xqph = StringUtils.nullToSpace(loginResponse.getHobbies());

        ImageLoader.getInstance().displayImage(StringUtils.
                nullToSpace(loginResponse.getAvatar_url()), userHead, options);
        userName.setText(StringUtils.nullToSpace(loginResponse.getNickname()));
        // 2 is shown as 女, 1 as 男, and anything else as 未知.
        if (loginResponse.getSex() == 2) {
            userSex.setText("女");
        } else if (loginResponse.getSex() == 1) {
            userSex.setText("男");
        } else {
            userSex.setText("未知");
        }
        userBirth.setText(StringUtils.nullToSpace(loginResponse.getBirthday()));

        userAddress.setText(StringUtils.nullToSpace(loginResponse.getAddress()));
        userQm.setText(StringUtils.nullToSpace(loginResponse.getSignature()));


        // The server stores a short name. The array entry that starts with it replaces it for
        // display, and the last match wins; if nothing matches, the raw value is shown.
        if (TextUtils.isEmpty(loginResponse.getStar_sign())) {
            userConstellation.setText(StringUtils
                    .ReturnUserInfo(loginResponse.getStar_sign()));
        } else {
            String[] constellation = getResources()
                    .getStringArray(R.array.constellation_app);
            String sign = loginResponse.getStar_sign();
            for (int i = 0; i < constellation.length; i++) {
                if (constellation[i].startsWith(sign)) {
                    sign = constellation[i];
                }
            }
            userConstellation.setText(StringUtils.ReturnUserInfo(sign));
        }

        // The numeric value is turned into a string before the unit is applied.
        userHeight.setText(StringUtils.ReturnUserInfo(loginResponse.getHeight() + "", "cm"));
        userWeight.setText(StringUtils.ReturnUserInfo(loginResponse.getWeight() + "", "kg"));
        userVocation.setText(StringUtils.ReturnUserInfo(loginResponse.getJob()));
        userIncome.setText(StringUtils.ReturnUserInfo(loginResponse.getIncome()));
        userTaste.setText(StringUtils.ReturnUserInfo(loginResponse.getHobbies()));
    }

    @Override
    public void GetUserInfoError(final ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void SaveUserInfoSuccess(LoginInfoBean loginResponse) {
        // The IM profile update is made without waiting for its result. The cached login JSON is
        // merged only when it already exists, and only six of its fields are overwritten. The
        // "ref_mine_info" event lets other screens reload before this one closes.
        closeProgressDialog();
        modifySelfProfile(loginResponse);
        if (SPUtils.contains(MineCenterActivity.this, "login_userinfo", "userInfo")) {
            String savedUserInfo = SPUtils.get(MineCenterActivity.this, "login_userinfo", "userInfo", "").toString();
            LoginInfoBean loginInfoBean = new Gson().fromJson(savedUserInfo, LoginInfoBean.class);
            loginInfoBean.setAvatar_url(loginResponse.getAvatar_url());
            loginInfoBean.setNickname(loginResponse.getNickname());
            loginInfoBean.setSex(loginResponse.getSex());
            loginInfoBean.setBirthday(loginResponse.getBirthday());
            loginInfoBean.setAddress(loginResponse.getAddress());
            loginInfoBean.setIntroduce(loginResponse.getIntroduce());
            SPUtils.put(MineCenterActivity.this, "login_userinfo", "userInfo", new Gson().toJson(loginInfoBean));
        }
        RxBus.get().post("ref_mine_info", true);
        finish();
    }


    private void modifySelfProfile(LoginInfoBean loginResponse) {
        // Nickname, avatar and signature are added only when non-empty, so blank values never
        // overwrite the IM profile. The location key is always set to the fixed value "sz".
        HashMap<String, Object> profile = new HashMap<>();
        //昵称
        if (!TextUtils.isEmpty(loginResponse.getNickname())) {
            profile.put("Tag_Profile_IM_Nick", loginResponse.getNickname());
        }
        //头像
        if (!TextUtils.isEmpty(loginResponse.getAvatar_url())) {
            profile.put("Tag_Profile_IM_Image", loginResponse.getAvatar_url());
        }
        //签名
        if (!TextUtils.isEmpty(loginResponse.getSignature())) {
            profile.put("Tag_Profile_IM_SelfSignature", loginResponse.getSignature());
        }
        //地址
        profile.put("Tag_Profile_IM_Location", "sz");
        // Both the error and success callbacks are empty, so a failure here has no effect on the
        // screen.
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {

            }

        });
    }

    @Override
    public void SaveUserInfoError(final ApiException e) {
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    @Override
    public void getMsgSignSuccess(MsgSignBean msgSignBean) {

    }

    @Override
    public void getMsgSignError(ApiException ex) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each request code is checked separately, so only the block for the incoming code runs.
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("xiaojie", "onActivityResult" + requestCode);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            if (intent != null) {
                // The picker returns its paths under "selectItems"; since the maximum is one, only
                // the first is used and sent to the cropper as a file Uri.
                mImagePaths = intent.getStringArrayListExtra("selectItems");
                Log.e("glj----mImagePaths", mImagePaths.get(0));
                Uri imageUri = Uri.fromFile(new File(mImagePaths.get(0)));
                gotoClipActivity(imageUri);

            }
        }

        if (requestCode == REQUEST_CROP_PHOTO && resultCode == RESULT_OK) {
            if (intent == null) {
                return;
            }
            Uri uri = intent.getData();
            if (uri == null) {
                return;
            }
            // The real path from the crop Uri is stored in headImgUrlPath, which marks the avatar
            // as changed for the next save; the preview is loaded from that file.
            String cropImagePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
            Log.e("glj----cropImagePath", cropImagePath);
            headImgUrlPath = cropImagePath;
            ImageLoader.getInstance().displayImage(Uri.fromFile(new File(cropImagePath)).toString(), userHead, options);

        }

        if (requestCode == 2001) {
            // Results other than 2002, such as backing out, leave the job unchanged.
            if (resultCode == 2002) {
                JobBean job = (JobBean) intent.getSerializableExtra("job");
                zyid = job.getItemid();
                zy = job.getItemname();
                userVocation.setText(job.getItemname());
            }

        }


        if (requestCode == 1001) {
            if (resultCode == 1002) {
                // The hobbies come back under the key "xqah", not the "xqph" key used to send
                // them.
                xqph = intent.getStringExtra("xqah");
                userTaste.setText(xqph);
            }

        }


    }

    @Override
    public void getUserOpyionsSuccess(HobbiesJobBean info) {

    }

    @Override
    public void getUserOpyionsError(ApiException e) {

    }

    @Override
    public void getAuthinfoSuccess(AuthStateBean info) {
    }

    @Override
    public void getAuthinfoError(ApiException e) {

    }
}
