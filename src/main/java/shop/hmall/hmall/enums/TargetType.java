/*
 * Lists link target kinds without codes; several exist as distinct mixed-case and upper-case
 * constants, such as SuperPage and SUPERPAGE.
 */
package shop.hmall.hmall.enums;

public enum TargetType {
    App_Type,
    Deal,
    SuperShow,
    SuperPage,
    SUPERPAGE,
    Class,
    Type,
    Keyword,
    ListId,
    ListRec,
    Brand,
    DealList_Class,
    DealList_Type,
    DealList_Keyword,
    DealList_ID,
    DealList_Rec,
    DealList_Brand,
    DEALCLASS,
    DEALTYPE,
    DEALKEYWORD,
    DEALLISTID,
    DEALREC,
    DEALBRAND,
    Video,
    FreeUrl,
    Empty,
    App_Page
}
