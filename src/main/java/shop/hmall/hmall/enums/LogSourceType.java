/*
 * Maps each log source to the string returned by getsType; nearly every value repeats its constant
 * name exactly, including case and spelling such as mAlphabet and listpageing, so renaming a
 * constant leaves the returned string unchanged.
 */
package shop.hmall.hmall.enums;

public enum LogSourceType {
    mpage("mpage"),
    mybanner("mybanner"),
    dealclass("dealclass"),
    dealtype("dealtype"),
    dealkeyword("dealkeyword"),
    deallistid("deallistid"),
    deallistrec("deallistrec"),
    dealbrand("dealbrand"),
    listclass("listclass"),
    listfilter("listfilter"),
    listsort("listsort"),
    listpageing("listpageing"),
    listrefresh("listrefresh"),
    brand("brand"),
    presale("presale"),
    badge("badge"),
    detailgroup("detailgroup"),
    detailrelated("detailrelated"),
    detailbundle("detailbundle"),
    cart("cart"),
    savelist("savelist"),
    favlist("favlist"),
    order("order"),
    category("category"),
    mAlphabet("mAlphabet"),
    msearch("msearch"),
    usearch("usearch"),
    hsearch("hsearch"),
    bsearch("bsearch"),
    apptype("apptype"),
    adv("adv"),
    mAdv("mAdv"),
    snotice("snotice"),
    smessage("smessage"),
    mlink("mlink"),
    mnotice("mnotice"),
    appicon("appicon"),
    /**
     * The last three sources carry numeric strings instead of names, so getsType returns digits
     * for them; the trailing comments say which share action each one is.
     */
    referpage("11915"), // 分享按钮
    refercopycode("11914"), // 用户复制了分享邀请码
    refercopylink("11913"); // 用户复制了分享链接

    private final String sType;

    LogSourceType(String sType) {
        this.sType = sType;
    }

    public String getsType() {
        return sType;
    }
}
