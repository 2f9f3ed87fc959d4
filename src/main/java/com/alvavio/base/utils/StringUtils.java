/*
 * Static string helpers for an Android app: emptiness checks that also treat the word "null" as
 * empty, display defaults, comma and serial-number formatting, two-way mapping between Chinese
 * labels and search codes for repair orders, full-width to half-width conversion, map lookups with
 * fallbacks, and regex masking of names, ID and card numbers. No method keeps state. Helpers that
 * route through isEmpty treat whitespace-only text and "null" as empty. setEmptyString,
 * setEmptyInt and setEmptyHour use TextUtils.isEmpty instead, which only catches null or length
 * zero.
 */
package com.alvavio.base.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;
import java.util.regex.Pattern;

public class StringUtils {
	/**
	 * Whether two links are on the same site: their hosts match in any case.
	 */
	public static boolean isSameHost(String url, String other) {
		// String.valueOf turns a null link or a missing host into the text "null", so two links
		// that both lack a host compare as the same host.
		return String.valueOf(Uri.parse(String.valueOf(url)).getHost()).equalsIgnoreCase(String.valueOf(Uri.parse(String.valueOf(other)).getHost()));
	}

	/**
	 * null"和""的判断
	 * @param str
	 * 字符串
	 * @return true:null或"";false:其他
	 */
	public static boolean isEmpty(String str) {
		if (str == null) {
			return true;
		} else {
			// Trimming first makes " NULL " and "   " count as empty, the same as null.
			str = str.trim();
			if (str.length() > 0 && !"null".equalsIgnoreCase(str)) {
				return false;
			} else {
				return true;
			}
		}
	}
	/**
	 * 判断是否为数字或字母
	 * @param str
	 * 字符串
	 * @return 是数字或字母返回true;否则返回false
	 * */
	public static boolean isNumOrChar(String str) {
		// Counts ASCII digits and letters and returns true only if every char was counted; any
		// other char, such as a space or a non-ASCII letter, gives false, as does empty input.
		boolean flag = false;
		int i = 0;
		if (!isEmpty(str)) {
			for (int j = 0; j < str.length(); j++) {
				if (str.charAt(j) >= '0' && str.charAt(j) <= '9') {
					i++;
				} else if (str.charAt(j) >= 'a' && str.charAt(j) <= 'z') {
					i++;
				} else if (str.charAt(j) >= 'A' && str.charAt(j) <= 'Z') {
					i++;
				}
			}
			if (i == str.length()) {
				flag = true;
			}
		}
		return flag;
	}
	/**
	 * 解决null""的展示问题
	 * @param str
	 * 字符串
	 * @return null返回""
	 * */
	public static String nullToSpace(String str){
		// Returns the untrimmed original when it has content, so "  ab " stays "  ab ".
		if (!isEmpty(str)) {
			return str ;
		}else {
			return "" ;
		}
	}
	/**
	 * 解决null""的展示问题
	 * @param str
	 * 字符串
	 * @return null返回"未填写"
	 * */
	public static String ReturnUserInfo(String str){
		if (!isEmpty(str)) {
			// "0" is treated as unfilled too, so it gets the same placeholder as empty input.
			if ("0".equals(str)) {
				return "未填写" ;
			}else {
				return str ;
			}
		}else {
			return "未填写" ;
		}
	}
	/**
	 * 解决人物属性""的展示问题
	 * @param str
	 * 字符串
	 * @return null返回"未填写"
	 * */
	public static String ReturnUserInfo(String str,String string){
		if (!isEmpty(str)) {
			if ("0".equals(str)) {
				return "未填写" ;
			}else {
				// Appends the suffix only to real values, e.g. ("5", "kg") gives "5kg" while ("0",
				// "kg") gives the placeholder.
				return str+string ;
			}
		}else {
			return "未填写" ;
		}
	}
	/**
	 * 解决人物数字属性null的展示问题
	 * @param str
	 * 字符串
	 * @return null返回"0"
	 * */
	public static String ReturnInfo(String str){
		// Whitespace-only text and "null" become "0", not just null.
		if (isEmpty(str)) {
			return "0";
		}else {
			return str ;
		}
	}
	/**
	 * 解决签名null的展示问题
	 * @param str
	 * 字符串
	 * @return null返回"写一句话来介绍自己吧~"
	 * */
	public static String nullToSpacesign(String str){
		if (!isEmpty(str)) {
			return str ;
		}else {
			return "写一句话来介绍自己吧~" ;
		}
	}

	public static String deleteDot(String temp){
		// temp must not be null. Only one leading comma is removed: ",,a" gives ",a" and "" gives
		// "".
		int length = temp.length();
		String first_char = "";
		String other_char = "";
		if(length > 0){
			first_char=temp.substring(0,1);
			other_char= temp.substring(1);
		}
		if(!first_char.equals(",")){
			temp=first_char + other_char;
		}else{
			temp= other_char;
		}
		return temp;
	}
	/**
	 * 去除字符串中最后一个逗号
	 * @param temp
	 * @return
	 */
	public static String trimLastComma(String temp){
		if (temp == null) {
            return temp;
        }
        
        // Trimming first keeps trailing spaces from hiding the comma, e.g. "a,b, " gives "a,b".
        temp = temp.trim();
        
        int length = temp.length();
        if (length == 0) {
        	return temp;
		}
        
        // Removes one trailing comma, either ASCII or full-width.
        if (temp.endsWith(",") || temp.endsWith("，") ) {
        	temp = temp.substring(0, length - 1);
		}
		
		return temp;
	}
	
	/**
	 * 补全流水号
	 * @param serial_num 原始流水号
	 * @param totalLenght 流水号总长度
	 * @return
	 */

	public static String getFullSerialNum(int serial_num, int totalLenght) {
		String result = serial_num + "";
		StringBuffer sb = new StringBuffer(result);
		// Left-pads with zeros, e.g. (42, 5) gives "00042". A number already longer than
		// totalLenght, or a negative totalLenght, returns the digits unchanged.
		if (totalLenght >= 0) {
			if (sb.length() > totalLenght) {
				return result;
			}
			int templeng = ( totalLenght - sb.length());
			for (int i = 0; i < templeng; i++) {
				sb = new StringBuffer("0").append(sb);
			}
			result = sb.toString();
		}
		return result;
	}
	
	/**
	 * @param codes 数据字典值，，以逗号分隔
	 * @param code : 要判断的数据字典值
	 * @return true : codes中包含code
	 * 
	 */
	public static boolean containsCodevalue(String codes, String code) {
		if(isEmpty(codes) || isEmpty(code) )
			return false;
		codes = codes.trim();
		code = code.trim();
		// With equal lengths only an exact match counts, and a list shorter than the code cannot
		// contain it.
		if (codes.length() == code.length()) 
			return codes.equals(code);
		else if (codes.length() < code.length())
			return false;
		
		// Matches code as the first, last or a middle item. Items are not trimmed, so "a, b" does
		// not contain "b".
		if (codes.startsWith(code + ",") 
				|| codes.endsWith("," + code)
				||codes.contains("," + code + ","))
			return true;
		
		return false;
	}
	
	
	public static boolean isNumeric(String str){
		// "*" lets the empty string match, so "" returns true. Signs and decimal points fail.
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	public static String setEmptyString(String string) {
		return TextUtils.isEmpty(string) ? ("") : string;
	}
	public static String setEmptyInt(String string) {
		return TextUtils.isEmpty(string) ? ("0") : string;
	}
	public static String setEmptyHour(String string) {
		// "0.0" and empty both give "0h", and other values get "h" appended, e.g. "2.5" gives
		// "2.5h".
		if (TextUtils.isEmpty(string)||string.equals("0.0")) {
			return "0h";
		}else {
			return string+"h";
		}
	}

	/**
	 * 获取工单状态需要的类型参数以便于搜索
	 * @param type
	 * @return
	 */
	public static String getRepairStatus(String type){
		// Maps both ways between Chinese labels and status codes. Each check is independent, and
		// unknown input returns "". type must not be null.
		String status="";
		if (type.equals("已计划")) {
			status = "planned";
		}
		if (type.equals("已下达")) {
			status = "issued";
		}
		if (type.equals("已完成")) {
			status ="completed";
		}
		if (type.equals("已生成仓单")) {
			status = "produced_warehouse_receipt";
		}
		if (type.equals("已领料")) {
			status = "picked_material";
		}
		if (type.equals("planned")) {
			status = "已计划";
		}
		if (type.equals("issued")) {
			status = "已下达";
		}
		if (type.equals("completed")) {
			status ="已完成";
		}
		if (type.equals("produced_warehouse_receipt")) {
			status = "已生成仓单";
		}
		if (type.equals("picked_material")) {
			status = "已领料";
		}
		return status;
	}
	/**
	 * 获取场内/场外需要的类型参数以便于搜索
	 * @param type
	 * @return
	 */
	public static String getRepairStyle(String type){
		// Same two-way mapping for inside and outside repair. Unmatched input gives "".
		String repair_style="";
		if (type.equals("场内维修")) {
			repair_style = "inside";
		}
		if (type.equals("场外维修")) {
			repair_style = "outside";
		}
		if (type.equals("inside")) {
			repair_style = "场内维修";
		}
		if (type.equals("outside")) {
			repair_style = "场外维修";
		}
		return repair_style;
	}
	/**
	 * 获取申请来源需要的类型参数以便于搜索
	 * @param type
	 * @return
	 */
	public static String getApplySource(String type){
		// Same two-way mapping for application sources. Unmatched input gives "".
		String apply_source="";
		if (type.equals("点检")) {
			apply_source = "point_check";
		}
		if (type.equals("保养")) {
			apply_source = "maintain";
		}
		if (type.equals("申报故障")) {
			apply_source = "failure_declaration";
		}
		if (type.equals("point_check")) {
			apply_source = "点检";
		}
		if (type.equals("maintain")) {
			apply_source = "保养";
		}
		if (type.equals("failure_declaration")) {
			apply_source = "申报故障";
		}
		return apply_source;
	}
	/**
	 * 全角转半角
	 */
	public static String ToDBC(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// Char 12288 becomes the space char 32.
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			// Chars 65281 to 65374 shift down by 65248 onto 33 to 126, e.g. 65313 becomes 65, 'A'.
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}
	/**
	 * 检查map中是否存在某个字符串key
	 * @param key
	 */
	public static String MapContainsStringKey(String key,Map<String, String> postMap){
		if (TextUtils.isEmpty(key)) {
			return "";
		}else {
			// A missing key gives "", but a key mapped to null returns null. postMap must be
			// non-null whenever key has content.
			if (postMap.containsKey(key)) {
				return postMap.get(key);
			}else {
				return "";
			}
		}
	}
	/**
	 * 检查map中是否存在某个整型key
	 * @param key
	 */
	public static int MapContainsIntKey(String key,Map<String, Integer> map){
		if (TextUtils.isEmpty(key)) {
			return 0;
		}else {
			// A missing key or an empty key gives 0.
			if (map.containsKey(key)) {
				return map.get(key);
			}else {
				return 0;
			}
		}
	}
	/**
	 * 姓名*代替处理
	 *
	 * @param userName
	 *            需要截取的姓名
	 */
	public static String userNameReplaceWithStar(String userName) {
		if (userName == null) {
			userName = "";
		}
		int nameLength = userName.length();
		Log.e("glj-----", "" + nameLength);
		String userNameFormat = "";
		// Empty and one-char names both become "*".
		if (nameLength <= 1) { //只有一个字符
			userNameFormat = "*";
		} else if (nameLength == 2) {// 两个字符
			// A lookbehind of length 0 always holds, so every char followed by
			// another is masked: "ab" → "*b", "abc" → "**c".
			userNameFormat = userName.replaceAll("(?<=.{" + 0 + "}).(?=.{"
					+ 1 + "})", "*");
		} else if (nameLength == 3) {// 三个字符
			userNameFormat = userName.replaceAll("(?<=.{" + 0 + "}).(?=.{"
					+ 1 + "})", "*");
		} else if (nameLength > 3 && nameLength <= 6) {// 四个字符至六个字符
			// From here on only digits are masked, so a name of letters comes back unchanged. Here
			// the first and last digits are kept: "123456" gives "1****6".
			userNameFormat = userName.replaceAll("(?<=\\d{" + 1 + "})\\d(?=\\d{"
					+ 1 + "})", "*");
		} else if (nameLength == 7) {// 七个字符
			// Keeps the first digit and the last two.
			userNameFormat = userName.replaceAll("(?<=\\d{" + 1 + "})\\d(?=\\d{"
					+ 2 + "})", "*");
		} else if (nameLength == 8) {// 八个字符
			// Keeps the first two digits and the last two.
			userNameFormat = userName.replaceAll("(?<=\\d{" + 2 + "})\\d(?=\\d{"
					+ 2 + "})", "*");
		} else if (nameLength == 9) {// 九个字符
			// Keeps the first two digits and the last three.
			userNameFormat = userName.replaceAll("(?<=\\d{" + 2 + "})\\d(?=\\d{"
					+ 3 + "})", "*");
		} else if (nameLength == 10) {// 十个字符
			// Keeps the first three digits and the last three.
			userNameFormat = userName.replaceAll("(?<=\\d{" + 3 + "})\\d(?=\\d{"
					+ 3 + "})", "*");
		} else if (nameLength >= 11) {// 十一个字符及以上
			// Keeps the first three digits and the last four: "13812345678" gives "138****5678".
			userNameFormat = userName.replaceAll("(?<=\\d{" + 3 + "})\\d(?=\\d{"
					+ 4 + "})", "*");
		}
		return userNameFormat;
	}
	public static String userNameReplaceWithend(String userName){
		if (userName == null) {
			userName = "";
		}
		int nameLength = userName.length();
		Log.e("glj-----", "" + nameLength);
		String userNameFormat = "";
		if (nameLength <= 1) { //只有一个字符
			userNameFormat = "*";
		} else {
			// Masks every char except the last for any name of two or more chars, e.g. "abcd"
			// gives "***d".
			userNameFormat = userName.replaceAll("(?<=.{" + 0 + "}).(?=.{"
					+ 1 + "})", "*");
		}
		return userNameFormat;
	}
	/**
	 * @Description: 用*代替匹配到的字符
	 * @param regex   
	 * @return String     
	 */
	private static String replaceAction(String username, String regex) {
		// Each regex match is replaced by one "*", so the masked text keeps its length.
		return username.replaceAll(regex, "*");
	}

	/**
	 * 身份证号脱敏（只显示首尾各4位，其余位数用*号代替）
	 *
	 * @param idCard
	 *            需要截取的身份证号码
	 * @return
	 */
	public static String idCardReplaceWithStar(String idCard) {
		String idCardFormat = null;
		// Null or empty input returns null, not "".
		if (idCard != null && !idCard.isEmpty()) {
			// A digit is masked only when four digits precede it and four follow, so a run of 18
			// digits keeps 4 at each end and masks 10.
			idCardFormat = replaceAction(idCard, "(?<=\\d{" + 4 + "})\\d(?=\\d{"
					+ 4 + "})");
		}
		return idCardFormat;
	}


	/**
	 * 银行卡脱敏(显示后四位，其余位数用*号代替）
	 *
	 * @param bankCard
	 */
	public static String bankCardReplaceWithStar(String bankCard) {
		String bankCardFormat = null;
		if (bankCard != null && !bankCard.isEmpty()) {
			// The zero-length lookbehind always holds, so every digit followed by four digits is
			// masked, e.g. "6222123456789" gives "*********6789".
			bankCardFormat = replaceAction(bankCard,
					"(?<=\\d{" + 0 + "})\\d(?=\\d{" + 4 + "})");
		}
		return bankCardFormat;
	}
}
