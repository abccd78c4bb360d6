/*
 * Holds one location reading (coordinates, altitude, bearing, speed, accuracy, time and a GPS
 * accuracy status) and moves it between components as an Android Parcelable. The fields are
 * written and read in one fixed order.
 */
package com.lannetor.maxhealth.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AmapLocationEntity implements Parcelable {
    /**
     *	经度
     */
    public double longitude;
    /**
     *	纬度
     */
    public double latitude;
    /**
     *	海拔
     */
    public double altitude;

    /**
     * 方向
     */
    public float bearing;
    /**
     * 速度
     */
    public float speed;
    /**
     * 精度
     */
    public float accuracy;

    public long time;

    public int  gpsAccuracyStatus;


    public AmapLocationEntity() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (accuracy, latitude,
     * longitude, speed, altitude, gpsAccuracyStatus, bearing, time); changing either side alone
     * misreads every later field.
     */
    protected AmapLocationEntity(Parcel in) {
        accuracy = in.readFloat();
        latitude = in.readDouble();
        longitude = in.readDouble();
        speed = in.readFloat();
        altitude = in.readDouble();
        gpsAccuracyStatus = in.readInt();
        bearing = in.readFloat();
        time = in.readLong();
    }


    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<AmapLocationEntity> CREATOR = new Creator<AmapLocationEntity>() {
        @Override
        public AmapLocationEntity createFromParcel(Parcel in) {
            return new AmapLocationEntity(in);
        }

        @Override
        public AmapLocationEntity[] newArray(int size) {
            return new AmapLocationEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(accuracy);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeFloat(speed);
        parcel.writeDouble(altitude);
        parcel.writeInt(gpsAccuracyStatus);
        parcel.writeFloat(bearing);
        parcel.writeLong(time);

    }




}
