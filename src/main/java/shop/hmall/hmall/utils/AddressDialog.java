/*
 * Shows a dialog with a map where the user confirms or adjusts a delivery location found by
 * geocoding an address string, then hands the chosen latitude and longitude to the host activity.
 * onCreateView builds the buttons, onViewCreated attaches a child map fragment and requests the
 * map, and onMapReady styles it, installs the info window adapter, places markers through
 * getCoordinate and wires marker clicks and drags. Geocoding, marker clicks and drag ends all
 * write the shared latitude and longitude fields, and OK sends whatever they last held.
 */
package shop.hmall.hmall.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;

import shop.hmall.hmall.app.App;
import shop.hmall.hmall.R;

public class AddressDialog extends DialogFragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

    /**
     * Set in onMapReady; getCoordinate and the marker listeners draw on it, so they cannot run
     * before the map is ready.
     */
    private GoogleMap gMap;
    /**
     * Holds up to three geocoding matches for location; stays null if the lookup throws
     * IOException.
     */
    private List<Address> addressList = null;
    /**
     * Coordinate sent on OK; overwritten by each geocoded match, by a marker click and at the end
     * of each drag.
     */
    private double latitude, longitude;
    /**
     * True until the first drag after getCoordinate; that first drag leaves a grey marker at the
     * starting point.
     */
    private boolean firstDragFlag = true;
    private boolean switchColor = false;
    private Context mContext;
    private String location;
    private String message;

    TextView mapMessage;
    Button btnOK;

    /* The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks. */
    public interface OnLocationSelectedListener {
        void onLocationSelected(Double latitude, Double longitude);
    }

    /**
     * Stores the context used for styling and geocoding, the address text to look up and the
     * message shown above the map.
     */
    @SuppressLint("ValidFragment")
    public AddressDialog(Context mContext, String location, String message) {
        this.mContext = mContext;
        this.location = location;
        this.message = message;
    }

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View container_group = inflater.inflate(R.layout.vw_dialog_address, container, false);
        TextView addressMessage = container_group.findViewById(R.id.addressMessage);
        mapMessage = container_group.findViewById(R.id.mapMessage);
        Button btnCancel = container_group.findViewById(R.id.btnCancel);
        btnOK = container_group.findViewById(R.id.btnOK);

        addressMessage.setText(message);

        // Cancel
        btnCancel.setOnClickListener(v -> dismiss());
        // Save
        btnOK.setOnClickListener(v -> {
            // Send the event to the host activity
            OnLocationSelectedListener listener = (OnLocationSelectedListener) getActivity();
            // The host activity is cast to OnLocationSelectedListener, so a host that does not
            // implement it throws ClassCastException here.
            listener.onLocationSelected(latitude, longitude);
            dismiss();
        });

        return container_group;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentManager fm = getChildFragmentManager();
        // Looks the map fragment up by tag first so one already held by the child manager is
        // reused instead of added a second time.
        SupportMapFragment mapFragment = (SupportMapFragment) fm.findFragmentByTag("mapFragment");
        if (mapFragment == null) {
            // Add the Google Maps Fragment to the map container.
            mapFragment = new SupportMapFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.map, mapFragment, "mapFragment");
            ft.commit();
            // Runs the commit immediately so the added fragment is in place before the method
            // continues.
            fm.executePendingTransactions();
        }

        // onMapReady on this dialog is called once the map is available.
        mapFragment.getMapAsync(this);
    }

    @SuppressLint("PotentialBehaviorOverride")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A style that fails to parse only shows a toast and a missing resource is only logged; in
        // both cases setup continues.
        try {
            // Customise Google Map
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json));
            if (!success) {
               App.ToastMessage("style parsing failed");
            }
        } catch (Exception e) {
            Log.e("GoogleMap", "Can't find style. Error: " + e);
        }
        gMap = googleMap;

        gMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // 自定義InfoWindow格式
                View v = getLayoutInflater().inflate(R.layout.layout_googlemap_infowindow, null);
                LinearLayout vwMsg= v.findViewById(R.id.vwMsg);
                LinearLayout vwIndicator= v.findViewById(R.id.vwIndicator);
                TextView tv_title = v.findViewById(R.id.tv_title);
                TextView tv_snippet = v.findViewById(R.id.tv_snippet);

                // Empty titles come from the grey marker left at a drag's start; for those the
                // message and pointer sections are hidden.
                if(marker.getTitle().toString().isEmpty()) {
                    vwMsg.setVisibility(View.GONE);
                    vwIndicator.setVisibility(View.GONE);
                } else {
                    tv_title.setText(marker.getTitle());
                    tv_snippet.setText(marker.getSnippet());
                }
                return v;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Not consulted, because getInfoWindow always returns a view.
                return null;
            }
        });
        // Markers are placed only after gMap is set, since getCoordinate clears and draws on it.
        getCoordinate();

        gMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                LatLng position = marker.getPosition();
                latitude = position.latitude;
                longitude = position.longitude;
                enableBtn(btnOK);
                // Returning false keeps the map's default behaviour of centring on the marker and
                // opening its info window.
                return false;
            }
        });

        gMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {

            @Override
            public void onMarkerDragStart(Marker marker) {
                // On the first drag only, a grey marker with an empty title is left at the
                // starting position as a reference.
                if (firstDragFlag) {
                    Bitmap icon = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_pin_grey)).getBitmap();
                    Bitmap smallMarker = Bitmap.createScaledBitmap(icon, 80, 80, false);
                    LatLng location = marker.getPosition();
                    gMap.addMarker(new MarkerOptions().position(location).title("")
                            .icon(BitmapDescriptorFactory.fromBitmap(smallMarker)));
                    firstDragFlag = false;
                }
                // The dragged marker switches to the dragging pin, scaled to 80 by 80 pixels like
                // every pin in this dialog.
                Bitmap icon = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_pin_dragging)).getBitmap();
                Bitmap smallMarker = Bitmap.createScaledBitmap(icon, 80, 80, false);
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(smallMarker));
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                marker.hideInfoWindow();
                // The camera follows the marker while it moves so the pin stays in view.
                gMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Restores the red pin, title and info window anchor the marker was given in
                // getCoordinate, and reopens its window.
                Bitmap icon = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_pin_red)).getBitmap();
                Bitmap smallMarker = Bitmap.createScaledBitmap(icon, 80, 80, false);
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(smallMarker));
                // The drop position becomes the coordinate that OK will send.
                latitude = marker.getPosition().latitude;
                longitude = marker.getPosition().longitude;
                marker.setTitle(getResources().getString(R.string.Map_Shipping_Address));
                marker.setInfoWindowAnchor(0.43f, 0.2f);
                marker.setDraggable(true);
                marker.showInfoWindow();
            }
        });
    }

    /**
     * Clears all markers and resets the drag flag, then looks the address up again. A null or
     * empty address enables OK at once without drawing a marker, so OK sends whatever latitude and
     * longitude already hold (0 and 0 on a first run).
     */
    public void getCoordinate() {
        gMap.clear();
        firstDragFlag = true;

        if (location == null || location.equals("")) {
            mapMessage.setText(getResources().getString(R.string.Map_null_address));
            enableBtn(btnOK);
        } else {
            Geocoder gc = new Geocoder(mContext);
            try {
                // Synchronous lookup asking for at most three matches.
                addressList = gc.getFromLocationName(location, 3);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // size is 0 both when geocoding threw and when it found nothing; either way no marker
            // is drawn and mapMessage is not changed.
            int size = addressList == null ? 0 : addressList.size();

            if (addressList != null && size > 0) {

                String title = getResources().getString(R.string.Map_Shipping_Address);

                // One match zooms to 14 and enables OK straight away; several matches zoom out to
                // 12 and leave OK until the user taps a marker.
                float zoomRatio = 14;
                if (size > 1) {
                    zoomRatio = 12;
                    mapMessage.setText(getResources().getString(R.string.Map_select_Address) + "\n" + getResources().getString(R.string.Map_Dragging_Msg));
                } else {
                    mapMessage.setText(getResources().getString(R.string.Map_Hint) + "\n" + getResources().getString(R.string.Map_Dragging_Msg));
                    enableBtn(btnOK);
                }

                Bitmap iconMarker = ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_pin_red)).getBitmap();
                Bitmap smallMarker = Bitmap.createScaledBitmap(iconMarker, 80, 80, false);

                // Each match gets a draggable red marker and the camera animates to it. With three
                // matches the view ends on the third, and latitude and longitude hold its
                // coordinates until the user picks another marker.
                for (int ii = 0; ii < size; ii++) {
                    Address address = addressList.get(ii);
                    latitude = address.getLatitude();
                    longitude = address.getLongitude();
                    LatLng location = new LatLng(latitude, longitude);

                    gMap.addMarker(new MarkerOptions().position(location).title(title)
                            .icon(BitmapDescriptorFactory.fromBitmap(smallMarker)).draggable(true)
                            .infoWindowAnchor(0.43f, 0.2f));
                    gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoomRatio));
                }
            }
        }
    }

    /**
     * Marks a button as usable: enabled, white text, full opacity.
     */
    private void enableBtn(Button btn) {
        btn.setEnabled(true);
        btn.setTextColor(Color.parseColor("#ffffff"));
        btn.setAlpha(1);
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }
}
