/*
 * Collects a shipping address from text fields and a province picker, checks it, then geocodes it
 * onto a map where the user can drag a pin to refine the spot before the address is returned. The
 * string fields and the two coordinates are shared state: validationCheck fills them from the
 * form, geocodeAddress sets the coordinates, getAddressByCoordinate overwrites the coordinates
 * and most text fields, and actConfirmAddress packs whatever they hold at that moment into the
 * result. actShowDialog requests the map and builds the marker icons that onMapReady and the drag
 * listener later apply. The result goes back with RESULT_OK under the extra key "inputAddress".
 */
package shop.hmall.hmall.activity.my.address;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorsavo.entity.db.User_address;
import com.lorsavo.hmall.iface.entity.ProvinceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityInputAddressBinding;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class InputAddressActivity extends BaseActivity<ActivityInputAddressBinding> implements OnMapReadyCallback {
    /**
     * Province list for the current country; actSelectProvince indexes into it with the position
     * the bottom sheet reports, so it must be the same list handed to that dialog.
     */
    private List<ProvinceInfo> mLstProv = new ArrayList<>();
    /**
     * Form values that end up in the result; they start as "" so the isEmpty checks meet no null
     * until getAddressByCoordinate replaces them with geocoder values, which may be null.
     */
    private String sAddress = "";
    private String sUnit = "";
    private String sCity = "";
    private String sProvinceCode = "";
    private String sCountryCode = "";
    private String sPostalCode = "";
    /**
     * Null until a forward geocode succeeds or a drag ends; passed unchanged into the result.
     */
    private Double dLatitude;
    private Double dLongitude;
    private GoogleMap mMap;
    /**
     * pinMarker is the only draggable marker; endMarker is a gray marker left at the point where
     * the latest drag began.
     */
    private Marker pinMarker;
    private Marker endMarker;
    /**
     * Built in actShowDialog; the dragging icon is drawn larger (100 px against 60 px) while the
     * pin is being moved.
     */
    private BitmapDescriptor pinMarkerIcon;
    private BitmapDescriptor draggingMarkerIcon;
    private BitmapDescriptor endMarkerIcon;

    @Override
    protected ActivityInputAddressBinding getViewBinding() {
        return ActivityInputAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_address;
    }

    @Override
    protected void initViews() {
        initHeaderView((ImageButton) findViewById(R.id.nav_ivLeft),
                (TextView) findViewById(R.id.nav_tvTitle), R.string.input_address);
        // The global country decides the flag, the province list and the postal-code format check.
        sCountryCode = GlobalVar.User_strCountry;
        LoadImageUtils.loadImage(mActivity, App.GetCountryFlag(sCountryCode),
                binding.inputAddressIvFlag);
        mLstProv = App.getUpdateProvList(sCountryCode);
        AppView.setEditTextListener(mContext, binding.inputAddressLayoutAddress, binding.inputAddressEtAddress);
        AppView.setEditTextListener(mContext, binding.inputAddressLayoutCity, binding.inputAddressEtCity);
        AppView.setEditTextListener(mContext, binding.inputAddressLayoutPostalCode, binding.inputAddressEtPostalCode);
        addExtraSpaceForKeyboard(findViewById(R.id.extra_space));
    }

    @Override
    protected void loadData() {
    }

    /**
     * Empty handler: a click routed here changes no state.
     */
    public void actKeepOpen(android.view.View view) { }

    /**
     * Resets the province box to its normal look, then opens the picker. The picker reports the
     * chosen position as a string that is parsed into an index into mLstProv; for example "2"
     * picks the third entry, whose code is stored and whose name is shown.
     */
    public void actSelectProvince(View view) {
        AppView.avoidReClicked(view);
        binding.inputAddressTvProvinceHint.setVisibility(View.VISIBLE);
        validView(binding.inputAddressVwProvince, binding.inputAddressTvProvinceHint);
        BottomSheetDialogUtils.openDialogProvince(this, selected -> {
                    int index = Integer.parseInt(selected);
                    sProvinceCode = mLstProv.get(index).getCode();
                    // 同步更新到视图
                    binding.inputAddressTvRegion.setText(mLstProv.get(index).getName());
                    DialogUtils.DialogOK(this, GlobalVar._strProvSelectPopup, null);
                }, mLstProv
        );
    }

    /**
     * All four text fields are copied into the fields before any check, so later steps see fresh
     * values even when validation fails. Every check runs with no early return, so all bad fields
     * are flagged at once. Unit is optional and never checked.
     */
    private boolean validationCheck() {
        boolean flag = true;
        sAddress = StringUtils.getEtContent(binding.inputAddressEtAddress);
        sUnit = StringUtils.getEtContent(binding.inputAddressEtUnit);
        sCity = StringUtils.getEtContent(binding.inputAddressEtCity);
        sPostalCode = StringUtils.getEtContent(binding.inputAddressEtPostalCode);
        if (sAddress.isEmpty()) {
            flag = false;
            //错误提示
            AppView.editTextShowWarning(mContext, binding.inputAddressLayoutAddress,
                    binding.inputAddressEtAddress,
                    getString(R.string.please_enter_shipping_address));
        }
        if (sCity.isEmpty()) {
            flag = false;
            //错误提示
            AppView.editTextShowWarning(mContext, binding.inputAddressLayoutCity,
                    binding.inputAddressEtCity,
                    getString(R.string.please_enter_city));
        }
        if (sProvinceCode.isEmpty()) {
            flag = false;
            //错误提示
            invalidView(binding.inputAddressVwProvince, binding.inputAddressTvProvinceHint,
                    getString(R.string.placeholder_select_region));
        }
        if (sPostalCode.isEmpty()) {
            flag = false;
            //错误提示
            AppView.editTextShowWarning(mContext, binding.inputAddressLayoutPostalCode,
                    binding.inputAddressEtPostalCode,
                    getString(R.string.please_enter_postal));
        } else if (!App.isValidPostCode(sCountryCode, sPostalCode)) {
            flag = false;
            //错误提示
            AppView.editTextShowWarning(mContext, binding.inputAddressLayoutPostalCode,
                    binding.inputAddressEtPostalCode,
                    getString(R.string.hint_invalid_postal_code));
        }
        return flag;
    }

    /**
     * Paired with validView: one sets the warning background and shows the hint text, the other
     * restores the normal background and hides it.
     */
    private void invalidView(View view, TextView textView, String msg) {
        view.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),
                R.drawable.bg_round_white_warning_8, null));
        textView.setText(msg);
        textView.setVisibility(View.VISIBLE);
    }
    private void validView(View view, TextView textView) {
        view.setBackground(ResourcesCompat.getDrawable(mContext.getResources(),
                R.drawable.bg_round_white_8, null));
        textView.setVisibility(View.GONE);
    }

    public void actDismissDialog(android.view.View view) {
        AppView.avoidReClicked(view);
        AppView.dismissWithAnimation(this, binding.inputAddressVwDialog);
    }

    public void actShowDialog(android.view.View view) {
        AppView.avoidReClicked(view);
        // The map panel opens only when validation passes; otherwise the warnings set by
        // validationCheck stay visible.
        if (validationCheck()) {
            AppView.showWithAnimation(this, binding.inputAddressVwDialog);
            SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.input_address_FragmentContainerView);
            if (supportMapFragment != null) {
                supportMapFragment.getMapAsync(this);
            }
            // Display location by default.
            String sLocaleAddress;
            // With unit "4", address "12 Main St", city "X", province "ON" and postal "A1A", the
            // label reads "4-12 Main St,X," then "ON A1A" on a second line; without a unit the
            // "4-" prefix is dropped.
            if (sUnit!=null && !sUnit.isEmpty())
                sLocaleAddress = sUnit + "-" + sAddress + "," + sCity + ",\n" + sProvinceCode + " " + sPostalCode;
            else
                sLocaleAddress = sAddress + "," + sCity + ",\n" + sProvinceCode + " " + sPostalCode;
            binding.inputAddressTvLocation.setText(sLocaleAddress);
            // icon
            pinMarkerIcon = createMarkerIcon(R.drawable.icon_pin_red, 60, 60);
            draggingMarkerIcon = createMarkerIcon(R.drawable.icon_pin_dragging, 100, 100);
            endMarkerIcon = createMarkerIcon(R.drawable.icon_pin_gray, 60, 60);
        }
    }

    /**
     * Uses the fields as they stand: after a drag they hold reverse-geocoded values instead of the
     * typed ones, while the unit always stays as typed.
     */
    public void actConfirmAddress(android.view.View view) {
        AppView.avoidReClicked(view);
        User_address inputAddress = new User_address();
        inputAddress.setFullAddress(sAddress, sUnit, sCity, sProvinceCode, sCountryCode, sPostalCode, dLatitude, dLongitude);

        Intent resultIntent = new Intent();
        resultIntent.putExtra("inputAddress", inputAddress);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Set style
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json));
        mMap = googleMap;
        mMap.clear();
        setCustomInfoWindow();
        // Scrolling is off, so the view moves only when the drag listener animates the camera.
        mMap.getUiSettings().setScrollGesturesEnabled(false);//禁用地图滑动
        //set address
        String fullAddress = (sUnit != null && !sUnit.isEmpty() ? sUnit + "-" : "") + sAddress + "," + sCity + "," + sProvinceCode + " " + sPostalCode + "," + sCountryCode;
        LatLng addressLatLng = geocodeAddress(fullAddress);
        // When nothing is found the confirm button is dimmed to 0.4 alpha and made unclickable,
        // and no marker or drag listener is installed.
        if (addressLatLng==null){
            binding.inputAddressTvMessage.setText(getString(R.string.msg_address_not_found));
            binding.inputAddressBtnConfirm.setClickable(false);
            binding.inputAddressBtnConfirm.setAlpha(0.4f);
            // No position to place the marker on
            return;
        } else {
            binding.inputAddressTvMessage.setText(getString(R.string.hint_move_coordinate));
            binding.inputAddressBtnConfirm.setClickable(true);
            binding.inputAddressBtnConfirm.setAlpha(1.0f);
        }
        // The marker gets a title so the custom info window shows its bubble; the camera then
        // centres on it at zoom 15.
        pinMarker = mMap.addMarker(new MarkerOptions().position(addressLatLng)
                .title(getResources().getString(R.string.my_address)).icon(pinMarkerIcon)
                .draggable(true));
        pinMarker.showInfoWindow();
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(addressLatLng, 15));
        mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(@NonNull Marker marker) {
                marker.setIcon(draggingMarkerIcon);
                marker.hideInfoWindow();
                if (endMarker != null) {
                    endMarker.remove();
                }
                endMarker = mMap.addMarker(new MarkerOptions().position(marker.getPosition()).icon(endMarkerIcon));

            }
            @Override
            public void onMarkerDrag(@NonNull Marker marker) {
                LatLng markerPosition = marker.getPosition();
                // Because scroll gestures are off, the camera follows the pin by recentring
                // whenever it leaves the visible region.
                LatLngBounds latLngBounds = mMap.getProjection().getVisibleRegion().latLngBounds;
                if (!latLngBounds.contains(markerPosition)) {
                    mMap.animateCamera(CameraUpdateFactory.newLatLng(markerPosition));
                }
            }
            @Override
            public void onMarkerDragEnd(@NonNull Marker marker) {
                // Reverse-geocodes the drop point, which updates the coordinates, text fields and
                // label, then restores the red icon and the bubble.
                LatLng markerPosition = marker.getPosition();
                getAddressByCoordinate(markerPosition.latitude, markerPosition.longitude);
                // Fixed the final position of the mark
                if (pinMarker != null) {
                    pinMarker.setPosition(marker.getPosition());
                    pinMarker.setIcon(pinMarkerIcon);
                    pinMarker.showInfoWindow();
                }
            }
        });
    }

    @Nullable
    private LatLng geocodeAddress(String fullAddress) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocationName(fullAddress, 1);
        } catch (IOException e) {
            return null;
        }
        if (addresses != null && !addresses.isEmpty()) {
            dLatitude = addresses.get(0).getLatitude();
            dLongitude = addresses.get(0).getLongitude();
            return new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
        }
        return null;
    }

    private void getAddressByCoordinate(double latitude, double longitude) {
        // Coordinates are saved before the lookup, so they follow the pin even when the lookup
        // finds nothing or throws; in those cases the text fields and label keep their old values.
        dLatitude = latitude;
        dLongitude = longitude;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address != null) {
                    // Street number and name are joined with a space, for example "12" and "Main
                    // St" give "12 Main St".
                    String sNumber = address.getSubThoroughfare();
                    String sStreet = address.getThoroughfare();
                    sAddress = ((sNumber != null ? sNumber + " " : "") + (sStreet != null ? sStreet : "")).trim();
                    sCity = Objects.toString(address.getLocality(), "");
                    // The country is replaced by the geocoder's code, and the province list used
                    // for mapping is loaded for that country.
                    sCountryCode = address.getCountryCode();
                    sProvinceCode = getProvinceCode(address.getAdminArea(), sCountryCode);
                    sPostalCode = Objects.toString(address.getPostalCode(), "");
                    // 显示结果
                    String sLocaleAddress;
                    if (sUnit != null && !sUnit.isEmpty())
                        sLocaleAddress = sUnit + "-" + sAddress + "," + sCity + ",\n" + sProvinceCode + " " + sPostalCode;
                    else
                        sLocaleAddress = sAddress + "," + sCity + ",\n" + sProvinceCode + " " + sPostalCode;
                    binding.inputAddressTvLocation.setText(sLocaleAddress);
                }
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Matches the admin-area name against the province names for the country, ignoring case, and
     * returns the code of the first match. A name such as "ontario" matching "Ontario" yields that
     * entry's code; a name with no match comes back unchanged.
     */
    private String getProvinceCode(String sAdminArea, String sCountry) {
        String provCode = sAdminArea;
        List<ProvinceInfo> provinces = App.getUpdateProvList(sCountry);
        for (ProvinceInfo province : provinces) {
            String sProvName = province.getName();
            if (sProvName.equalsIgnoreCase(provCode)) {
                provCode = province.getCode();
                break;
            }
        }
        return provCode;
    }

    /**
     * Replaces the whole info window, so getInfoContents is never used for content. A marker with
     * an empty title gets no message bubble or indicator; otherwise its title and snippet are
     * shown.
     */
    private void setCustomInfoWindow() {
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(@NonNull Marker marker) {
                View view = getLayoutInflater().inflate(R.layout.layout_googlemap_infowindow, null);
                LinearLayout linearLayout = view.findViewById(R.id.google_map_vwMsg);
                ImageView ivIndicator = view.findViewById(R.id.google_map_ivIndicator);
                TextView tvTitle = view.findViewById(R.id.google_map_tvTitle);
                TextView tvSnippet = view.findViewById(R.id.google_map_tvSnippet);
                if (Objects.requireNonNull(marker.getTitle()).isEmpty()) {
                    linearLayout.setVisibility(View.GONE);
                    ivIndicator.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(marker.getTitle());
                    tvSnippet.setText(marker.getSnippet());
                }
                return view;
            }

            @Override
            public View getInfoContents(@NonNull Marker marker) {
                return null;
            }
        });
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap of the given pixel size and wraps it as a
     * marker icon; returns null when the resource cannot be loaded.
     */
    private BitmapDescriptor createMarkerIcon(int drawableResId, int width, int height) {
        Drawable drawable = AppCompatResources.getDrawable(this, drawableResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }
}
