/*
 * Sign-in reply that returns the signed-in Con_operator together with many lists in one object:
 * Con_func, Con_role and other operators, inventory categories and providers, bank, dictionary,
 * country, area and zone records, package boxes, local delivery groups, mall deal classes, time
 * zones, currencies, app type countries, deal types and presale records.
 */
package com.lorsavo.iface.conman;

import com.lorsavo.entity.db.App_type_country;
import com.lorsavo.entity.db.Con_func;
import com.lorsavo.entity.db.Con_operator;
import com.lorsavo.entity.db.Con_role;
import com.lorsavo.entity.db.Inventory_catagory;
import com.lorsavo.entity.db.Inventory_provider;
import com.lorsavo.entity.db.Localdeliver_area_group;
import com.lorsavo.entity.db.Merchant;
import com.lorsavo.entity.db.Mng_currency_info;
import com.lorsavo.entity.db.Package_box_info;
import com.lorsavo.entity.db.Presale_info;
import com.lorsavo.entity.db.Sys_bank_info;
import com.lorsavo.entity.db.Sys_country_info;
import com.lorsavo.entity.db.Sys_deal_type;
import com.lorsavo.entity.db.Sys_dictionary;
import com.lorsavo.entity.db.Sys_zone_info;
import com.lorsavo.hmall.iface.entity.CountryInfo;
import com.lorsavo.hmall.iface.entity.MallDealClass;
import com.lorsavo.model.entity.AreaInfo;

import java.util.List;

public class ConManSignInRsp extends ConManHeadRsp {
    /**
     * A single Con_operator here, while lConOperator below holds a list of the same type.
     */
    public Con_operator conOperator;
    public List<Con_func> lConFunc;
    public List<Con_operator> lConOperator;
    public List<Con_role> lConRole;
    public List<Inventory_catagory> lInventoryCatagory;
    public List<Inventory_provider> lInventoryProvider;
    public List<Sys_bank_info> lBankInfo;
    public List<Sys_dictionary> lSysDictionary;
    public List<Sys_country_info> lSysCountryInfo;
    public List<AreaInfo> lAreaInfo;
    public List<Sys_zone_info> lSysZoneInfo;
    public List<Package_box_info> lPackageBoxInfo;
    public List<Localdeliver_area_group> lLocalDeliverAreaGroup;
    /**
     * A single Merchant, not a list like the fields around it.
     */
    public Merchant hMallMerchant;
    public List<MallDealClass> lMallDealClass;
    /**
     * CountryInfo from the hmall package, a different type from the Sys_country_info in
     * lSysCountryInfo.
     */
    public List<CountryInfo> lCountryInfo;
    /**
     * Plain strings, unlike the entity-typed lists around it.
     */
    public List<String> lTimeZone;
    public List<Mng_currency_info> lMngCurrencyInfo;
    public List<App_type_country> lAppTypeCountry;
    public List<Sys_deal_type> lSysDealType;
    public List<Presale_info> lPresaleInfo;
}
