/*
 * Shows a centred dialog with a title, a wheel of string choices, and cancel and confirm buttons.
 * Scrolling the wheel stores the current item in result. Confirm passes the type code given to the
 * constructor and that item to the listener, then dismisses. Cancel only dismisses. The type
 * constants tell the caller which field was edited, and only YEAR_TYPE changes the look of the
 * confirm button.
 */
package com.alvavio.thxs.standard.mine.minecenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.common.scrollpickerlibrary.WheelView;

import java.util.List;

public class SelectMineInfoDialog extends Dialog {
    public View mView;
    private TextView title;
    private WheelView scrollPickerView;
    private LinearLayout cancel_btn, sure_btn;
    private Context mContext;
    private String mTitle;
    private List<String> mList;
    private int mSelectPos = 0; //当前默认选中项
    private int visibleItemNumber = 3;
    private TextView sue_tv;
    private clickListItemListener mOkListener = null;
    private int mType = -1;
    public static final int XZ_TYPE = 0x01; //行政区
    public static final int SG_TYPE = 0x02; //身高
    public static final int TZ_TYPE = 0x03; //体重
    public static final int ZY_TYPE = 0x04; //职业
    public static final int SR_TYPE = 0x05; //生日
    public static final int XQPH_TYPE = 0x06;//星球偏好
    public static final int YEAR_TYPE = 0x07;//年份选项
    public static final int SEX_TYPE = 0x08;//性别选项
    public static final int AGE_TYPE = 0x09;//年龄选项
    /**
     * Starts as list.get(pos), so confirming without scrolling returns the preselected item. For
     * example, with pos 2 that is the third string.
     */
    private String result = "";

    /**
     * 构造
     *
     * @param context
     */
    public SelectMineInfoDialog(Context context, String title, List<String> list, int pos, int type) {
        super(context, R.style.Dialog_Style);
        mContext = context;
        mTitle = title;
        mList = list;
        mSelectPos = pos;
        mType = type;
        // pos must be a valid index into list, or this throws IndexOutOfBoundsException before any
        // view is built.
        result = list.get(pos);
        setCustomDialog();
    }

    /**
     * 设置view
     */
    private void setCustomDialog() {
        // Inflated with no parent; the dialog window gets its size from the layout parameters set
        // below.
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_mine_info, null);
        // Full width and wrapped height, centred, so the dialog spans the screen horizontally
        // whatever the content width.
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.CENTER;
        getWindow().setLayout(mParams.width, mParams.height);
        getWindow().setGravity(mParams.gravity);
        super.setContentView(mView);
        title = mView.findViewById(R.id.title);
        scrollPickerView = mView.findViewById(R.id.scroll_picker);
        cancel_btn = mView.findViewById(R.id.cancel_btn);
        sure_btn = mView.findViewById(R.id.sure_btn);
        sue_tv = mView.findViewById(R.id.sue_tv);

        title.setText(mTitle);
        scrollPickerView.setOffset(1);
        scrollPickerView.setItems(mList);
        // Sets the wheel's start position to match result, so the value shown and the value
        // returned agree until the user scrolls.
        scrollPickerView.setSeletion(mSelectPos);
        if (mType == YEAR_TYPE) {
            sue_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_sure_ff7900));
        } else {
            sue_tv.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_sure_yellow));
        }


        scrollPickerView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Overwrites result on every selection callback, so the last item reported before
                // confirm is the one returned.
                result = item;
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is optional; without one, confirm just closes the dialog like
                // cancel.
                if (mOkListener != null) {
                    mOkListener.onClickItem(mType, result);
                }
                dismiss();
            }
        });
    }

    /**
     * Can be called before or after show, because the listener is read only when confirm is
     * clicked.
     */
    public void setOkListener(clickListItemListener okListener) {
        this.mOkListener = okListener;
    }

    public interface clickListItemListener {
        void onClickItem(int type, String value);
    }
}
