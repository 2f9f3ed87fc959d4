/*
 * Collects identity details and two document photos for real-name verification, then submits them
 * in two steps the user drives. Picking a photo stores its local path in the slot chosen by
 * cardSelect. The submit button uploads both paths, and once every slot reports success,
 * uploadList holds the two returned strings in slot order. The right-hand button then validates
 * the form, requires those two results and hands a field map to the injected presenter. On
 * success, the presenter's callback sets the stored login info status to 1 and opens
 * IdentySureActivity. For sex and certificate type, 0 means nothing has been chosen.
 */
package com.alvavio.thxs.standard.mine.identy;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.alvavio.base.di.AppComponent;
import com.alvavio.base.exception.ApiException;
import com.alvavio.base.mvp.BasePresenter;
import com.alvavio.base.superdialog.SuperDialog;
import com.alvavio.base.utils.SPUtils;
import com.alvavio.base.utils.StatusBarUtil;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.CustomApplication;
import com.alvavio.thxs.standard.common.view.CustomBaseActivity;
import com.alvavio.thxs.standard.common.view.DeteleEditText;
import com.alvavio.thxs.standard.common.view.GlideLoader;
import com.alvavio.thxs.standard.login.mvp.entity.LoginInfoBean;
import com.alvavio.thxs.standard.mine.identy.di.compontent.DaggerIdentyComponent;
import com.alvavio.thxs.standard.mine.identy.di.module.IdentyModule;
import com.alvavio.thxs.standard.mine.identy.mvp.entity.IdentyInfoBean;
import com.alvavio.thxs.standard.mine.identy.mvp.presenter.IdentyPresenter;
import com.alvavio.thxs.standard.uploadimgutil.UpLoadFileToCOSManager;
import com.lcw.library.imagepicker.ImagePicker;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class IdentySubmitActivity extends CustomBaseActivity implements IdentyView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.identy_name)
    DeteleEditText identyName;
    @BindView(R.id.identy_sex)
    TextView identySex;
    @BindView(R.id.identy_country)
    DeteleEditText identyCountry;
    @BindView(R.id.identy_style)
    TextView identyStyle;
    @BindView(R.id.identy_number)
    DeteleEditText identyNumber;
    @BindView(R.id.identy_date)
    TextView identyDate;
    @BindView(R.id.sfz_zm_img)
    ImageView sfzZmImg;
    @BindView(R.id.sfz_fm_img)
    ImageView sfzFmImg;


    /**
     * Package-visible so the members injector in this package can assign it.
     */
    @Inject
    IdentyPresenter presenter;

    /**
     * Passed to the image picker and matched in onActivityResult, so results from other requests
     * are ignored.
     */
    private int REQUEST_SELECT_IMAGES_CODE = 1001;


    @Override
    protected void setupComponent(AppComponent appComponent) {
        DaggerIdentyComponent.builder().appComponent(appComponent).identyModule(new IdentyModule()).build().inject(this);

    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter;
    }

    /**
     * Date currently held by the picker dialog, Calendar-style with a zero-based month; initView
     * seeds it with today.
     */
    private int mYear;
    private int mMonth;
    private int mDay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomApplication.addActivityForClose(this);
        setContentView(R.layout.activity_identy_submit_layout);
        ButterKnife.bind(this);
        // Kept only to forward to IdentySureActivity after a successful save; it is null when the
        // extra is absent.
        userid = getIntent().getStringExtra("userid");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        initView();
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        title.setText("实名认证");
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * Two separate steps: tv_submit uploads the photos and btn_right saves the form. Saving is
     * refused until an upload round has filled uploadList.
     */
    @OnClick({R.id.iv_back_ll, R.id.btn_right, R.id.identy_sex, R.id.identy_style, R.id.identy_date, R.id.sfz_zm_rl, R.id.sfz_fm_rl, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_ll:
                finish();
                break;
            case R.id.btn_right:
                SaveIdentyInfo();
                break;

            case R.id.identy_sex:
                changeSex();
                break;
            case R.id.identy_style:
                changestyle();
                break;
            case R.id.identy_date:
                showdateDialog();
                break;
            case R.id.sfz_zm_rl:
                changeHead(0);
                break;
            case R.id.sfz_fm_rl:
                changeHead(1);
                break;

            case R.id.tv_submit:
                // Both slots need a picked local path before any upload starts, so every round has
                // two entries.
                if (TextUtils.isEmpty(imgurlAPATH) || TextUtils.isEmpty(imgurlBPATH)) {
                    showToast("请选择证件照片");
                    return;
                }
                // The progress dialog stays up until every upload succeeds or one fails.
                showProgressDialog();
                uploadByCos();
                break;
        }
    }

    /**
     * Slot for the next picked image: 0 means imgurlAPATH and sfzZmImg, 1 means imgurlBPATH and
     * sfzFmImg.
     */
    private int cardSelect = 0;
    /**
     * Both store the chosen list index plus one, so 0 means unset and SaveIdentyInfo rejects it.
     */
    private int sex = 0;
    private int certificateType = 0;


    private void changeSex() {
        hideInput();
        List<String> sexlist = new ArrayList<>();
        sexlist.add("男");
        sexlist.add("女");

        new SuperDialog.Builder(this).setCanceledOnTouchOutside(true)
                .setItems(sexlist, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // The index is shifted by one, so picking the second entry stores 2.
                        sex = which + 1;
                        identySex.setText(sexlist.get(which));
                    }
                }).setNegativeButton("取消", null)
                .build();
    }

    private void changestyle() {
        hideInput();
        List<String> stylelist = new ArrayList<>();
        stylelist.add("身份证");
        stylelist.add("护照");
        stylelist.add("港澳通");
        stylelist.add("台湾通");
        stylelist.add("外国人");
        stylelist.add("港澳台居住证");

        new SuperDialog.Builder(this).setCanceledOnTouchOutside(true)
                .setItems(stylelist, new SuperDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // The six entries give values 1 through 6; for example, the third entry
                        // stores 3.
                        certificateType = which + 1;

                        identyStyle.setText(stylelist.get(which));
                    }
                }).setNegativeButton("取消", null)
                .build();
    }

    private void showdateDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_date_picker_botton, null);
        DatePicker datePicker = view.findViewById(R.id.datePicker);
        setDatePickerDividerColor(datePicker);
        // The listener writes every change straight into the fields. After a cancel, the next
        // dialog starts from the moved date, while identyDate keeps its old text.
        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
            }
        });
        view.findViewById(R.id.cancel_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        view.findViewById(R.id.sure_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("glj--year--mMonth", mYear + "---" + (mMonth + 1));
                // The month is made one-based and nothing is zero-padded: year Y with month index
                // 2 and day 5 gives Y-3-5.
                identyDate.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(view);
        // Clears the background of the material bottom sheet container, so only the inflated
        // layout's own background shows.
        View parent = (View) bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        bottomSheetDialog.show();
    }

    /**
     * Walks the DatePicker's internal views: child 0, then its child 0, is taken as the row of
     * pickers, and each child of that row is cast to NumberPicker, so a different structure would
     * throw ClassCastException. For each picker it finds the declared field named
     * mSelectionDivider by reflection and sets a fixed-color drawable. Reflection errors are only
     * printed, which leaves that picker's default divider.
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 mSpinners
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            // 获取 NumberPicker
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);

            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(picker, new ColorDrawable(Color.parseColor("#ffc61a")));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    // Only one field per picker is replaced, so the scan stops at the first match.
                    break;
                }
            }
        }
    }

    /**
     * Records the target slot before launching the picker, because onActivityResult receives only
     * the path. It allows one image, with the camera and without video.
     */
    private void changeHead(int type) {
        cardSelect = type;
        ImagePicker.getInstance()
                .setTitle("图片选择")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setMaxCount(1)
                .setSingleType(true)
                .setImageLoader(new GlideLoader())
                .start(this, REQUEST_SELECT_IMAGES_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and other request codes; with a max count of 1, only the first
        // selected path is used.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringArrayListExtra("selectItems").get(0);
            // Dropping earlier upload results means any photo change requires a new upload round
            // before SaveIdentyInfo accepts the form.
            uploadList = new ArrayList<>();
            if (cardSelect == 0) {
                imgurlAPATH = path;
            } else {
                imgurlBPATH = path;
            }
            // The preview goes to the image view of the same slot.
            Glide.with(this).load(path).into(cardSelect == 0 ? sfzZmImg : sfzFmImg);
        }
    }


    /**
     * uploadList holds the remote results of the latest completed round, with index 0 for slot A
     * and 1 for slot B; imageList holds the local paths of the round being uploaded.
     */
    private List<String> uploadList = new ArrayList<>();
    private List<String> imageList = new ArrayList<>();
    private int uploadindex = 0;

    private String imgurlA = "";
    private String imgurlB = "";
    /**
     * Local path of the picked image for each slot; empty until one is chosen.
     */
    private String imgurlAPATH = "";
    private String imgurlBPATH = "";

    private String userid = "";
    private String userinfo = "";
    /**
     * Clears both lists, then uploads the two paths. Each round keeps its results by slot and fills
     * its own list once both have reported, and SaveIdentyInfo reads index 0 as idPhotoA and index
     * 1 as idPhotoB.
     */
    private void uploadByCos() {
        uploadList = new ArrayList<>();
        // Captured reference: a callback from an older round fills that round's list, not a list
        // created later by another upload call or a photo pick.
        final List<String> round = uploadList;
        imageList = new ArrayList<>();
        imageList.add(imgurlAPATH);
        imageList.add(imgurlBPATH);
        // One slot per path; each slot stays null until its upload succeeds, which is how
        // completion is detected.
        final String[] results = new String[imageList.size()];
        for (int j = 0; j < imageList.size(); j++) {
            uploadindex = j;
            final int index = j;
            UpLoadFileToCOSManager upLoadFileToCOSManager = new UpLoadFileToCOSManager();
            File file = new File(imageList.get(j));
            upLoadFileToCOSManager.createService(this)
                    .setFileName("avatar", null, file.getPath())
                    .upload(new UpLoadFileToCOSManager.CosXmlResultCallBack() {
                        @Override
                        public void onSuccess(String data) {
                            Log.v("glj-头像", data);
                            // Callbacks may arrive in any order. The captured index keeps each
                            // result in its own slot: if B finishes first, it fills results[1] and
                            // the round waits for results[0].
                            results[index] = data;
                            // Only a callback that finds no null slot left publishes the results,
                            // in slot order.
                            if (!Arrays.asList(results).contains(null)) {
                                round.addAll(Arrays.asList(results));
                                closeProgressDialog();
                                showToast("证件图片上传成功");
                            }
                        }

                        @Override
                        public void onFail(String data) {
                            // A failed slot stays null, so this round is never published and
                            // saving stays blocked until the user submits again.
                            closeProgressDialog();
                            Log.v("glj-头像", data);
                            showToast("证件图片上传失败");
                        }

                        @Override
                        public void onProgress(String progress) {
                        }
                    });
        }

    }


    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view; in that case there is
        // nothing to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (null != view) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Checks run in form order and stop at the first problem, each with its own toast. Only when
     * all pass is the progress dialog shown and the map sent to the presenter.
     */
    private void SaveIdentyInfo() {
        if (TextUtils.isEmpty(identyName.getText().toString())) {
            showToast("请输入姓名！");
            return;
        }
        if (sex == 0) {
            showToast("请选择性别！");
            return;
        }
        if (TextUtils.isEmpty(identyCountry.getText().toString())) {
            showToast("请输入国籍！");
            return;
        }
        if (certificateType == 0) {
            showToast("请选择证件类型！");
            return;
        }
        if (TextUtils.isEmpty(identyNumber.getText().toString())) {
            showToast("请输入证件号码！");
            return;
        }
        if (TextUtils.isEmpty(identyDate.getText().toString())) {
            showToast("请选择证件有效期！");
            return;
        }
        // Fewer than two entries means no round has fully succeeded since the last photo pick.
        if (uploadList.size() < 2) {
            showToast("请上传证件照片");
            return;
        }


        showProgressDialog();


        Map<String, Object> resultdata = new HashMap<>();

        resultdata.put("realName", identyName.getText().toString());
        resultdata.put("sex", sex);
        resultdata.put("nationality", identyCountry.getText().toString());
        resultdata.put("certificateType", certificateType);
        resultdata.put("certificateNum", identyNumber.getText().toString());
        resultdata.put("expiryDate", identyDate.getText().toString());
        // Slot order comes from uploadByCos: index 0 came from imgurlAPATH and index 1 from
        // imgurlBPATH.
        resultdata.put("idPhotoA", uploadList.get(0));
        resultdata.put("idPhotoB", uploadList.get(1));

        presenter.saveIdentyInfo(resultdata);


    }


    private LoginInfoBean loginInfoBean;

    @Override
    public void saveIdentyInfoSucess(Object r) {
        closeProgressDialog();

        showToast("实名认证成功");

        if (SPUtils.contains(this, "login_userinfo", "userInfo")) {
            userinfo = SPUtils.get(this, "login_userinfo", "userInfo", "").toString();

            loginInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);

            loginInfoBean.setStatus(1);

            SPUtils.put(this, "login_userinfo", "userInfo", new Gson().toJson(loginInfoBean));
        }

        Intent intent = new Intent(IdentySubmitActivity.this, IdentySureActivity.class);
        // Appending empty text turns a null userid into the text "null".
        intent.putExtra("userid", userid + "");
        startActivity(intent);

        // Finishing removes this form from the back stack once the next screen has been started.
        finish();
    }

    @Override
    public void saveIdentyInfoError(ApiException e) {
        // Closes the dialog opened by SaveIdentyInfo; form fields and upload results are kept for
        // a retry.
        closeProgressDialog();
        showToast(e.getDisplayMessage());
    }

    /**
     * The remaining IdentyView callbacks do nothing on this screen.
     */
    @Override
    public void getIdentyInfoSucess(IdentyInfoBean bean) {
    }

    @Override
    public void getIdentyInfoError(ApiException e) {
    }

    @Override
    public void GetImgSpotSucess(String data) {
    }

    @Override
    public void GetImgSpotError(ApiException e) {
    }
}
