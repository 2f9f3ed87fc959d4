package com.alvavio.thxs.standard.common;

/**
 * Values shared across screens while the app runs.
 */
public class APPConstants {

    /**
     * True while the app update download runs.
     */
    public static boolean DOWNLOADING_RUNNING_STATE = false;
    /**
     * True while a download other than the app update runs.
     */
    public static boolean DOWNLOADING_OTHER_RUNNING_STATE = false;

    /**
     * What the WeChat authorisation answer is for: 0 login, 1 bind, 2 change the bound account.
     */
    public static int WX_LOGIN = 0;

    /**
     * Whether the detail page is opened from a share (passed to the page as isShare).
     */
    public static int isShare = 0;

    /**
     * Mock-GPS risk of the last location fix: strategy 0 low, 1 medium, 2 high; probability 3
     * means a mock location.
     */
    public static int MockGpsStrategy = 0;
    public static int MockGpsProbability = 0;

    /**
     * Kinds of arrival reward a qualification code pays out.
     */
    public static final String RED_TAG_TYPE = "red_tag";
    public static final String TICKET_TYPE = "ticket";

    /**
     * flag of api/mp-v2/visitOrder/list: unused, used, overdue vouchers.
     */
    public static final String ORDER_UNUSED = "1";
    public static final String ORDER_USED = "2";
    public static final String ORDER_OVERDUE = "3";
}
