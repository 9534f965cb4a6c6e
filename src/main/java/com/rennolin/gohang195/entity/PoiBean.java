/*
 * A mutable place record with names, city, address, adcode, coordinates, accuracy and altitude
 * that can travel between Android components in a Parcel. writeToParcel writes the values field by
 * field, and CREATOR rebuilds them in the same order through the Parcel constructor. The public
 * no-arg constructor and the setters let code build a place step by step.
 */
package com.rennolin.gohang195.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place: the current location (MyApplication), a search result, home, company or a favorite.
 */
public class PoiBean implements Parcelable {
    private String name;
    private String newName;
    private String city;
    private String address;
    private String adcode;
    /**
     * Coordinates default to 0.0 when unset; ListCacheConfig compares them exactly with == when it
     * matches places.
     */
    private double latitude;
    private double longitude;
    private float accuracy;
    private double altitude;

    public PoiBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must go at the same
     * position in both, or every later value is read from the wrong bytes.
     */
    protected PoiBean(Parcel in) {
        name = in.readString();
        newName = in.readString();
        city = in.readString();
        address = in.readString();
        adcode = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        accuracy = in.readFloat();
        altitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(newName);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(adcode);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(accuracy);
        dest.writeDouble(altitude);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable: Android looks up this static field by name to rebuild single PoiBean
     * objects and arrays of them.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNewName() { return newName; }
    public void setNewName(String newName) { this.newName = newName; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAdcode() { return adcode; }
    public void setAdcode(String adcode) { this.adcode = adcode; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getAccuracy() { return accuracy; }
    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
}
