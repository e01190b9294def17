/*
 * Response that wraps a list of GeocodingData entries; the getter returns the field itself, not a
 * copy.
 */
package com.lorsavo.hmall.iface;

import java.util.List;

public class IReverseGeocodingRsp
{
    public List<GeocodingData> geocoding_data_list;

    public List<GeocodingData> getGeocoding_data_list()
    {
        return geocoding_data_list;
    }
}
