/*
 * Bundles a cart voucher's type code with the user's voucher record and the voucher's descriptive
 * record, so cart code can pass all three around together. Nothing links or checks them, so either
 * record may be null until it is set.
 */
package shop.hmall.hmall.entity;

import com.lorsavo.hmall.iface.entity.User_voucher;
import com.lorsavo.hmall.iface.entity.Voucher_info;

/*购物车中使用的voucher对象*/
public class CartVoucher {
    public int vType;//电子券的类型
    public User_voucher userVoucher;
    public Voucher_info voucherInfo;

    public int getvType() {
        return vType;
    }

    public void setvType(int vType) {
        this.vType = vType;
    }

    public User_voucher getUserVoucher() {
        return userVoucher;
    }

    public void setUserVoucher(User_voucher userVoucher) {
        this.userVoucher = userVoucher;
    }

    public Voucher_info getVoucherInfo() {
        return voucherInfo;
    }

    public void setVoucherInfo(Voucher_info voucherInfo) {
        this.voucherInfo = voucherInfo;
    }
}
