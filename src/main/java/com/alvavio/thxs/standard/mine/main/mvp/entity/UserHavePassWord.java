package com.alvavio.thxs.standard.mine.main.mvp.entity;

/**
 * 是否有支付密码
 */
public class UserHavePassWord {
}
