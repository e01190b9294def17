/*
 * Records where a navigation started and where it leads: a source page type, root and sub-root
 * ids, item and content ids, and a target type and id. Every field starts as an empty string, so
 * getters return empty rather than null until a setter stores null. Callers either set fields one
 * by one, replace all seven at once with setsSourceInfo, or change only the target pair with
 * setsSourceInfoTarget while keeping the source fields.
 */
package shop.hmall.hmall.entity;

public class SourceInfoEntity {
    public String sSourceType = "";//来源的页面类别

    public String getsSourceType() {
        return sSourceType;
    }

    public void setsSourceType(String sSourceType) {
        this.sSourceType = sSourceType;
    }

    public String getsRootId() {
        return sRootId;
    }

    public void setsRootId(String sRootId) {
        this.sRootId = sRootId;
    }

    public String getsSubRootId() {
        return sSubRootId;
    }

    public void setsSubRootId(String sSubRootId) {
        this.sSubRootId = sSubRootId;
    }

    public String sRootId = "";//mid
    public String sSubRootId = "";//m-page-id

    public String getsItemId() {
        return sItemId;
    }

    public void setsItemId(String sItemId) {
        this.sItemId = sItemId;
    }

    public String getsContentId() {
        return sContentId;
    }

    public void setsContentId(String sContentId) {
        this.sContentId = sContentId;
    }

    public String getsTargetType() {
        return sTargetType;
    }

    public void setsTargetType(String sTargetType) {
        this.sTargetType = sTargetType;
    }

    public String getsTargetId() {
        return sTargetId;
    }

    public void setsTargetId(String sTargetId) {
        this.sTargetId = sTargetId;
    }

    public String sItemId = "";//item-id
    public String sContentId = "";//content-id

    public String sTargetType = "";
    public String sTargetId = "";

    /**
     * Overwrites every field in parameter order; passing null stores null and drops the
     * empty-string default.
     */
    public void setsSourceInfo(String sSourceType, String sRootId, String sSubRootId, String sItemId, String sContentId,String sTargetType,String sTargetId){
        this.sSourceType = sSourceType;
        this.sRootId = sRootId;
        this.sSubRootId = sSubRootId;
        this.sItemId = sItemId;
        this.sContentId = sContentId;
        this.sTargetType = sTargetType;
        this.sTargetId = sTargetId;
    }
    /**
     * Leaves the five source fields untouched, so the same source can point at a different target.
     */
    public void setsSourceInfoTarget( String sTargetType,String sTargetId){
        this.sTargetType = sTargetType;
        this.sTargetId = sTargetId;
    }
}
