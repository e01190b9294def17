/*
 * Shows a user's saved addresses in a RecyclerView, with one extra last row that offers an "add
 * new" button. setData supplies the list, and getItemViewType marks its last position as that
 * button row. onBindViewHolder fills each address row. In selection mode it also compares each
 * address against the address held in GlobalVar.Pay_iPaymentInfo. Every click and selection is
 * passed to the single OnItemClickListener, which must be set before rows are bound or clicked.
 */
package shop.hmall.hmall.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.entity.db.User_address;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.enums.AddressType;
import shop.hmall.hmall.utility.GlobalVar;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.ViewHolder> {

    private final Context mContext;
    private List<User_address> lstUserAddress;
    private OnItemClickListener mOnItemClickListener;
    private final int iType;    //iType= 1:選択チェックボックスを非表示
    private final int imgBadgeCommercial; //商用住所のイメージID

    /**
     * The badge drawable is chosen once from the language_code string: "en" gets the English
     * badge, and any other value gets the other badge.
     */
    public UserAddressAdapter(Context context, int iType) {
        this.mContext = context;
        this.iType = iType;

        //言語で商用住所のイメージID変更
        if (mContext.getString(R.string.language_code).equals("en")) {
            imgBadgeCommercial = R.drawable.badge_commercial_en;
        } else {
            imgBadgeCommercial = R.drawable.badge_commercial_cn;
        }
    }

    /**
     * The given list is kept by reference, not copied, and grows by one entry here. A null or
     * empty list adds nothing, so the adapter then shows no rows at all, not even the add button.
     */
    public void setData(List<User_address> data) {
        lstUserAddress = data;
        //最後に「新規作成」を追加
        if (data != null && !data.isEmpty()) {
            // The first address is appended again only to fill the last slot. Its values are never
            // shown, because that position always binds as the add button.
            User_address newItem = data.get(0);
            lstUserAddress.add(newItem);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_user_address_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //位置を指定して値を取得
        User_address user_address = lstUserAddress.get(position);

        // Type 0 is only ever the last position. With 3 addresses, setData yields 4 items:
        // positions 0–2 bind as addresses and position 3 binds as the button.
        int type = getItemViewType(position);
        if (type == 0) {
            holder.cbCheck.setVisibility(View.GONE);
            holder.vwMain.setVisibility(View.GONE);
            holder.vwMsg.setVisibility(View.GONE);
            holder.btnNew.setVisibility(View.VISIBLE);
            // The listener is called with no null check, so it must be set before this row is
            // tapped.
            holder.btnNew.setOnClickListener(view -> mOnItemClickListener.onItemAdd());
            return;
        }

        holder.vwMain.setVisibility(View.VISIBLE);
        holder.btnNew.setVisibility(View.GONE);

        try {
            // The default box is checked when default_flag equals 0. If the getter throws, the box
            // is left unchecked.
            holder.cbDefault.setChecked(user_address.getDefault_flag() == 0);
        } catch (Exception ex) {
            holder.cbDefault.setChecked(false);
        }

        // With iType 1, the per-row status handling below (message, enabled states, default box
        // clickability) is skipped entirely.
        if (iType == 1) {
            holder.cbCheck.setVisibility(View.GONE);
        } else {
            //注文決済情報からの住所ID
            int iAddressId;
            // An address ID of -1 stands for "no address in the current payment info". No row is
            // then preselected, assuming no stored address has ID -1.
            if (GlobalVar.Pay_iPaymentInfo != null && GlobalVar.Pay_iPaymentInfo.getUser_address() != null) {
                iAddressId = GlobalVar.Pay_iPaymentInfo.getUser_address().getId();
            } else {
                iAddressId = -1;
            }
            //選択されたデフォルト住所をセット
            if (user_address.getId() == iAddressId) {
                // This fires on every bind of the matching row, including rebinds while scrolling,
                // not only once.
                mOnItemClickListener.onItemSelectedDefault(position);
            }
            //チェックボックス選択された場合
            holder.cbCheck.setOnClickListener(view -> mOnItemClickListener.onItemSelected(position));
            //選択された住所を選択
            holder.cbCheck.setChecked(user_address.getId() == iAddressId);
            // Only addresses with status 0 can be checked. Any other status also shows the memo,
            // when one exists, and disables the text fields.
            holder.cbCheck.setEnabled(user_address.getStatus() == 0);
            holder.cbCheck.setVisibility(View.VISIBLE);
            //ステータス関連
            if (user_address.getStatus() != 0) {
                //メッセージを表示
                if (user_address.getMemo() != null) {
                    holder.tvMsg.setText(user_address.getMemo());
                    holder.vwMsg.setVisibility(View.VISIBLE);
                } else {
                    holder.vwMsg.setVisibility(View.GONE);
                }
                //押下しない
                holder.tvAddress.setEnabled(false);
                holder.tvName.setEnabled(false);
                holder.tvPhone.setEnabled(false);
            } else {
                //メッセージを非表示
                holder.vwMsg.setVisibility(View.GONE);
                //住所などを押下できる
                holder.tvAddress.setEnabled(true);
                holder.tvName.setEnabled(true);
                holder.tvPhone.setEnabled(true);
            }
            //デフォルト表示状態
            holder.cbDefault.setClickable(user_address.getDefault_flag() == 0);
            // The default box accepts taps only while default_flag is 0, and it is enabled only
            // for status 0.
            holder.cbDefault.setEnabled(user_address.getStatus() == 0);
        }

        //商用住所
        if (user_address.getAddress_type() == AddressType.ADDRESS_TYPE_COMMERCIAL) {
            holder.ivCommercial.setImageResource(imgBadgeCommercial);
            holder.ivCommercial.setVisibility(View.VISIBLE);
        } else {
            holder.ivCommercial.setVisibility(View.GONE);
        }

        //住所を設定
        holder.tvAddress.setText(user_address.getFormattedAddressStyle2());
        //電話番号を設定
        if (!GlobalVar.User_strCountry.isEmpty()) {
            // The phone text is set only when a user country is known. Otherwise a recycled holder
            // keeps its previous text.
            holder.tvPhone.setText(App.getFormatPhoneNumber(user_address.getPhone(), GlobalVar.User_strCountry, true));
        }
        //会社＋名前
        if (user_address.getCompany() != null && !user_address.getCompany().isEmpty()) {
            // Locale.ENGLISH fixes the formatting rules. Name "Ann" with company "Shop" gives "Ann
            // (Shop)".
            holder.tvName.setText(String.format(Locale.ENGLISH, "%s (%s)", user_address.getName(), user_address.getCompany()));
        } else {
            holder.tvName.setText(user_address.getName());
        }

        //デフォルト選択された場合
        holder.cbDefault.setOnClickListener(view -> mOnItemClickListener.onItemDefault(position));
        //Editボタン選択された場合
        holder.btnEdit.setOnClickListener(view -> mOnItemClickListener.onItemEdit(position));
        //Deleteボタン選択された場合
        holder.btnDelete.setOnClickListener(view -> mOnItemClickListener.onItemDelete(position));
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return lstUserAddress != null ? lstUserAddress.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // This reads lstUserAddress without a null check. It is reached only when getItemCount is
        // positive, which requires a list to have been set.
        if (position == lstUserAddress.size() - 1) return 0;
        return 1;
    }

    /**
     * Caches the row's child views once per inflated layout so binding skips repeated lookups. One
     * layout serves both row types, and binding toggles which parts are visible.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        View vwMain;
        ImageView ivCommercial;
        TextView tvAddress;
        TextView tvPhone;
        TextView tvName;
        CheckBox cbDefault;
        Button btnEdit;
        Button btnDelete;
        Button btnNew;
        View vwMsg;
        TextView tvMsg;

        public ViewHolder(View view) {
            super(view);
            cbCheck = view.findViewById(R.id.address_item_cbCheck);
            vwMain = view.findViewById(R.id.address_item_vwMain);
            ivCommercial = view.findViewById(R.id.address_item_ivCommercial);
            tvAddress = view.findViewById(R.id.address_item_tvAddress);
            tvPhone = view.findViewById(R.id.address_item_tvPhone);
            tvName = view.findViewById(R.id.address_item_tvName);
            cbDefault = view.findViewById(R.id.address_item_cbDefault);
            btnEdit = view.findViewById(R.id.address_item_btnEdit);
            btnDelete = view.findViewById(R.id.address_item_btnDelete);
            btnNew = view.findViewById(R.id.address_item_btnNew);
            vwMsg = view.findViewById(R.id.address_item_vwMsg);
            tvMsg = view.findViewById(R.id.address_item_tvMsg);
        }
    }

    /**
     * Every callback except onItemAdd receives an adapter position, and that position includes the
     * appended last row.
     */
    public interface OnItemClickListener {
        void onItemSelected(int iPosition);

        void onItemSelectedDefault(int iPosition);

        void onItemDefault(int iPosition);

        void onItemEdit(int iPosition);

        void onItemDelete(int iPosition);

        void onItemAdd();
    }
}
