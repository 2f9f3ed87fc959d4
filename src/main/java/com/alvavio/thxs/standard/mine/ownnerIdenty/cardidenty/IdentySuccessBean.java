package com.alvavio.thxs.standard.mine.ownnerIdenty.cardidenty;

/**
 * Result of the ID-card check: statusCode is "NEW_USER_REWARD" when the check earns the new-user
 * reward.
 */
public class IdentySuccessBean {
    private String statusCode;

    public String getStatusCode() {
        return statusCode;
    }
}
