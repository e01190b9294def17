/*
 * Read-only referral state for a user: name, description, open flag, total referred count, page
 * id, a supplementary-referee allowance with its reason, and a UserReferInfo. The fields are
 * private and there are no setters, so nothing here assigns them. A new instance reports null,
 * false and 0.
 */
package com.lorsavo.hmall.iface.entity;

import com.lorsavo.entity.db.UserReferInfo;

public class ReferNgUserInfo {
    private String name;
    private String description;
    private boolean open;
    private int total_referred_num;
    private String ngRefererRuleMPageId;
    private int allowSupplementaryReferee;
    private String reasonSupplementaryReferee;
    private UserReferInfo userReferInfo;

    public ReferNgUserInfo() {
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isOpen() {
        return this.open;
    }

    public int getTotalReferredNum() {
        return this.total_referred_num;
    }

    public String getNgRefererRuleMPageId() {
        return this.ngRefererRuleMPageId;
    }

    /**
     * The allowance is returned as an int rather than a boolean. This class gives no meaning to
     * any particular value.
     */
    public int getAllowSupplementaryReferee() {
        return this.allowSupplementaryReferee;
    }

    public String getReasonSupplementaryReferee() {
        return this.reasonSupplementaryReferee;
    }

    public UserReferInfo getUserReferInfo() {
        return this.userReferInfo;
    }
}
